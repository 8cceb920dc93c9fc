/*
 * Coroutine block that attaches two observers to the verify-mobile activity, both tied to its
 * lifecycle and wrapped in adapter kind 8: registration results from the verify view model go to
 * callback kind 0, and send-OTP results from the register view model to kind 1. invoke builds a
 * fresh instance through create and runs its body once.
 */
package app.auth.listeners;

import com.bririzo.activity.VerifyMobileActivity;

import app.ui.observer.ObserverAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VerifyMobileObservers extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VerifyMobileActivity activity;

    public VerifyMobileObservers(VerifyMobileActivity verifyMobileActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = verifyMobileActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VerifyMobileObservers) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VerifyMobileObservers(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before anything is observed.
        kotlin.ResultKt.throwOnFailure(obj);
        VerifyMobileActivity verifyMobileActivity = this.activity;
        verifyMobileActivity.verifyViewModelDelegate.getValue().registerResult.observe(verifyMobileActivity, new ObserverAdapter(8, new VerifyMobileCallback(verifyMobileActivity, 0)));
        verifyMobileActivity.registerViewModelDelegate.getValue().sendOtpResult.observe(verifyMobileActivity, new ObserverAdapter(8, new VerifyMobileCallback(verifyMobileActivity, 1)));
        return Unit.INSTANCE;
    }
}
