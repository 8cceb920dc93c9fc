/*
 * Runs the OTP verification screen. onCreate sets up inset handling, focuses the OTP field, starts
 * the resend countdown, and reads the mobile number, OTP session id and an optional prefilled OTP
 * from the launching intent. A complete prefilled OTP is sent for verification right away;
 * otherwise the click listeners, text watcher and lifecycle-scoped observer take over. onResume
 * builds a KeyboardEventListener each time the screen resumes.
 */
package com.bririzo.activity

import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.bririzo.com.databinding.ActivityOtpVerificationBinding
import com.bririzo.helper.KeyboardEventListener
import com.bririzo.viewmodel.RegisterViewModel
import com.bririzo.viewmodel.VerifyMobileActivityViewModel
import app.ui.text.TextWatcherDispatcher
import app.util.Logger
import app.widget.showOkDialog
import app.auth.listeners.BooleanIgnoringHandler
import app.auth.listeners.OtpClickListener
import app.auth.listeners.OtpObserveAction
import app.auth.listeners.ResendCountdownTimer
import app.auth.listeners.SessionTimeoutActivity
import insets.RootViewInsetsCallback as WindowInsetsHandler
import insets.ButtonInsetsListener as ButtonInsetsHandler
import app.request.OtpVerifyRequest
import logger.core.PhoneFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OtpVerificationActivity : SessionTimeoutActivity() {


    lateinit var binding: ActivityOtpVerificationBinding

    val verifyViewModel by viewModels<VerifyMobileActivityViewModel>()
    val registerViewModel by viewModels<RegisterViewModel>()

    lateinit var mobileNumber: String
    lateinit var otpSessionId: String

    /**
     * Starts false for each new instance and is set after the first timer start in onCreate.
     */
    @JvmField var timerStarted = false
    @JvmField val TAG = "VerifyMobileActivity"

    companion object {
        const val DEFAULT_INT = 0
        const val REQUEST_CODE = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.logClick(TAG, "")
        binding = ActivityOtpVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // One handler serves as both the insets animation callback and the apply-insets listener
        // of the root view.
        val insetsHandler = WindowInsetsHandler(window)
        ViewCompat.setWindowInsetsAnimationCallback(binding.root, insetsHandler)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, insetsHandler)

        val buttonInsetsHandler = ButtonInsetsHandler(binding.btnVerify)
        // The verify button gets its own insets listener, separate from the root handler.
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnVerify, buttonInsetsHandler)

        binding.otpView.requestFocus()

        val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)



        if (!timerStarted) {
            ResendCountdownTimer(this, 0).start()
            timerStarted = true
        }
        // Missing extras become empty strings, so both lateinit fields are always set before use.
        mobileNumber = intent.getStringExtra("mobileNumber") ?: ""
        otpSessionId = intent.getStringExtra("otpSessionId") ?: ""
        // Any exception while filling the field is swallowed, and the field keeps its earlier
        // content.
        try {
            val data = intent.getStringExtra("otpKey") ?: ""
            binding.otpView.setText(data, TextView.BufferType.EDITABLE)
        } catch (_: Exception) {

        }

        binding.otpView.requestFocus()

        if (!timerStarted) {
            ResendCountdownTimer(this, 0).start()
        }


        // Submits right away when a complete 4-digit OTP was prefilled from the intent
        fun getOtpIfAvailable() {
            // A prefilled "1234" builds and sends a request; "123" or an empty value sends
            // nothing. The normalized phone number must not be null, or `!!` throws.
            if (binding.otpView.text?.length == 4) {
                val request = OtpVerifyRequest(
                    PhoneFormatter.normalize(mobileNumber)!!,
                    binding.otpView.text.toString().trim(),
                    otpSessionId
                )
                // Verification is requested only when a network is available; otherwise only an OK
                // dialog appears.
                if (Logger.isNetworkAvailable(this)) {
                    verifyViewModel.verifyMobile(this, request)
                } else {
                    showOkDialog(
                        this,
                        "Internet is not connected. Please check your connection and try again."
                    )
                }
            }
        }
        getOtpIfAvailable()
        binding.btnVerify.setOnClickListener(OtpClickListener(this, 0))
        binding.textViewResend.setOnClickListener(OtpClickListener(this, 1))

        binding.otpView.addTextChangedListener(
            TextWatcherDispatcher(3, this)
        )
        // Tied to lifecycleScope, so the observer stops when the activity is destroyed.
        lifecycleScope.launch(block = OtpObserveAction(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onResume() {
        super.onResume()
        // A new listener is created on every resume.
        KeyboardEventListener(this, BooleanIgnoringHandler.LABEL_ZERO)
    }
}
