/*
 * Coroutine block that attaches three observers from the activity's register view model, all tied
 * to the activity's lifecycle and wrapped in adapter kind 7: status results go to callback kind 0,
 * OTP-verification results to kind 1 and PIN-update results to kind 2. invoke builds a fresh
 * instance through create and runs the body once.
 */
package app.auth.listeners;

import com.bririzo.activity.SetNewPinActivity;

import app.ui.observer.ObserverAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetNewPinObservers extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SetNewPinActivity activity;

    public SetNewPinObservers(SetNewPinActivity setNewPinActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = setNewPinActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetNewPinObservers) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetNewPinObservers(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any observer is attached.
        kotlin.ResultKt.throwOnFailure(obj);
        SetNewPinActivity setNewPinActivity = this.activity;
        setNewPinActivity.getRegisterViewModel().statusResult.observe(setNewPinActivity, new ObserverAdapter(7, new SetPinCallback(setNewPinActivity, 0)));
        setNewPinActivity.getRegisterViewModel().otpVerifyResult.observe(setNewPinActivity, new ObserverAdapter(7, new SetPinCallback(setNewPinActivity, 1)));
        setNewPinActivity.getRegisterViewModel().pinUpdateResult.observe(setNewPinActivity, new ObserverAdapter(7, new SetPinCallback(setNewPinActivity, 2)));
        return Unit.INSTANCE;
    }
}
