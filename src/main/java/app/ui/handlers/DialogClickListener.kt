/*
 * Handles two different dialog buttons with one click listener, reusing its four untyped fields
 * with different meanings per kind. For settings, it writes the chosen values into holders shared
 * with the code that built the listener, then sends one save request per setting. For recovery, it
 * wipes the stored preferences before asking the view model to start recovery.
 */
package app.ui.handlers

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.SwitchCompat
import app.widget.ToastUtils
import app.request.SaveSettingsRequest
import app.request.UserVerifyMobileRequest
import app.util.Logger
import com.bririzo.com.R
import com.bririzo.fragments.SettingsFragment
import com.bririzo.viewmodel.RegisterViewModel
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Kind 0 saves the language and notification settings of a [SettingsFragment];
 * any other kind dismisses the dialog, clears the stored preferences and
 * starts recovery for the given mobile number.
 */
class DialogClickListener(
    val owner: View.OnCreateContextMenuListener,
    val context: Any,
    val mobile: Serializable,
    val model: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // Here the fields carry Ref.ObjectRef holders, the boxes Kotlin uses for captured
            // local variables, so the values written below are also seen by the code that created
            // this listener.
            0 -> {
                val fragment = owner as SettingsFragment
                val activeLanguage = context as Ref.ObjectRef<String>
                val mainNotification = mobile as Ref.ObjectRef<String>
                val gameNotification = model as Ref.ObjectRef<String>
                Logger.log("SettingsFragment", fragment.resources.getString(R.string.save))
                // English maps to "1" and Hindi to "0"; if neither is checked, the language holder
                // keeps its earlier value.
                if ((fragment.binding.radioEnglish as AppCompatRadioButton).isChecked()) {
                    activeLanguage.element = "1"
                } else if ((fragment.binding.radioHindi as AppCompatRadioButton).isChecked()) {
                    activeLanguage.element = "0"
                }
                // Each switch maps to "1" when on and "0" when off.
                if ((fragment.binding.switchMainNotification as SwitchCompat).isChecked()) {
                    mainNotification.element = "1"
                } else {
                    mainNotification.element = "0"
                }
                if ((fragment.binding.switchGameNotification as SwitchCompat).isChecked()) {
                    gameNotification.element = "1"
                } else {
                    gameNotification.element = "0"
                }
                // The holders are updated even when offline; only the sending is skipped. Three
                // separate requests go out, in the order language, game notification, main
                // notification.
                if (Logger.isNetworkAvailable(fragment.requireContext())) {
                    fragment.viewModel.saveSetting(
                        fragment.requireActivity(),
                        SaveSettingsRequest(
                            "ACTIVE_LANGUAGE", activeLanguage.element
                        )
                    )
                    fragment.viewModel.saveSetting(
                        fragment.requireActivity(),
                        SaveSettingsRequest(
                            "GAME_NOTIFICATION", gameNotification.element
                        )
                    )
                    fragment.viewModel.saveSetting(
                        fragment.requireActivity(),
                        SaveSettingsRequest(
                            "MAIN_NOTIFICATION", mainNotification.element
                        )
                    )
                } else {
                    ToastUtils.show(
                        fragment.requireContext(),
                        "Internet is not connected. Please check your connection and try again.")
                }
            }

            else -> {
                // For this kind, owner must be a Dialog and context must be a Context that is also
                // an Activity, because registerWithCode needs the cast below.
                val dialog = owner as Dialog
                val context = context as Context
                val str = mobile as String
                val model = model as RegisterViewModel
                dialog.dismiss()
                // The preferences file is named after the app_name string and is cleared before
                // the network check, so it is emptied even when no recovery request is sent.
                val shared_pref =
                    context.getSharedPreferences(context.getString(R.string.app_name), 0)
                val editor = shared_pref.edit()
                editor.clear()
                editor.apply()
                val registerRequest = UserVerifyMobileRequest(str)
                if (Logger.isNetworkAvailable(context)) {
                    // The "recover" tag is what separates this call from other uses of
                    // registerWithCode.
                    model.registerWithCode(
                        context as Activity, registerRequest, "recover"
                    )
                } else {
                    ToastUtils.show(
                        context,
                        "Internet is not connected. Please check your connection and try again.")
                }
            }
        }
    }
}
