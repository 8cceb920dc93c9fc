/*
 * Coroutine body that attaches the fund-withdraw-history fragment to its view model's
 * withdrawal-history result, for as long as the fragment's view exists. invoke creates a new
 * instance with the supplied continuation and runs it at once. invokeSuspend needs the fragment's
 * viewModel to be assigned beforehand, and each run registers one more observer on the result.
 */
package app.ui.handlers;

import androidx.lifecycle.LifecycleOwner;

import app.ui.observer.ObserverAdapter;

import com.bririzo.fragments.FundWithdrawHistoryFragment;
import com.bririzo.viewmodel.FundWithdrawHistoryViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FundWithdrawHistoryObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FundWithdrawHistoryFragment fragment;

    public FundWithdrawHistoryObserver(FundWithdrawHistoryFragment fundWithdrawHistoryFragment,
                                       Continuation continuation) {
        // Arity 2 corresponds to the scope and continuation passed to invoke.
        super(2, continuation);
        this.fragment = fundWithdrawHistoryFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FundWithdrawHistoryObserver observer =
                (FundWithdrawHistoryObserver) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FundWithdrawHistoryObserver(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A resumption with a failure is rethrown here, before the subscription is made.
        kotlin.ResultKt.throwOnFailure(result);
        FundWithdrawHistoryViewModel viewModel = this.fragment.viewModel;
        // Throws if the fragment's viewModel has not been assigned yet, rather than observing
        // nothing.
        if (viewModel == null) {
            app.util.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        common.ResultLiveData liveData = viewModel.withdrawHistoryResult;
        // Tying the subscription to the view lifecycle owner stops delivery once the view is
        // destroyed, even while the fragment itself remains.
        LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
        androidx.compose.ui.platform.ScreenResultCallback observer = new androidx.compose.ui.platform.ScreenResultCallback(10, this.fragment);
        // A new observer object is created on each run, so repeated runs would stack observers and
        // repeat each update.
        liveData.observe(owner, new ObserverAdapter(16, observer));
        return Unit.INSTANCE;
    }
}
