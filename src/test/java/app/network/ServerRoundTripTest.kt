package app.network

import actions.BaseViewModel
import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.emoji2.text.AppContext
import app.api.allRequestsForDevice
import app.provider.ActivityProvider
import com.bririzo.api.WarningResult
import com.bririzo.com.R
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import okhttp3.ResponseBody.Companion.toResponseBody
import server.StandInServer
import java.net.InetSocketAddress

/** The wrappers' failure branches (401 sign-out, 502, no answer) and a refusal's message; successes go through the screens' tests. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerRoundTripTest {
    private val server = StandInServer()
    private lateinit var app: Application
    private lateinit var holder: AppContext

    @Before fun setUp() {
        app = RuntimeEnvironment.getApplication()
        ActivityProvider.init(app)
        ApiClient.baseUrl = "http://127.0.0.1:${server.start(0)}/"
        ApiClient.reset()
        holder = AppContext().apply { appContext = app }
    }

    @After fun tearDown() {
        server.stop()
        ApiClient.baseUrl = null
        ApiClient.reset()
    }

    private fun prefs() = app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE)

    @Test fun unknownTokenSignsOut() = runBlocking {
        prefs().edit().putString("user_token", "stale").putString("is_logged_in", "true").commit()
        val result = allRequestsForDevice(holder)
        assertEquals(app.getString(R.string.auto_logout), (result as WarningResult).message)
        assertEquals("", prefs().getString("user_token", ""))
    }

    @Test fun badGatewayAndNoAnswerAreWarnings() = runBlocking {
        val gateway = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        gateway.createContext("/") { it.sendResponseHeaders(502, -1); it.close() }
        gateway.start()
        ApiClient.baseUrl = "http://127.0.0.1:${gateway.address.port}/"
        ApiClient.reset()
        assertEquals(app.getString(R.string.no_able_to_process_api), (allRequestsForDevice(holder) as WarningResult).message)
        gateway.stop(0) // nobody listens any more
        assertEquals(app.getString(R.string.something_went_wrong), (allRequestsForDevice(holder) as WarningResult).message)
    }

    /** A refusal without an error object (so without errorsPayload) shows its message. */
    @Test fun refusalWithoutErrorsShowsItsMessage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val body = """{"message":"Try later"}""".toResponseBody()
        BaseViewModel().handleErrorResponse(activity, body)
        assertEquals("Try later", ShadowToast.getTextOfLatestToast())
    }
}
