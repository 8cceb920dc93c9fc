/*
 * Coroutine body that attaches three observers to the MpinViewModel: the MPIN reset result, the
 * MPIN status result and the MPIN result, each handled by an MpinResultHandler of kind 0, 1 or 2
 * wrapped in an ObserverAdapter. invoke makes a new instance via create and runs it once with
 * Unit; the body does not suspend. All observers use the fragment's view lifecycle owner, so
 * delivery follows the view rather than the fragment. The fragment's viewModel must be assigned
 * before this coroutine starts.
 */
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
    public final Object invoke(Object scope, Object completion) {
        return ((MpinViewModelObserver) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only the fragment and the completion are carried over; the first argument is ignored.
        return new MpinViewModelObserver(fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object res) {
        // The resumed result goes through ResultHelper before any observer is attached.
        ResultHelper.throwOnFailure(res);
        MpinViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The reset and status results are typed as common.ResultLiveData, while mpinResult is
        // observed directly off the view model.
        common.ResultLiveData resetResult = viewModel.mpinResetResult;
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        MpinResultHandler callback = new MpinResultHandler(fragment, 0);
        resetResult.observe(owner, new ObserverAdapter(19, callback));
        MpinViewModel viewModel2 = fragment.viewModel;
        // Checked anew before each registration, so an unset field at this point leaves the reset
        // observer already attached.
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        common.ResultLiveData statusResult = viewModel2.mpinStatusResult;
        LifecycleOwner owner2 = fragment.getViewLifecycleOwner();
        MpinResultHandler callback2 = new MpinResultHandler(fragment, 1);
        statusResult.observe(owner2, new ObserverAdapter(19, callback2));
        MpinViewModel viewModel3 = fragment.viewModel;
        if (viewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LifecycleOwner owner3 = fragment.getViewLifecycleOwner();
        MpinResultHandler callback3 = new MpinResultHandler(fragment, 2);
        ObserverAdapter observer3 = new ObserverAdapter(19, callback3);
        viewModel3.mpinResult.observe(owner3, observer3);
        return Unit.INSTANCE;
    }
}
