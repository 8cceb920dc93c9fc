package app.ui.handlers;

import androidx.fragment.app.d1_2;

import com.bririzo.fragments.HomeDetailFragment;
import com.bririzo.viewmodel.HomeViewModel;

public final class HomeDetailObserver extends z9.i_2 implements fa.e_2 {
    public final HomeDetailFragment fragment;

    public HomeDetailObserver(HomeDetailFragment homeDetailFragment, x9.e_2 continuation) {
        super(2, continuation);
        this.fragment = homeDetailFragment;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        HomeDetailObserver observer =
                (HomeDetailObserver) l((oa.y_2) scope, (x9.e_2) continuation);
        t9.o_2 unit = t9.o_2.a;
        observer.n(unit);
        return unit;
    }

    @Override
    public final x9.e_2 l(Object value, x9.e_2 continuation) {
        return new HomeDetailObserver(this.fragment, continuation);
    }

    @Override
    public final Object n(Object result) {
        c5.h_2.Y(result);
        HomeViewModel viewModel = this.fragment.homeViewModel;
        if (viewModel == null) {
            aa.a_2.e0("homeViewModel");
            throw null;
        }

        d1_2 activityOwner = this.fragment.r();
        androidx.compose.ui.platform.e_2 observer = new androidx.compose.ui.platform.e_2(12, this.fragment);
        w1.l_2 wrapper = new w1.l_2(17, observer);
        viewModel.bannerResult.d(activityOwner, wrapper);
        return t9.o_2.a;
    }
}
