/*
 * Handles a result for DashboardActivity by mode; every mode first passes the result to
 * PanaGroupUtils.check, and only mode 0 touches preferences or navigation.
 */
package app.auth.listeners

import app.utils.PanaGroupUtils
import android.content.Context
import com.bririzo.activity.DashboardActivity
import com.bririzo.activity.LoginWithOtpActivity
import com.bririzo.com.R
import kotlin.jvm.internal.Lambda

/**
 * DASHBOARD CALLBACK
 */
class DashboardCallback(private val activity: DashboardActivity, private val mode: Int)
    : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Mode 0: logged out on the server: the session is dropped (mobileNumber, userName, mpin
     * kept) and the login screen opens. Other modes: nothing.
     */
    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                PanaGroupUtils.check(result)
                // The preferences file is named by the app_name string, the same file
                // SetPinCallback later writes the mpin, mobileNumber and userName keys into.
                val prefs = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE)
                // The three values are read before clear(); a missing key comes back as an empty
                // string and is written back as such.
                val mobileNumber = prefs.getString("mobileNumber", "")
                val mpin = prefs.getString("mpin", "")
                val userName = prefs.getString("userName", "")
                // Android applies clear() before the puts in the same editor whatever the call
                // order, so after apply() only these three keys remain.
                prefs.edit().clear()
                    .putString("mobileNumber", mobileNumber)
                    .putString("mpin", mpin)
                    .putString("userName", userName)
                    .apply()
                activity.startAsNewTask(LoginWithOtpActivity::class.java)
            }
            else -> {
                PanaGroupUtils.check(result)
            }
        }

    }
}
