package app.provider

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/** The foreground activity, fed by the application's activity lifecycle callbacks (init). */
object ActivityProvider {
    private var application: Application? = null
    private var currentActivity: Activity? = null

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { currentActivity = activity }
        override fun onActivityStarted(activity: Activity) { currentActivity = activity }
        override fun onActivityResumed(activity: Activity) { currentActivity = activity }
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            if (currentActivity === activity) currentActivity = null
        }
    }

    /** Called once from the application's onCreate. */
    @JvmStatic fun init(app: Application) {
        application?.unregisterActivityLifecycleCallbacks(callbacks)
        application = app
        app.registerActivityLifecycleCallbacks(callbacks)
    }

    /** The foreground activity, or null before the first one starts. */
    @JvmStatic fun current(): Activity? = currentActivity
    @JvmStatic fun currentContext(): Context? = currentActivity
    @JvmStatic fun activity(): Activity = currentActivity!!
    @JvmStatic fun appContext(): Context = application!!
    @JvmStatic fun getContext(): Context = currentActivity ?: application!!
}
