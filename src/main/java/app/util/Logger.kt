package app.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Window
import android.widget.ProgressBar

/**
 * Log lines, the shared progress dialog, the network check, the main-thread check and the device id.
 * Static members (companion).
 */
open class Logger protected constructor() {
companion object {
    private const val TAG = "Logger"

    /** The one progress dialog; the four names are read by the screens. */
    @JvmField var dialog: Dialog? = null
    @JvmField var loaderDialog: Dialog? = null
    @JvmField var loadingDialog: Dialog? = null
    @JvmField var progressDialog: Dialog? = null

    // ---- log ----
    @JvmStatic fun log(tag: String?, msg: String?) { Log.d(tag ?: TAG, msg ?: "") }
    @JvmStatic fun logClick(tag: String?, msg: String?) = log(tag, msg)
    @JvmStatic fun d(tag: String?, msg: String?) = log(tag, msg)
    @JvmStatic fun showMessage(tag: String?, msg: String?) = log(tag, msg)
    @JvmStatic fun showProgress(tag: Any?, msg: String?) = log(tag?.toString(), msg)

    // ---- progress dialog ----
    @JvmStatic fun setLoaderVisible(ctx: Context?, show: Boolean) {
        if (ctx == null) return
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { setLoaderVisible(ctx, show) }
            return
        }
        if (show) {
            val activity = activityOf(ctx) ?: return
            if (activity.isFinishing) return
            val shown = dialog
            if (shown != null && shown.isShowing && shown.ownerActivity === activity) return
            shown?.let { if (it.isShowing) it.dismiss() }
            val d = Dialog(activity)
            d.requestWindowFeature(Window.FEATURE_NO_TITLE)
            d.setContentView(ProgressBar(activity))
            d.setCancelable(false)
            d.setOwnerActivity(activity)
            d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            keep(d)
            d.show()
        } else {
            dialog?.let { if (it.isShowing) it.dismiss() }
            keep(null)
        }
    }
    @JvmStatic fun setLoading(ctx: Context?, show: Boolean) = setLoaderVisible(ctx, show)
    @JvmStatic fun showProgress(ctx: Context?, show: Boolean) = setLoaderVisible(ctx, show)
    @JvmStatic fun setProgressVisible(ctx: Context?, show: Boolean) = setLoaderVisible(ctx, show)
    @JvmStatic fun setDialogVisible(ctx: Context?, show: Boolean) = setLoaderVisible(ctx, show)
    @JvmStatic fun updateDialog(ctx: Context?, show: Boolean) = setLoaderVisible(ctx, show)
    @JvmStatic fun setSubmitted(ctx: Context?, show: Boolean) = setLoaderVisible(ctx, show)
    @JvmStatic fun showLoader(ctx: Context?, show: Boolean) = setLoaderVisible(ctx, show)

    private fun keep(d: Dialog?) {
        dialog = d
        loaderDialog = d
        loadingDialog = d
        progressDialog = d
    }

    private fun activityOf(ctx: Context): Activity? {
        var c: Context? = ctx
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    // ---- network ----
    @JvmStatic fun isNetworkAvailable(ctx: Context?): Boolean {
        if (ctx == null) return false
        val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
    @JvmStatic fun isConnected(ctx: Context?) = isNetworkAvailable(ctx)
    @JvmStatic fun isInternetAvailable(ctx: Context?) = isNetworkAvailable(ctx)
    @JvmStatic fun isNetworkConnected(ctx: Context?) = isNetworkAvailable(ctx)
    @JvmStatic fun isOnline(ctx: Context?) = isNetworkAvailable(ctx)

    // ---- main thread ----
    @get:JvmName("isMainThreadProperty")
    val isMainThread: Boolean
        get() = isMainThread()
    @JvmStatic fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    // ---- device id (sent as user_device_id) ----
    @JvmStatic fun getDeviceId(ctx: Context): String =
        Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
}
