package tools

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.network.ApiClient
import app.util.Logger
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.StandInServer

/** Shared test set-up: the stand-in server, a network that has internet, looper idling. */
object TestEnv {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** Starts the stand-in server on a free port and points the app's client at it. */
    fun startServer(): StandInServer {
        val server = StandInServer()
        ApiClient.baseUrl = "http://127.0.0.1:${server.start(0)}/"
        ApiClient.reset()
        Logger.dialog = null
        online(true)
        return server
    }

    /** Gives Robolectric's active network the internet capability (or takes it away). */
    fun online(on: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Runs the main looper until [done] holds (server calls answer on other threads). */
    fun idleUntil(timeoutMs: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(10)
        }
        return done()
    }

    /** The session prefs file (named after app_name) that the app reads and writes. */
    fun prefs() = app.getSharedPreferences(app.getString(com.bririzo.com.R.string.app_name), Context.MODE_PRIVATE)
}
