package app.binding.main

import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView

/** View binding of layout fragment_home. */
class PassbookBinding(
    @JvmField val relativeMainOutside: RelativeLayout,
    @JvmField val btnHomeAddMoney: AppCompatButton,
    @JvmField val btnHomeWithDrawMoney: AppCompatButton,
    @JvmField val btnTelegramRedirect: AppCompatTextView,
    @JvmField val btnWhatsupRedirect: AppCompatTextView,
    @JvmField val linearBottomNumber: LinearLayoutCompat,
    @JvmField val linearSecondMain: LinearLayoutCompat,
    @JvmField val lottieAnimationView: LottieAnimationView,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
    @JvmField val txtNumber: AppCompatTextView,
) : ViewBinding {
    @JvmField val root: RelativeLayout = relativeMainOutside

    override fun getRoot(): RelativeLayout = root
}
