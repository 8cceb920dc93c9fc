package app.ui.handlers;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.observer.ObserverAdapter;
import app.util.Intrinsics;
import app.util.ResultHelper;
import com.bririzo.fragments.MyBidHistoryFragment;
import com.bririzo.viewmodel.MyBidsHistoryViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MyBidsObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final MyBidHistoryFragment fragment;

  public MyBidsObserverCoroutine(MyBidHistoryFragment fragment, Continuation completion) {
    super(2, completion);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    MyBidsObserverCoroutine coroutine =
        (MyBidsObserverCoroutine) create((CoroutineScope) p1, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object p1, Continuation p2) {
    return new MyBidsObserverCoroutine(fragment, p2);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultHelper.checkResult(result);
    MyBidHistoryFragment fragment = this.fragment;
    MyBidsHistoryViewModel viewModel = fragment.viewModel;
    if (viewModel != null) {

      LiveData arg0 = viewModel.bidsResult;
      LifecycleOwner p1 = fragment.getViewLifecycleOwner();
      BidHistoryResultHandler p2 = new BidHistoryResultHandler(fragment, 0);
      ObserverAdapter p3 = new ObserverAdapter(21, p2);
      arg0.observe(p1, p3);
      MyBidsHistoryViewModel viewModel1 = fragment.viewModel;
      if (viewModel1 != null) {

        LiveData arg1 = viewModel1.bidHistoryResult;
        LifecycleOwner p12 = fragment.getViewLifecycleOwner();
        BidHistoryResultHandler p21 = new BidHistoryResultHandler(fragment, 1);
        ObserverAdapter p31 = new ObserverAdapter(21, p21);
        arg1.observe(p12, p31);
        return Unit.INSTANCE;
      }
      Intrinsics.throwUninitialized("viewModel");
      throw null;
    }
    Intrinsics.throwUninitialized("viewModel");
    throw null;
  }
}
