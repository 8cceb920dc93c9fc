/*
 * Drives a registration screen with mobile number, username and MPIN fields. onCreate inflates the
 * layout, wires window insets to the root and the Next button, focuses the mobile field and asks
 * the input method to show the keyboard. It then attaches a text watcher to each field and starts
 * collecting register state in the lifecycle scope. Back presses walk the visible field back one
 * step (MPIN to username, username to mobile) before falling through to normal back handling, and
 * keyboard callbacks are registered again on every resume.
 */
package com.bririzo.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.datepicker.ScreenClickListener
import com.bririzo.com.R
import com.bririzo.com.databinding.RegisterActivity2Binding
import com.bririzo.helper.KeyboardEventListener
import com.bririzo.viewmodel.RegisterViewModel
import insets.ButtonInsetsListener
import insets.RootViewInsetsCallback
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.auth.listeners.HiltActivityBase as BaseActivity
import ui.KeyboardCallbacks
import app.auth.listeners.EmptyInputFilter as RegisterInputFilter
import app.auth.listeners.RegisterTextWatcher
import ui.logRegisterFlow
import ui.observeRegisterState
import app.util.Logger

class RegisterActivity : BaseActivity(1) {

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    val viewModel by viewModels<RegisterViewModel>()

    /**
     * Assigned only in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RegisterActivity2Binding

    private val tag = "RegisterActivity"
    override fun onBackPressed() {
        Logger.d(tag, "Back")
        // Username is checked before MPIN, so if both were visible at once, back would return to
        // the mobile field.
        if (binding.edittextUserName.visibility == View.VISIBLE) {
            binding.edittextMobileNumber.visibility = View.VISIBLE
            binding.edittextUserName.visibility = View.GONE
            binding.textviewTitle.text = getString(R.string.enter_mobile)
            binding.edittextMobileNumber.requestFocus()
            binding.edittextUserName.isFocusableInTouchMode =
                true
            binding.edittextUserName.clearFocus()
        } else if (binding.edittextMPIN.visibility == View.VISIBLE) {
            binding.edittextMPIN.visibility = View.GONE
            binding.edittextUserName.visibility = View.VISIBLE
            binding.textviewTitle.text =
                getString(R.string.enter_username)
            binding.edittextMPIN.clearFocus()
            binding.edittextUserName.isFocusableInTouchMode =
                true
            binding.edittextUserName.requestFocus()
        } else {
            // Only when neither the username nor the MPIN field is visible does back leave the
            // screen.
            super.onBackPressed()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.d(tag, "")

        // Runs to completion before the layout is inflated or any listener is attached.
        runBlocking {
            logRegisterFlow()
        }

        binding =
            RegisterActivity2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        val rootInsetsCallback = RootViewInsetsCallback(window)
        // One object gets both the animation callback and the apply listener, so it sees inset
        // changes while the keyboard animates and once it settles.
        ViewCompat.setWindowInsetsAnimationCallback(binding.root, rootInsetsCallback)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, rootInsetsCallback)

        val btnNextInsetsListener = ButtonInsetsListener(binding.btnNext)
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnNext, btnNextInsetsListener)

        binding.edittextMobileNumber.requestFocus()

        val imm = getSystemService(
            INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            InputMethodManager.HIDE_IMPLICIT_ONLY
        )

        // Assigning filters replaces any filters declared in the layout instead of adding to them.
        binding.edittextUserName.filters = arrayOf(RegisterInputFilter())
        // Together with the next line, this keeps the long-press selection and paste menu from
        // opening on the username field.
        binding.edittextUserName.isLongClickable = false
        binding.edittextUserName.setTextIsSelectable(false)

        // Each field gets its own watcher instance, told apart only by the integer passed in.
        binding.edittextMobileNumber.addTextChangedListener(RegisterTextWatcher(this, 0))

        binding.edittextUserName.addTextChangedListener(RegisterTextWatcher(this, 1))

        binding.edittextMPIN.addTextChangedListener(RegisterTextWatcher(this, 2))

        binding.btnNext.setOnClickListener(ScreenClickListener(6, this))

        // The coroutine is cancelled automatically when the activity is destroyed.
        lifecycleScope.launch {
            observeRegisterState()
        }

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back from the background registers the register
        // callbacks again.
        KeyboardEventListener(this, KeyboardCallbacks.register)
    }
}
