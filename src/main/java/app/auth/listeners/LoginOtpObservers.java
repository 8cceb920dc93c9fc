/*
 * Coroutine block that attaches two observers to the activity's register view model, both tied to
 * the activity's lifecycle and wrapped in adapter kind 2: status results go to callback kind 0 and
 * send-OTP results to kind 1. invoke builds a fresh instance through create and runs its body once
 * with Unit.
 */
package app.auth.listeners;

import com.bririzo.activity.LoginWithOtpActivity;

import app.ui.observer.ObserverAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoginOtpObservers extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LoginWithOtpActivity activity;

    public LoginOtpObservers(LoginWithOtpActivity loginWithOtpActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = loginWithOtpActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoginOtpObservers) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoginOtpObservers(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before anything is observed; each completed run adds
        // another pair of observers, so running the block twice would deliver each result twice.
        kotlin.ResultKt.throwOnFailure(obj);
        LoginWithOtpActivity loginWithOtpActivity = this.activity;
        loginWithOtpActivity.getRegisterViewModel().statusResult.observe(loginWithOtpActivity, new ObserverAdapter(2, new LoginOtpProgressCallback(loginWithOtpActivity, 0)));
        loginWithOtpActivity.getRegisterViewModel().sendOtpResult.observe(loginWithOtpActivity, new ObserverAdapter(2, new LoginOtpProgressCallback(loginWithOtpActivity, 1)));
        return Unit.INSTANCE;
    }
}
