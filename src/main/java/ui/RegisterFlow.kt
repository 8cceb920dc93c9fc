package ui

import app.auth.listeners.BooleanIgnoringHandler
import app.auth.listeners.RegisterNewObserveCoroutine
import app.auth.listeners.RegisterObserveCoroutine
import app.util.Logger
import com.bririzo.activity.RegisterActivity
import com.bririzo.activity.RegisterNewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Attaches the register screen's observers (RegisterObserveCoroutine) in the caller's scope. */
@Suppress("UNCHECKED_CAST")
suspend fun RegisterActivity.observeRegisterState() = coroutineScope {
    (RegisterObserveCoroutine(this@observeRegisterState, null) as suspend CoroutineScope.() -> Unit).invoke(this)
}

/** Attaches the mobile-only register screen's observers (RegisterNewObserveCoroutine). */
@Suppress("UNCHECKED_CAST")
suspend fun RegisterNewActivity.observeRegisterNewState() = coroutineScope {
    (RegisterNewObserveCoroutine(this@observeRegisterNewState, null) as suspend CoroutineScope.() -> Unit).invoke(this)
}

/** Logs the start of the register flow (runs in runBlocking on the main thread: no dispatching). */
suspend fun logRegisterFlow() {
    Logger.log("RegisterActivity", "Register flow started")
}

/** Logs the start of the mobile-only register flow. */
suspend fun logRegisterNewFlow() {
    Logger.log("RegisterNewActivity", "Register flow started")
}

/** Keyboard state callbacks of the register screens (the state is not used). */
object KeyboardCallbacks {
    @JvmField val register = BooleanIgnoringHandler(1)
    @JvmField val registerNew = BooleanIgnoringHandler(2)
}
