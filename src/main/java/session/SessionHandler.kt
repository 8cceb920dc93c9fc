package session

import android.app.Activity
import android.os.Handler
import android.os.Looper

/** Main-thread handler that runs an activity's inactivity timeout. */
class SessionHandler(val activity: Activity) : Handler(Looper.getMainLooper())
