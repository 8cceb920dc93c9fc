package com.bririzo.activity

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.auth.listeners.ResendCountdownTimer
import app.auth.listeners.SessionTimeoutActivity
import app.auth.listeners.VerifyMobileClickListener
import app.auth.listeners.VerifyMobileObservers
import app.binding.VerifyMobileBinding
import app.util.Logger
import com.bririzo.viewmodel.RegisterViewModel
import com.bririzo.viewmodel.VerifyMobileActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Last step of registration: the OTP sent to the new mobile number creates the account
 * (extras mobileNumber, userName, mpin, otpSessionId and, when known, otpKey).
 */
class VerifyMobileActivity : SessionTimeoutActivity() {

    companion object {
        const val CLASS_INIT = 0
    }

    @JvmField val screenName = "VerifyMobileActivity"

    lateinit var binding: VerifyMobileBinding
    lateinit var mobileNumber: String
    lateinit var userName: String
    lateinit var mpin: String
    lateinit var otpSessionId: String

    @JvmField var timerStarted = false

    @JvmField val verifyViewModelDelegate: Lazy<VerifyMobileActivityViewModel> = viewModels()
    @JvmField val registerViewModelDelegate: Lazy<RegisterViewModel> = viewModels()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.logClick(screenName, "")
        binding = VerifyMobileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mobileNumber = intent.getStringExtra("mobileNumber") ?: ""
        userName = intent.getStringExtra("userName") ?: ""
        mpin = intent.getStringExtra("mpin") ?: ""
        otpSessionId = intent.getStringExtra("otpSessionId") ?: ""
        binding.otpView.setText(intent.getStringExtra("otpKey") ?: "", TextView.BufferType.EDITABLE)
        binding.otpView.requestFocus()

        binding.submitButton.setOnClickListener(VerifyMobileClickListener(this, 0))
        binding.textResend.setOnClickListener(VerifyMobileClickListener(this, 1))

        if (!timerStarted) {
            ResendCountdownTimer(this, 1).start()
            timerStarted = true
        }

        lifecycleScope.launch(block = VerifyMobileObservers(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
