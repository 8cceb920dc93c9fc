package callbacks

import android.content.Context
import app.util.Logger
import com.bririzo.com.R
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Result of the push-token task. Kind 3 (login screen): the token is kept in the session
 * preferences under [PUSH_TOKEN_KEY], where the login and register requests read it.
 */
class VersionCheckListener(private val kind: Int, private val host: Context) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        if (kind == 3) {
            if (!task.isSuccessful) {
                Logger.log("VersionCheckListener", task.exception?.message)
                return
            }
            val token = task.result ?: return
            host.getSharedPreferences(host.getString(R.string.app_name), Context.MODE_PRIVATE)
                .edit().putString(PUSH_TOKEN_KEY, token).apply()
        }
    }

    companion object {
        /** Session preference key of the push token (sent as `firebase_id`). */
        const val PUSH_TOKEN_KEY = "firebase_id"
    }
}
