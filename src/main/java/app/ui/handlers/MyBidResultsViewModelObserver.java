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
    public final Object invoke(Object p1, Object p2) {
        return ((MyBidResultsViewModelObserver) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MyBidResultsViewModelObserver(fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object res) {
        ResultHelper.throwOnFailure(res);
        MyBidGameResultsViewModel v = fragment.viewModel;
        if (v == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        common.ResultLiveData r = v.resultsResult;
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        androidx.compose.ui.platform.ScreenResultCallback callback = new androidx.compose.ui.platform.ScreenResultCallback(14, fragment);
        r.observe(owner, new ObserverAdapter(20, callback));
        return Unit.INSTANCE;
    }
}
