package com.bririzo.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.auth.listeners.HiltActivityBase
import app.auth.listeners.MpinTextWatcher
import app.auth.listeners.SetNewMpinObservers
import app.util.Logger
import app.widget.ToastUtils
import com.bririzo.viewmodel.RegisterViewModel
import com.bririzo.viewmodel.VerifyMobileActivityViewModel
import common.FragmentMpinBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Registration with the mobile number only: after the OTP was verified, the MPIN is typed twice
 * (extras mobileNumber, otpSessionId, otp) and the account is created.
 */
class SetNewMPinActivity : HiltActivityBase(3) {

    companion object {
        const val CLASS_INIT = 0
    }

    @JvmField val screenName = "SetNewMPinActivity"

    lateinit var binding: FragmentMpinBinding
    lateinit var mobileNumber: String
    lateinit var otpSessionId: String
    lateinit var otp: String

    val registerViewModel by viewModels<RegisterViewModel>()
    @JvmField val verifyViewModelDelegate: Lazy<VerifyMobileActivityViewModel> = viewModels()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.logClick(screenName, "")
        binding = FragmentMpinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mobileNumber = intent.getStringExtra("mobileNumber") ?: ""
        otpSessionId = intent.getStringExtra("otpSessionId") ?: ""
        otp = intent.getStringExtra("otp") ?: ""

        binding.edtMpin.addTextChangedListener(MpinTextWatcher(this, 0))
        binding.edtConfirmMpin.addTextChangedListener(MpinTextWatcher(this, 1))
        binding.edtMpin.requestFocus()

        lifecycleScope.launch(block = SetNewMpinObservers(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Shows a check message of the MPIN fields. */
    fun showError(message: String?) {
        ToastUtils.showToast(this, message)
    }
}
