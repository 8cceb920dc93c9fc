/*
 * Handles the three MPIN screen replies. Each branch first calls CastChecks.checkCast and switches
 * the progress indicator off. Kind 1 keeps the OTP session on the fragment. Any other kind stores
 * the new MPIN locally and returns to the home screen.
 */
package app.ui.handlers

import app.utils.PanaGroupUtils as CastChecks
import app.util.Logger
import app.network.response.OtpSessionResponse
import app.ui.navigation.FragmentNavigation
import app.widget.ToastUtils
import com.bririzo.com.R
import utils.TimeUtils
import com.bririzo.fragments.MpinFragment

/**
 * Callbacks for [MpinFragment]; [kind] picks the branch.
 */
class MpinResultHandler(
    val fragment: MpinFragment,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                CastChecks.checkCast(p1)
                Logger.showProgress(fragment.requireContext(), false)
            }

            1 -> {
                CastChecks.checkCast(p1)
                Logger.showProgress(fragment.requireContext(), false)
                // When data is null, both fragment fields are set to null.
                val session = (p1 as OtpSessionResponse).data
                fragment.otpSessionId = session?.otpSessionId
                fragment.otp = session?.otp
                ToastUtils.showToast(fragment.requireContext(), "OTP sent")
            }

            else -> {
                CastChecks.checkCast(p1)
                Logger.showProgress(fragment.requireContext(), false)
                TimeUtils.init(fragment.requireContext())
                // The confirm field's text is trimmed and saved under the "mpin" key, after init
                // has been given the context.
                TimeUtils.putString("mpin", fragment.binding.editTextConfirmPin.text.toString().trim())
                ToastUtils.showToast(fragment.requireContext(), "MPIN updated")
                val navController = FragmentNavigation.findNavController(fragment)
                // popBackStack returns false when home is not on the back stack; only then is home
                // opened as a new destination.
                if (!navController.popBackStack(R.id.homeFragment, false)) {
                    navController.navigate(R.id.homeFragment)
                }
            }
        }
        return Unit
    }
}
