/*
 * Coroutine body that subscribes a deposit-history callback to the fragment's view model LiveData,
 * bound to the fragment's view lifecycle. invoke builds a fresh instance through create, which
 * copies only the fragment reference, and then runs invokeSuspend at once with Unit, so the body
 * completes without suspending. The fragment's viewModel must be set before this runs.
 */
package app.ui.handlers;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.util.ResultHelper;
import app.ui.observer.ObserverAdapter;

import com.bririzo.fragments.FundDepositHistoryFragment;
import com.bririzo.viewmodel.FundDepositHistoryViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class FundDepositObserveLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FundDepositHistoryFragment fragment;

    public FundDepositObserveLambda(FundDepositHistoryFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invoke gets its own instance, so no state from an earlier run carries over.
        return ((FundDepositObserveLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new FundDepositObserveLambda(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHelper.throwOnFailure(obj);
        FundDepositHistoryFragment fundDepositHistoryFragment = this.fragment;
        FundDepositHistoryViewModel fundDepositHistoryViewModel = fundDepositHistoryFragment.viewModel;
        // A null viewModel means the field was never set; that path ends in
        // throwUninitializedPropertyAccessException naming viewModel rather than a
        // NullPointerException.
        if (fundDepositHistoryViewModel != null) {
            LiveData depositHistoryResult = fundDepositHistoryViewModel.depositHistoryResult;
            // With the view lifecycle owner, LiveData removes the observer when the fragment's
            // view is destroyed and delivers values only while that view is at least started.
            LifecycleOwner viewLifecycleOwner = fundDepositHistoryFragment.getViewLifecycleOwner();
            androidx.compose.ui.platform.ScreenResultCallback historyCallback = new androidx.compose.ui.platform.ScreenResultCallback(9, fundDepositHistoryFragment);
            depositHistoryResult.observe(viewLifecycleOwner, new ObserverAdapter(15, historyCallback));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        // Never reached, since the call above always throws.
        throw null;
    }
}
