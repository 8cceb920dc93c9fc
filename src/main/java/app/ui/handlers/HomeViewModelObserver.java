/*
 * Coroutine body that subscribes the home fragment to three HomeViewModel results: wallet, market
 * and profile. invoke creates a fresh instance through create and runs invokeSuspend once with
 * Unit; nothing suspends, so all three registrations happen in that one step. Each observer wraps
 * a HomeObserverCallback of a distinct kind (0, 1, 2) in an ObserverAdapter and is tied to the
 * fragment's view lifecycle owner. The fragment's viewModel field must be set before the coroutine
 * starts.
 */
package app.ui.handlers;

import androidx.lifecycle.LifecycleOwner;

import com.bririzo.fragments.HomeFragment;
import com.bririzo.viewmodel.HomeViewModel;

import app.ui.observer.ObserverAdapter;
import app.util.ResultHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class HomeViewModelObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public HomeViewModelObserver(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HomeViewModelObserver) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored; only the fragment and the completion carry over to the
        // new instance.
        return new HomeViewModelObserver(fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object res) {
        // A failure in the resumed result goes through ResultHelper before any observer is
        // attached.
        ResultHelper.throwOnFailure(res);
        HomeViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        HomeObserverCallback callback = new HomeObserverCallback(fragment, 0);
        ObserverAdapter observer = new ObserverAdapter(18, callback);
        // Lifecycle-bound observing means LiveData stops delivering while the view is inactive and
        // removes the observer once the view is destroyed.
        viewModel.walletResult.observe(owner, observer);
        HomeViewModel viewModel2 = fragment.viewModel;
        // Re-read before each registration; if it were unset here, the wallet observer would
        // already be attached.
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LifecycleOwner owner2 = fragment.getViewLifecycleOwner();
        HomeObserverCallback callback2 = new HomeObserverCallback(fragment, 1);
        ObserverAdapter observer2 = new ObserverAdapter(18, callback2);
        viewModel2.marketResult.observe(owner2, observer2);
        HomeViewModel viewModel3 = fragment.viewModel;
        if (viewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LifecycleOwner owner3 = fragment.getViewLifecycleOwner();
        HomeObserverCallback callback3 = new HomeObserverCallback(fragment, 2);
        ObserverAdapter observer3 = new ObserverAdapter(18, callback3);
        viewModel3.profileResult.observe(owner3, observer3);
        return Unit.INSTANCE;
    }
}
