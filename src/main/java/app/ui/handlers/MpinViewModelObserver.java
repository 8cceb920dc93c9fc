package app.ui.handlers;

import androidx.lifecycle.LifecycleOwner;

import com.bririzo.fragments.MpinFragment;
import com.bririzo.viewmodel.MpinViewModel;

import app.ui.observer.ObserverAdapter;
import app.util.ResultHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class MpinViewModelObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MpinFragment fragment;

    public MpinViewModelObserver(MpinFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MpinViewModelObserver) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MpinViewModelObserver(fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object res) {
        ResultHelper.throwOnFailure(res);
        MpinViewModel v = fragment.viewModel;
        if (v == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        common.ResultLiveData r = v.mpinResetResult;
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        MpinResultHandler callback = new MpinResultHandler(fragment, 0);
        r.observe(owner, new ObserverAdapter(19, callback));
        MpinViewModel v2 = fragment.viewModel;
        if (v2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        common.ResultLiveData r2 = v2.mpinStatusResult;
        LifecycleOwner owner2 = fragment.getViewLifecycleOwner();
        MpinResultHandler callback2 = new MpinResultHandler(fragment, 1);
        r2.observe(owner2, new ObserverAdapter(19, callback2));
        MpinViewModel v3 = fragment.viewModel;
        if (v3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LifecycleOwner owner3 = fragment.getViewLifecycleOwner();
        MpinResultHandler callback3 = new MpinResultHandler(fragment, 2);
        ObserverAdapter observer3 = new ObserverAdapter(19, callback3);
        v3.mpinResult.observe(owner3, observer3);
        return Unit.INSTANCE;
    }
}
