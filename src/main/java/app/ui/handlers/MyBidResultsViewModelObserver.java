/*
 * Coroutine body that attaches one observer to the results view model's resultsResult, so the
 * bid-results fragment's handler receives each results value. invoke makes a new instance via
 * create and runs invokeSuspend once with Unit; nothing suspends. The handler is a
 * ScreenResultCallback built around the fragment, wrapped in an ObserverAdapter.
 */
package app.ui.handlers;

import androidx.lifecycle.LifecycleOwner;

import com.bririzo.fragments.MyBidGameResultsFragment;
import com.bririzo.viewmodel.MyBidGameResultsViewModel;

import app.ui.observer.ObserverAdapter;
import app.util.ResultHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class MyBidResultsViewModelObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyBidGameResultsFragment fragment;

    public MyBidResultsViewModelObserver(MyBidGameResultsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MyBidResultsViewModelObserver) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MyBidResultsViewModelObserver(fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object res) {
        ResultHelper.throwOnFailure(res);
        MyBidGameResultsViewModel viewModel = fragment.viewModel;
        // An unassigned viewModel ends the coroutine with an uninitialized-property exception and
        // nothing is observed.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        common.ResultLiveData resultsResult = viewModel.resultsResult;
        // The view lifecycle owner ties delivery to the fragment's view, so updates stop once the
        // view is destroyed.
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        androidx.compose.ui.platform.ScreenResultCallback callback = new androidx.compose.ui.platform.ScreenResultCallback(14, fragment);
        resultsResult.observe(owner, new ObserverAdapter(20, callback));
        return Unit.INSTANCE;
    }
}
