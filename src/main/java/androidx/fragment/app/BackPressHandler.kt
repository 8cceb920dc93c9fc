package androidx.fragment.app

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import com.bririzo.fragments.AddFundFragment
import com.bririzo.fragments.AddOrChangeBankDetailsFragment
import com.bririzo.fragments.SupportFragment

/**
 * The app's back handler; [kind] picks the screen. 2 add fund (ignored while a paid
 * deposit is being finished), 3 bank form (nothing saved), 5 support (the chat view is hidden).
 */
class BackPressHandler(private val kind: Int, private val fragment: Fragment) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when (kind) {
            2 -> {
                if ((fragment as AddFundFragment).isPaymentDone) return
            }
            3 -> AddOrChangeBankDetailsFragment.isSaved = false
            5 -> (fragment as SupportFragment).chatView?.visibility = View.GONE
        }
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
