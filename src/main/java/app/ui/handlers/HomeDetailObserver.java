/*
 * Coroutine body that hooks the home detail fragment up to the home view model's banner result,
 * scoped to the fragment's view. invoke creates a copy bound to the given continuation and
 * executes invokeSuspend on it. The fragment's homeViewModel must be assigned before this runs,
 * and every run registers another observer on the banner data.
 */
package app.ui.handlers;

import androidx.lifecycle.LifecycleOwner;

import app.ui.observer.ObserverAdapter;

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
        // The 2 passed to the superclass is the number of parameters invoke takes.
        super(2, continuation);
        this.fragment = homeDetailFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh copy per call carries the caller's continuation and leaves this instance
        // untouched.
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
        // A failed resumption result is rethrown before any subscription is made.
        kotlin.ResultKt.throwOnFailure(result);
        HomeViewModel viewModel = this.fragment.homeViewModel;
        // Throws for an unassigned homeViewModel instead of continuing without banners.
        if (viewModel == null) {
            app.util.Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
            throw null;
        }

        // Observation follows the view lifecycle, so banner updates stop once the fragment's view
        // is destroyed.
        LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
        androidx.compose.ui.platform.ScreenResultCallback observer = new androidx.compose.ui.platform.ScreenResultCallback(12, this.fragment);
        ObserverAdapter wrapper = new ObserverAdapter(17, observer);
        // Each run subscribes a new wrapper, so running twice would deliver each banner update
        // twice.
        viewModel.bannerResult.observe(owner, wrapper);
        return Unit.INSTANCE;
    }
}
