package com.bririzo.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.auth.listeners.ActivityFocusListener
import app.auth.listeners.HiltActivityBase
import app.auth.listeners.PinTextWatcher
import app.auth.listeners.SetNewPinObservers
import app.util.Logger
import bindings.ActivitySetNewPinBinding
import com.bririzo.viewmodel.RegisterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Account recovery: the OTP sent to the registered mobile and a new PIN (extras mobile,
 * otpSessionId); the PIN becomes the account's MPIN.
 */
class SetNewPinActivity : HiltActivityBase(4) {

    companion object {
        const val CLASS_INIT = 0
    }

    @JvmField val screenName = "SetNewPinActivity"

    lateinit var binding: ActivitySetNewPinBinding
    lateinit var mobileNumber: String
    lateinit var otpSessionId: String

    val registerViewModel by viewModels<RegisterViewModel>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.logClick(screenName, "")
        binding = ActivitySetNewPinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mobileNumber = intent.getStringExtra("mobile") ?: ""
        otpSessionId = intent.getStringExtra("otpSessionId") ?: ""

        binding.editTextOtp.onFocusChangeListener = ActivityFocusListener(1)
        binding.editTextOtp.addTextChangedListener(PinTextWatcher(this, 0))
        binding.editTextPin.addTextChangedListener(PinTextWatcher(this, 1))
        binding.editTextOtp.requestFocus()

        lifecycleScope.launch(block = SetNewPinObservers(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
