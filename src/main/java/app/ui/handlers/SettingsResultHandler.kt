/*
 * Handles both settings replies. Kind 0 confirms a save; any other kind loads the stored settings
 * into the screen's radio buttons and switches.
 */
package app.ui.handlers

import app.utils.PanaGroupUtils as CastChecks
import app.util.Logger
import app.network.response.UserSettingsResponse
import app.widget.ToastUtils
import com.bririzo.fragments.SettingsFragment

/**
 * Callbacks for [SettingsFragment]; [kind] picks the branch.
 */
class SettingsResultHandler(
    val fragment: SettingsFragment,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                CastChecks.checkCast(p1)
                Logger.showProgress(fragment.requireContext(), false)
                ToastUtils.showToast(fragment.requireContext(), "Settings saved")
            }

            else -> {
                CastChecks.checkCast(p1)
                Logger.showProgress(fragment.requireContext(), false)
                val settings = (p1 as UserSettingsResponse).data
                // Only "1" selects English; any other value, or missing data, selects Hindi, the
                // reverse of the mapping used when saving.
                if (settings?.ACTIVE_LANGUAGE == "1") {
                    fragment.binding.radioEnglish.isChecked = true
                } else {
                    fragment.binding.radioHindi.isChecked = true
                }
                // Each switch is turned on only for exactly "1", so missing data turns both off.
                fragment.binding.switchGameNotification.isChecked = settings?.GAME_NOTIFICATION == "1"
                fragment.binding.switchMainNotification.isChecked = settings?.MAIN_NOTIFICATION == "1"
            }
        }
        return Unit
    }
}
