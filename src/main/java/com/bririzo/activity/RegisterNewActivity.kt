/*
 * Drives a shorter registration screen that uses only its mobile number field and Next button.
 * onCreate sets up the layout, window insets and soft keyboard the same way as the three-field
 * register screen. It attaches a single text watcher to the mobile field and starts collecting
 * this screen's state in the lifecycle scope. Back presses go straight to default handling, and
 * keyboard callbacks are registered again on each resume.
 */
package com.bririzo.activity

import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.datepicker.ScreenClickListener
import app.ui.text.ActivityRegisterNewBinding
import com.bririzo.helper.KeyboardEventListener
import com.bririzo.viewmodel.RegisterViewModel
import insets.ButtonInsetsListener
import insets.RootViewInsetsCallback
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.ui.text.TextWatcherDispatcher
import app.auth.listeners.HiltActivityBase as BaseActivity
import ui.KeyboardCallbacks
import ui.logRegisterNewFlow
import ui.observeRegisterNewState
import app.util.Logger

class RegisterNewActivity : BaseActivity(2) {

    /**
     * Activity-scoped, so this screen holds its own RegisterViewModel instance, separate from the
     * other register screen's.
     */
    val viewModel by viewModels<RegisterViewModel>()

    lateinit var binding: ActivityRegisterNewBinding

    private val tag = "RegisterNewActivity"
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.d(tag, "")

        // Completes before the binding is inflated, so no view exists yet while it runs.
        runBlocking {
            logRegisterNewFlow()
        }

        binding =
            ActivityRegisterNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val rootInsetsCallback = RootViewInsetsCallback(window)
        // The same callback object handles both animated and static insets for the root.
        ViewCompat.setWindowInsetsAnimationCallback(binding.root, rootInsetsCallback)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, rootInsetsCallback)

        val btnNextInsetsListener = ButtonInsetsListener(binding.btnNext)
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnNext, btnNextInsetsListener)

        binding.edittextMobileNumber.requestFocus()

        val imm = getSystemService(
            INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // Asks the input method to show the keyboard right after the mobile field takes focus.
        imm.toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            InputMethodManager.HIDE_IMPLICIT_ONLY
        )

        binding.edittextMobileNumber.addTextChangedListener(TextWatcherDispatcher(4, this))

        binding.btnNext.setOnClickListener(ScreenClickListener(7, this))

        lifecycleScope.launch {
            observeRegisterNewState()
        }

    }

    /**
     * No step handling here: back always goes through the default path.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        KeyboardEventListener(this, KeyboardCallbacks.registerNew)
    }
}
