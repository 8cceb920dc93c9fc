/*
 * Registers two observers on the dashboard activity's register view model, one on countryResult
 * and one on stateListResult, and each uses the activity as lifecycle owner. DashboardCallback
 * kind 0 handles country updates and kind 1 handles state list updates, and both are wrapped in
 * ObserverAdapter kind 1. invoke builds a fresh instance and runs the body straight through
 * without suspending, so the observers are in place when it returns.
 */
package app.auth.listeners;

import com.bririzo.activity.DashboardActivity;
import com.bririzo.viewmodel.RegisterViewModel;

import app.ui.observer.ObserverAdapter;
import app.util.Intrinsics;
import app.util.ResultHelper;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DashboardObserveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DashboardActivity activity;

    public DashboardObserveCoroutine(DashboardActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke copies the captured activity into a new instance bound to the given
        // continuation, then runs it with Unit as the resume value.
        DashboardObserveCoroutine coroutine = (DashboardObserveCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DashboardObserveCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHelper.throwOnFailure(obj);
        DashboardActivity dashboardActivity = this.activity;
        RegisterViewModel countryRes2 = dashboardActivity.registerViewModel;
        // registerViewModel must be set before this runs; if it is null the body ends with an
        // exception and no observer is added.
        if (countryRes2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        DashboardCallback callback1 = new DashboardCallback(dashboardActivity, 0);
        countryRes2.countryResult.observe(dashboardActivity, new ObserverAdapter(1, callback1));
        // The field is read and checked again before the second registration, so a failure at that
        // point leaves the country observer already registered.
        RegisterViewModel stateRes2 = dashboardActivity.registerViewModel;
        if (stateRes2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        DashboardCallback callback2 = new DashboardCallback(dashboardActivity, 1);
        stateRes2.stateListResult.observe(dashboardActivity, new ObserverAdapter(1, callback2));
        return Unit.INSTANCE;
    }
}
