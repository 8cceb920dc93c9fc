/*
 * Registers two observers on MyBidsHistoryViewModel for a MyBidHistoryFragment when this suspend
 * lambda runs, one on bidsResult and one on bidHistoryResult. invoke makes a new instance via
 * create and runs invokeSuspend once with Unit. Both registrations happen before it returns Unit,
 * so nothing suspends. Each observer is a BidHistoryResultHandler with index 0 or 1, inside an
 * ObserverAdapter built with 21 and bound to the fragment's view lifecycle.
 */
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
  public final Object invoke(Object scope, Object completion) {
    MyBidsObserverCoroutine coroutine =
        (MyBidsObserverCoroutine) create((CoroutineScope) scope, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new MyBidsObserverCoroutine(fragment, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultHelper.checkResult(result);
    MyBidHistoryFragment fragment = this.fragment;
    MyBidsHistoryViewModel viewModel = fragment.viewModel;
    // A null viewModel field stops the method before any observer is registered.
    if (viewModel != null) {

      LiveData bidsResult = viewModel.bidsResult;
      LifecycleOwner owner = fragment.getViewLifecycleOwner();
      BidHistoryResultHandler handler = new BidHistoryResultHandler(fragment, 0);
      ObserverAdapter observer = new ObserverAdapter(21, handler);
      bidsResult.observe(owner, observer);
      // The field is read again rather than reusing viewModel; if it is null now, the first
      // observer stays registered and the method throws before adding the second.
      MyBidsHistoryViewModel viewModel2 = fragment.viewModel;
      if (viewModel2 != null) {

        LiveData bidHistoryResult = viewModel2.bidHistoryResult;
        LifecycleOwner owner2 = fragment.getViewLifecycleOwner();
        BidHistoryResultHandler handler2 = new BidHistoryResultHandler(fragment, 1);
        ObserverAdapter observer2 = new ObserverAdapter(21, handler2);
        bidHistoryResult.observe(owner2, observer2);
        return Unit.INSTANCE;
      }
      Intrinsics.throwUninitialized("viewModel");
      throw null;
    }
    Intrinsics.throwUninitialized("viewModel");
    // throw null raises a NullPointerException should the helper return.
    throw null;
  }
}
