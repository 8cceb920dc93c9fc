/*
 * Coroutine body that subscribes the add-bid fragment to three HomeViewModel results: the game
 * list, the notice and the market result. invoke builds a fresh instance through create and runs
 * invokeSuspend once with Unit; the body never suspends, so it finishes in that single step. Each
 * subscription wraps an AddBidObserverCallback of a different kind (0, 1, 2) in an
 * ObserverAdapter, and all three are bound to the fragment's view lifecycle owner. The fragment's
 * homeViewModel must be assigned before this runs.
 */
package app.ui.handlers;

import androidx.lifecycle.LifecycleOwner;

import com.bririzo.fragments.AddBidFragment;
import com.bririzo.viewmodel.HomeViewModel;

import app.ui.observer.ObserverAdapter;
import app.util.ResultHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class AddBidViewModelObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddBidFragment fragment;

    public AddBidViewModelObserver(AddBidFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AddBidViewModelObserver) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create ignores its first argument; the new instance carries the same fragment and the
        // given completion.
        return new AddBidViewModelObserver(fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object res) {
        // Any failure carried in the resumed result is handed to ResultHelper first, before any
        // observer is registered.
        ResultHelper.throwOnFailure(res);
        HomeViewModel homeViewModel = fragment.homeViewModel;
        if (homeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
            throw null;
        }
        // Binding to the view lifecycle rather than the fragment's means LiveData removes these
        // observers once the view is destroyed.
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        AddBidObserverCallback callback = new AddBidObserverCallback(fragment, 0);
        ObserverAdapter observer = new ObserverAdapter(10, callback);
        homeViewModel.gameListResult.observe(owner, observer);
        HomeViewModel homeViewModel2 = fragment.homeViewModel;
        // Checked again before each registration; if it fails here, the game-list observer is
        // already registered and stays so.
        if (homeViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
            throw null;
        }
        LifecycleOwner owner2 = fragment.getViewLifecycleOwner();
        AddBidObserverCallback callback2 = new AddBidObserverCallback(fragment, 1);
        ObserverAdapter observer2 = new ObserverAdapter(10, callback2);
        homeViewModel2.noticeResult.observe(owner2, observer2);
        HomeViewModel homeViewModel3 = fragment.homeViewModel;
        if (homeViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
            throw null;
        }
        LifecycleOwner owner3 = fragment.getViewLifecycleOwner();
        AddBidObserverCallback callback3 = new AddBidObserverCallback(fragment, 2);
        ObserverAdapter observer3 = new ObserverAdapter(10, callback3);
        homeViewModel3.marketResult.observe(owner3, observer3);
        return Unit.INSTANCE;
    }
}
