package com.bririzo.helper

import android.view.View
import androidx.lifecycle.LifecycleRegistry
import app.util.ResultHelper
import com.bririzo.activity.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The keyboard state reported now and on each change while the screen is resumed. */
@RunWith(RobolectricTestRunner::class)
class KeyboardEventListenerTest {
    /** A layout pass in which the keyboard covers ([open]) or leaves the screen. */
    private fun layout(root: View, open: Boolean) {
        val decor = root.rootView
        val frame = android.graphics.Rect().also { root.getWindowVisibleDisplayFrame(it) }
        val height = if (open) frame.height() * 2 else frame.height()
        decor.layout(0, 0, decor.width, height)
        root.viewTreeObserver.dispatchOnGlobalLayout()
    }

    @Test
    fun reportsTheStateAndEachChangeUntilPaused() {
        val controller = Robolectric.buildActivity(RegisterActivity::class.java).setup()
        val a = controller.get()
        val root = ResultHelper.findRootView(a)
        val seen = ArrayList<Boolean>()
        KeyboardEventListener(a) { open: Any? -> seen.add(open as Boolean) }
        assertEquals(listOf(false), seen)
        layout(root, false)
        assertEquals(listOf(false), seen)
        layout(root, true)
        layout(root, true)
        layout(root, false)
        assertEquals(listOf(false, true, false), seen)
        controller.pause()
        layout(root, true)
        assertEquals(listOf(false, true, false), seen)
        // the screen makes a new listener on each resume; old ones do not stay registered
        val registry = a.lifecycle as LifecycleRegistry
        val before = registry.observerCount
        repeat(3) { controller.resume(); controller.pause() }
        assertEquals(before, registry.observerCount)
    }
}
