package tools

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app from its launcher activity and prints what each screen shows.
 * Run: mvn -q test -Dtest=ShowApp -Dshow.actions="type:edittextMobileNumber=9876543210;click:btnNext"
 * Actions (';'-separated): type:<view id>=<text>, click:<view id>, wait:<ms>.
 * It is left out of the plain test run (pom.xml); -Dtest=ShowApp runs it.
 */
@RunWith(RobolectricTestRunner::class)
class ShowApp {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private var current: Activity? = null

    @Test
    fun show() {
        val server = TestEnv.startServer()
        try {
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
            launcher.setClassName(app, info.name)
            open(launcher)
            print("start")
            for (action in System.getProperty("show.actions", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
                act(action)
                print(action)
            }
        } finally {
            server.stop()
        }
    }

    private fun open(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        current = Robolectric.buildActivity(cls, intent).setup().get()
        settle()
    }

    /** Runs posted work, then follows every activity the current one started. */
    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        val next = shadowOf(app).nextStartedActivity ?: current?.let { shadowOf(it).nextStartedActivity }
        if (next?.component != null) open(next)
    }

    private fun act(action: String) {
        val (verb, arg) = action.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        when (verb) {
            "type" -> {
                val (id, text) = arg.split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                (find(id) as EditText).setText(text)
            }
            "click" -> find(arg).performClick()
            "wait" -> Thread.sleep(arg.toLong())
            else -> error("unknown action $verb")
        }
        settle()
    }

    private fun roots(): List<View> = listOfNotNull(
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView,
        current?.window?.decorView,
    )

    private fun find(idName: String): View {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        return roots().firstNotNullOfOrNull { it.findViewById<View>(id) } ?: error("no view with id $idName")
    }

    private fun print(step: String) {
        println("=== after $step: ${current?.javaClass?.simpleName}${if (current?.isFinishing == true) " (finishing)" else ""}")
        roots().forEach { dump(it, 0) }
    }

    private fun dump(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id > 0) runCatching { app.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() }
        if (id != null || text != null) {
            println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
    }
}
