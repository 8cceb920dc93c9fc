package utils

import android.content.Context
import android.content.SharedPreferences
import app.provider.ActivityProvider
import com.bririzo.com.R

/**
 * Session preferences: the SharedPreferences file named by R.string.app_name (the same file the
 * activities open directly). init keeps the app context; reads give "" for a missing key.
 */
object TimeUtils {
    lateinit var preferences: SharedPreferences
    lateinit var editor: SharedPreferences.Editor

    @JvmStatic fun init(ctx: Context) {
        val app = ctx.applicationContext ?: ctx
        preferences = app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE)
        editor = preferences.edit()
    }

    /** Opens the file (through the app context when no activity is given) and clears it. */
    @JvmStatic fun clear(ctx: Context?) {
        init(ctx ?: ActivityProvider.appContext())
        editor.clear().commit()
    }

    @JvmStatic fun getString(key: String): String? = preferences.getString(key, "")

    @JvmStatic fun putString(key: String, value: String?) {
        editor.putString(key, value).apply()
    }
}
