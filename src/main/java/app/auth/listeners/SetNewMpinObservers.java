/*
 * Coroutine block that attaches three observers to the set-MPIN activity, all tied to its
 * lifecycle and wrapped in adapter kind 6: mobile-taken results go to callback kind 0,
 * registration results from the verify view model to kind 1, and status results to kind 2. invoke
 * builds a fresh instance through create and runs its body once.
 */
package app.auth.listeners;

import com.bririzo.activity.SetNewMPinActivity;

import app.ui.observer.ObserverAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetNewMpinObservers extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SetNewMPinActivity activity;

    public SetNewMpinObservers(SetNewMPinActivity setNewMPinActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = setNewMPinActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetNewMpinObservers) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetNewMpinObservers(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any observer is attached; each successful run
        // adds another set of three.
        kotlin.ResultKt.throwOnFailure(obj);
        SetNewMPinActivity setNewMPinActivity = this.activity;
        setNewMPinActivity.getRegisterViewModel().mobileTakenResult.observe(setNewMPinActivity, new ObserverAdapter(6, new SetMpinCallback(setNewMPinActivity, 0)));
        setNewMPinActivity.verifyViewModelDelegate.getValue().registerResult.observe(setNewMPinActivity, new ObserverAdapter(6, new SetMpinCallback(setNewMPinActivity, 1)));
        setNewMPinActivity.getRegisterViewModel().statusResult.observe(setNewMPinActivity, new ObserverAdapter(6, new SetMpinCallback(setNewMPinActivity, 2)));
        return Unit.INSTANCE;
    }
}
