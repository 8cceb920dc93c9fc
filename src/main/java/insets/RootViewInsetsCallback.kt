package insets

import android.view.View
import android.view.Window
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps a screen's root view above the keyboard and the system bars: its bottom padding is the
 * larger of the IME and system-bar insets, on each insets change and through IME animations.
 */
class RootViewInsetsCallback(val window: Window) :
    WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP), OnApplyWindowInsetsListener {

    private var view: View? = null

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        view = v
        applyPadding(v, insets)
        return insets
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat {
        view?.let { applyPadding(it, insets) }
        return insets
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        view?.let { v -> ViewCompat.getRootWindowInsets(v)?.let { applyPadding(v, it) } }
    }

    private fun applyPadding(v: View, insets: WindowInsetsCompat) {
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, maxOf(ime, bars))
    }
}
