/*
 * Runs the OTP login screen. onCreate reads the stored mobile number and user name, sets up the
 * OTP field, buttons and a lifecycle-bound observer, and checks stored app-version data against
 * the installed version to decide on a forced update. It then registers a download-complete
 * receiver, which onDestroy unregisters. requestLogin turns the stored number, the typed OTP and
 * the stored push token into one LoginWithMpinRequest and hands it to the view model. The
 * forceUpdate flag set during onCreate decides whether onBackPressed lets the user leave.
 */
package com.bririzo.activity

import android.app.DownloadManager
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.app.Dialog
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.google.firebase.messaging.FirebaseMessaging
import com.bririzo.com.R
import com.bririzo.com.databinding.ActivityLoginWithOtpBinding
import com.bririzo.viewmodel.RegisterViewModel
import app.receivers.DownloadCompleteReceiver
import app.ui.text.TextWatcherDispatcher
import app.util.Logger
import app.widget.showOkDialog
import app.actions.LoginWithMpinCoroutine
import org.json.JSONObject
import compat.ReceiverRegistrar
import security.CryptoUtils
import app.auth.listeners.ActivityFocusListener
import app.auth.listeners.ActionClickListener
import app.auth.listeners.DialogDismissListener
import app.auth.listeners.LoginOtpClickListener
import app.auth.listeners.LoginOtpObservers
import app.auth.listeners.SessionTimeoutActivity
import utils.TimeUtils
import app.request.LoginWithMpinRequest
import model.AppVersion
import app.provider.ActivityProvider
import callbacks.VersionCheckListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoginWithOtpActivity : SessionTimeoutActivity() {
    lateinit var mobileNumber: String
    lateinit var userName: String
    lateinit var binding: ActivityLoginWithOtpBinding
    /**
     * Becomes true only when the force-update dialog is built in onCreate, and from then on
     * onBackPressed ignores back presses.
     */
    @JvmField var forceUpdate = false
    @JvmField var updateUrl = ""
    @JvmField val TAG = "LoginWithOtpActivity"


    /**
     * Needs onCreate to have set mobileNumber and userName, or the lateinit reads throw; a missing
     * push token makes the `!!` throw NullPointerException before any request is built.
     */
    fun requestLogin() {
        val phone = mobileNumber
        val otp = binding.edittextOtp.text.toString()
        val deviceIp = Logger.getDeviceId(this)
        val deviceName = userName
        TimeUtils.init(this)
        val fcmToken = TimeUtils.getString(VersionCheckListener.PUSH_TOKEN_KEY)!!

        val request = LoginWithMpinRequest(
            phone,
            otp,
            deviceIp,
            deviceName,
            fcmToken

        )
        // Without a network nothing is submitted and the loader is never shown; the user only gets
        // an OK dialog.
        if (Logger.isNetworkAvailable(this)) {
            Logger.setLoaderVisible(this, true)
            registerViewModel.launchSubmit(LoginWithMpinCoroutine(registerViewModel, request, this, null))
        } else {
            showOkDialog(
                this,
                "Internet is not connected. Please check your connection and try again."
            )
        }

    }

    companion object {
        const val DEFAULT_INT = 0
        const val CLASS_INIT = 0
    }

    /**
     * Obtained lazily through the activity's ViewModelProvider, so the same instance survives
     * configuration changes.
     */
    val registerViewModel by viewModels<RegisterViewModel>()

    /**
     * Built with the activity; registered in onCreate and unregistered in onDestroy, so each
     * registration has one matching removal.
     */
    val downloadReceiver = DownloadCompleteReceiver(
        3,
        this
    )

    /**
     * Filled from the stored APPVERSIONS JSON during onCreate, with one entry per top-level key.
     */
    val versionList: MutableList<AppVersion> = mutableListOf()
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.logClick(TAG, "")
        binding = ActivityLoginWithOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.edittextOtp.isFocusableInTouchMode = true
        binding.edittextOtp.requestFocus()

        val imm: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Forces the soft keyboard open so the focused OTP field can be typed into at once.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)

        TimeUtils.init(this)
        // All three keys must already be stored, because a missing one makes `!!` throw and
        // onCreate fails.
        mobileNumber = TimeUtils.getString("mobileNumber")!!
        userName = TimeUtils.getString("userName")!!
        val mpinCode = TimeUtils.getString("mpin")!!


        binding.edittextOtp.onFocusChangeListener = ActivityFocusListener(0)

        binding.edittextOtp.addTextChangedListener(
            TextWatcherDispatcher(2, this)
        )


        binding.btnLogin.setOnClickListener(LoginOtpClickListener(this, 0))
        binding.textViewForgotMpin.setOnClickListener(LoginOtpClickListener(this, 1))

        // Launched in lifecycleScope, so the observer is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = LoginOtpObservers(this, null) as suspend CoroutineScope.() -> Unit)

        val packageInfo =
            packageManager.getPackageInfo(
                ActivityProvider.getContext().packageName,
                0
            )
        // Compared below with each stored version key, so the keys must use the same versionName
        // format.
        val currentVersion = packageInfo.versionName
        TimeUtils.init(this)
        val isExist = TimeUtils.preferences.contains("APPVERSIONS")

        if (isExist) {
            TimeUtils.init(this)
            val json = TimeUtils.getString("APPVERSIONS")
            val dJson = json?.let { CryptoUtils.decodeValue(it) }

            val jsonObject = JSONObject(dJson)

            val keys = jsonObject.keys()

            while (keys.hasNext()) {
                val key = keys.next()
                val objectData = jsonObject.optJSONObject(key)

                // For {"1.0":{"url":"u1","next_version":"1.2","is_force_update":true}} this adds
                // AppVersion("1.0","u1","1.2",true); missing fields become "" or false, and a key
                // whose value is not an object makes `!!` throw.
                versionList.add(
                    AppVersion(
                        key!!,
                        objectData?.optString("url")!!,
                        objectData?.optString("next_version")!!,
                        objectData?.optBoolean("is_force_update")!!
                    )
                )
            }

            // With "1.0" installed and flagged as above, this list holds that one entry; with no
            // matching flagged entry, no dialog is built.
            val forceUpdateReadyVersions = versionList.filter {
                it.version == currentVersion && it.isForceUpdate
            }

            // The installed version is flagged for a forced update: show a non-cancelable dialog
            if (forceUpdateReadyVersions.isNotEmpty()) {

                // The target entry is found by matching its key against next_version of the first
                // flagged entry, and its url is kept in updateUrl (the flagged entry's own url when
                // next_version is not listed).
                val versionData = versionList.filter { it.version == forceUpdateReadyVersions[0].nextVersion }

                // If the list also holds "1.2" with url "u2", updateUrl becomes "u2"; if there is
                // no "1.2" key, it falls back to "u1".
                updateUrl = versionData.firstOrNull()?.url ?: forceUpdateReadyVersions[0].url
                forceUpdate = true
                val dialog = Dialog(this)
                // The dialog cannot be cancelled and its cancel button is hidden, so the OK button
                // is the only way out; forceUpdate also blocks back navigation.
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.custom_update_app_dialog)

                val title = dialog.findViewById<AppCompatTextView>(R.id.txtTitle)
                title.text = "App update"

                val message = dialog.findViewById<AppCompatTextView>(R.id.txtUpdateDetails)
                message.text = "App update available with bug fixings."

                val okBtn = dialog.findViewById<AppCompatButton>(R.id.btnSubmit)
                val cancelBtn = dialog.findViewById<AppCompatButton>(R.id.btnCancel)
                cancelBtn.visibility = View.GONE
                okBtn.text = "Force update"

                cancelBtn.setOnClickListener(DialogDismissListener(dialog, 0))
                okBtn.setOnClickListener(ActionClickListener(this, 0, dialog))


                val window: Window? = dialog.window
                // Makes the window background transparent so only the custom layout's own
                // background shows.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                dialog.show()
            }

        }

        // API 26 and above use registerExported and older versions use registerLegacy; both listen
        // for DownloadManager.ACTION_DOWNLOAD_COMPLETE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ReceiverRegistrar.registerExported(
                this,
                downloadReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        } else {
            ReceiverRegistrar.registerLegacy(
                this,
                downloadReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        }

    }

    override fun onStart() {
        super.onStart()
        // A token is requested on every start, and VersionCheckListener receives the completed
        // task asynchronously.
        FirebaseMessaging.getInstance().getToken()
            .addOnCompleteListener(
                VersionCheckListener(3, this)
            )
    }

    override fun onBackPressed() {
        // While forceUpdate is true, super is not called, so the back press is dropped and the
        // activity stays.
        if (!forceUpdate) {
            super.onBackPressed()
            Logger.logClick(TAG, "Back")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate; Android throws IllegalArgumentException when
        // asked to unregister a receiver that is not registered.
        unregisterReceiver(downloadReceiver)
        Logger.logClick(TAG, "onDestroy")
    }
}
