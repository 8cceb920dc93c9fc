package androidx.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.auth.listeners.ActionClickListener
import app.util.Logger
import com.bririzo.com.R

/**
 * The app's delayed actions. Kind 21: a screen stayed idle for the session
 * time (SessionTimeoutActivity): a logged-in user gets the session dialog. Kind 22: a payment
 * went through (AddFundFragment): the loader goes and the screen returns to the previous one.
 */
class DelayedAction(private val kind: Int, private val host: Any) : Runnable {

    override fun run() {
        when (kind) {
            21 -> {
                val activity = host as Activity
                if (activity.isFinishing) return
                val prefs = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE)
                if (prefs.getBoolean("is_logged_in", false)) {
                    prefs.edit().putBoolean("session_time_out", true).apply()
                    val dialog = Dialog(activity)
                    dialog.setContentView(R.layout.custom_dialog_session)
                    dialog.setCancelable(false)
                    dialog.findViewById<Button>(R.id.btnLogout)
                        .setOnClickListener(ActionClickListener(dialog, activity, 13))
                    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                    dialog.show()
                }
            }
            22 -> {
                val fragment = host as Fragment
                Logger.setLoaderVisible(fragment.activity, false)
                if (fragment.isAdded) {
                    NavHostFragment.findNavController(fragment).navigateUp()
                }
            }
        }
    }
}
