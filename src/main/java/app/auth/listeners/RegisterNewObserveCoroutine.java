/*
 * Registers three observers on the new-registration activity's view model: registerResult,
 * otpResult and verifyResult. They are handled by RegisterNewResultCallback kinds 0, 1 and 2, each
 * wrapped in ObserverAdapter kind 5, with the activity as lifecycle owner. invoke builds a fresh
 * instance and runs the body without suspending, returning Unit once all three are registered.
 */
package app.auth.listeners;

import com.bririzo.activity.RegisterNewActivity;

import common.ResultLiveData;
import app.ui.observer.ObserverAdapter;
import app.util.ResultHelper;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RegisterNewObserveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegisterNewActivity activity;



    public RegisterNewObserveCoroutine(RegisterNewActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The fresh copy keeps the captured activity and runs with Unit; invoke returns Unit
        // whatever the body yields.
        RegisterNewObserveCoroutine coroutine = (RegisterNewObserveCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RegisterNewObserveCoroutine(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHelper.throwOnFailure(obj);
        RegisterNewActivity registerActivity = this.activity;
        // getViewModel is called separately for each stream, so each registration goes to whatever
        // view model the activity returns at that moment.
        ResultLiveData resultRes2 = registerActivity.getViewModel().registerResult;
        RegisterNewResultCallback callback1 = new RegisterNewResultCallback(registerActivity, 0);
        // Adapter kind 5 is used for all three streams, while the plain register flow uses kind 4.
        resultRes2.observe(registerActivity, new ObserverAdapter(5, callback1));
        ResultLiveData otpRes2 = registerActivity.getViewModel().otpResult;
        RegisterNewResultCallback callback2 = new RegisterNewResultCallback(registerActivity, 1);
        otpRes2.observe(registerActivity, new ObserverAdapter(5, callback2));
        ResultLiveData verifyRes2 = registerActivity.getViewModel().verifyResult;
        RegisterNewResultCallback callback3 = new RegisterNewResultCallback(registerActivity, 2);
        verifyRes2.observe(registerActivity, new ObserverAdapter(5, callback3));

        return Unit.INSTANCE;
    }

}
