/*
 * Registers three observers on the register activity's view model: registerResult, otpResult and
 * verifyResult. They are handled by RegisterResultCallback kinds 0, 1 and 2, each wrapped in
 * ObserverAdapter kind 4, with the activity as lifecycle owner. invoke builds a fresh instance and
 * runs the body without suspending, so all three observers exist when it returns.
 */
package app.auth.listeners;

import com.bririzo.activity.RegisterActivity;

import common.ResultLiveData;
import app.ui.observer.ObserverAdapter;
import app.util.ResultHelper;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RegisterObserveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RegisterActivity activity;


    public RegisterObserveCoroutine(RegisterActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The copy keeps the captured activity and runs with Unit as its resume value.
        RegisterObserveCoroutine coroutine = (RegisterObserveCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RegisterObserveCoroutine(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHelper.throwOnFailure(obj);
        RegisterActivity registerActivity = this.activity;
        // The view model is fetched again for each stream rather than once, so all three calls
        // depend on getViewModel returning the same object.
        ResultLiveData resultRes2 = registerActivity.getViewModel().registerResult;
        RegisterResultCallback callback1 = new RegisterResultCallback(registerActivity, 0);
        resultRes2.observe(registerActivity, new ObserverAdapter(4, callback1));
        ResultLiveData otpRes2 = registerActivity.getViewModel().otpResult;
        RegisterResultCallback callback2 = new RegisterResultCallback(registerActivity, 1);
        otpRes2.observe(registerActivity, new ObserverAdapter(4, callback2));
        ResultLiveData verifyRes2 = registerActivity.getViewModel().verifyResult;
        RegisterResultCallback callback3 = new RegisterResultCallback(registerActivity, 2);
        verifyRes2.observe(registerActivity, new ObserverAdapter(4, callback3));
        return Unit.INSTANCE;
    }

}
