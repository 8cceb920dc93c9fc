/*
 * Coroutine body that attaches two observers from the fragment's view model to its view lifecycle:
 * withdrawResult goes to a WithdrawResultHandler built with 0, and withdrawHistoryResult to one
 * built with 1, each wrapped in an ObserverAdapter. invoke makes a fresh instance through create
 * and runs the body at once with Unit, so it completes without suspending. The fragment's
 * viewModel must be set first.
 */
package app.ui.handlers;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.util.ResultHelper;
import app.ui.observer.ObserverAdapter;

import com.bririzo.fragments.WithdrawFundFragment;
import com.bririzo.viewmodel.WithdrawFundViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class WithdrawFundObserveLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WithdrawFundFragment fragment;

    public WithdrawFundObserveLambda(WithdrawFundFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((WithdrawFundObserveLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new WithdrawFundObserveLambda(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHelper.throwOnFailure(obj);
        WithdrawFundFragment fragment = this.fragment;
        WithdrawFundViewModel withdrawFundViewModel = fragment.viewModel;
        // A null viewModel ends in throwUninitializedPropertyAccessException naming viewModel
        // rather than a NullPointerException.
        if (withdrawFundViewModel != null) {
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            WithdrawResultHandler withdrawHandler = new WithdrawResultHandler(fragment, 0);
            ObserverAdapter withdrawObserver = new ObserverAdapter(24, withdrawHandler);
            // Bound to the view lifecycle, the observer is removed when the fragment's view is
            // destroyed; running this body again for the same view adds a second observer, and
            // both receive each value.
            withdrawFundViewModel.withdrawResult.observe(viewLifecycleOwner, withdrawObserver);
            // The field is read and null-checked again before the second subscription.
            WithdrawFundViewModel withdrawFundViewModel2 = fragment.viewModel;
            if (withdrawFundViewModel2 != null) {
                LiveData withdrawHistoryResult = withdrawFundViewModel2.withdrawHistoryResult;
                LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
                WithdrawResultHandler historyHandler = new WithdrawResultHandler(fragment, 1);
                withdrawHistoryResult.observe(lifecycleOwner, new ObserverAdapter(24, historyHandler));
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        // Never reached, since the call above always throws.
        throw null;
    }
}
