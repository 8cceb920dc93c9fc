package app.ui.handlers;

import androidx.lifecycle.LifecycleOwner;

import com.bririzo.fragments.HomeDetailFragment;
import com.bririzo.viewmodel.HomeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HomeDetailObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeDetailFragment fragment;

    public HomeDetailObserver(HomeDetailFragment homeDetailFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeDetailFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        HomeDetailObserver observer =
                (HomeDetailObserver) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HomeDetailObserver(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c5.h_2.Y(result);
        HomeViewModel viewModel = this.fragment.homeViewModel;
        if (viewModel == null) {
            aa.a_2.e0("homeViewModel");
            throw null;
        }

        LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
        androidx.compose.ui.platform.e_2 observer = new androidx.compose.ui.platform.e_2(12, this.fragment);
        w1.l_2 wrapper = new w1.l_2(17, observer);
        viewModel.bannerResult.d(owner, wrapper);
        return Unit.INSTANCE;
    }
}
