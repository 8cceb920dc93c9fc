/*
 * Registers one observer on the bank change history view model's historyResult when this suspend
 * lambda runs, and delivers updates to a BankHistoryResponseHandler for the fragment. invoke
 * creates a fresh instance through create and runs invokeSuspend once with Unit. Registration
 * happens synchronously, so nothing suspends, and the observer lives as long as the fragment's
 * view lifecycle.
 */
package app.ui.handlers;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.observer.ObserverAdapter;
import app.util.Intrinsics;
import app.util.ResultHelper;
import com.bririzo.fragments.BankChangesHistoryFragment;
import com.bririzo.viewmodel.BankChangeHistoryViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BankChangesObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final BankChangesHistoryFragment fragment;

  public BankChangesObserverCoroutine(BankChangesHistoryFragment fragment, Continuation completion) {
    super(2, completion);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    BankChangesObserverCoroutine coroutine =
        (BankChangesObserverCoroutine) create((CoroutineScope) scope, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new BankChangesObserverCoroutine(fragment, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultHelper.checkResult(result);

    BankChangesHistoryFragment fragment = this.fragment;
    BankChangeHistoryViewModel viewModel = fragment.viewModel;
    // The fragment's viewModel field can still be null here; in that case the helper is called
    // with the field name and nothing is observed.
    if (viewModel != null) {

      LiveData historyResult = viewModel.historyResult;
      LifecycleOwner owner = fragment.getViewLifecycleOwner();
      BankHistoryResponseHandler handler = new BankHistoryResponseHandler(fragment);
      ObserverAdapter observer = new ObserverAdapter(13, handler);
      historyResult.observe(owner, observer);
      return Unit.INSTANCE;
    }
    Intrinsics.throwUninitialized("viewModel");
    // If the helper ever returns, throw null raises a NullPointerException, so this path never
    // falls through without a result.
    throw null;
  }
}
