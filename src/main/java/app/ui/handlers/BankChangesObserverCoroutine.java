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
  public final Object invoke(Object p1, Object p2) {
    BankChangesObserverCoroutine coroutine =
        (BankChangesObserverCoroutine) create((CoroutineScope) p1, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object p1, Continuation p2) {
    return new BankChangesObserverCoroutine(fragment, p2);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultHelper.checkResult(result);

    BankChangesHistoryFragment fragment = this.fragment;
    BankChangeHistoryViewModel viewModel = fragment.viewModel;
    if (viewModel != null) {

      LiveData arg0 = viewModel.historyResult;
      LifecycleOwner p1 = fragment.getViewLifecycleOwner();
      BankHistoryResponseHandler p2 = new BankHistoryResponseHandler(fragment);
      ObserverAdapter p3 = new ObserverAdapter(13, p2);
      arg0.observe(p1, p3);
      return Unit.INSTANCE;
    }
    Intrinsics.throwUninitialized("viewModel");
    throw null;
  }
}
