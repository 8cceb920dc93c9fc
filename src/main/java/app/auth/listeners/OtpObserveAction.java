/*
 * Coroutine body that wires the OTP screen's result streams to its callbacks. When run, it
 * subscribes the activity to three LiveData values: the verify view model's registerResult and
 * otpResult, and the register view model's verifyResult. Each is wrapped in an ObserverAdapter
 * around an OtpVerificationCallback whose second argument, 0, 1 or 2, tells the callback which
 * stream fired. Passing the activity as the lifecycle owner ties each observer to that activity's
 * lifecycle.
 */
package app.auth.listeners;

import androidx.lifecycle.LiveData;

import com.bririzo.activity.OtpVerificationActivity;

import app.ui.observer.ObserverAdapter;
import common.ResultLiveData;
import app.util.ResultHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OtpObserveAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OtpVerificationActivity activity;

    public OtpObserveAction(OtpVerificationActivity otpVerificationActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = otpVerificationActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a new instance through create and runs its body at once with Unit, so each
        // call registers another set of observers.
        OtpObserveAction action = (OtpObserveAction) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new OtpObserveAction(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The resume value goes through ResultHelper.throwOnFailure before any observer is added.
        ResultHelper.throwOnFailure(object);
        OtpVerificationActivity activity = this.activity;
        LiveData registerResult = activity.getVerifyViewModel().registerResult;
        registerResult.observe(activity, new ObserverAdapter(3, new OtpVerificationCallback(activity, 0)));
        LiveData otpResult = activity.getVerifyViewModel().otpResult;
        otpResult.observe(activity, new ObserverAdapter(3, new OtpVerificationCallback(activity, 1)));
        ResultLiveData verifyResult = activity.getRegisterViewModel().verifyResult;
        verifyResult.observe(activity, new ObserverAdapter(3, new OtpVerificationCallback(activity, 2)));
        return Unit.INSTANCE;
    }
}
