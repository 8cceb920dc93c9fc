package app.ui.handlers;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.observer.ObserverAdapter;
import app.util.ResultHelper;
import com.bririzo.fragments.AddFundFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AddFundObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final AddFundFragment fragment;

  public AddFundObserverCoroutine(AddFundFragment fragment, Continuation completion) {
    super(2, completion);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    AddFundObserverCoroutine coroutine =
        (AddFundObserverCoroutine) create((CoroutineScope) p1, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object p1, Continuation p2) {
    return new AddFundObserverCoroutine(fragment, p2);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultHelper.checkResult(result);
    AddFundFragment fragment = this.fragment;

    // Observe fund details result
    LiveData arg0 = fragment.getViewModel().fundDetailsResult;
    LifecycleOwner p1 = fragment.getViewLifecycleOwner();
    AddFundResultHandler p2 = new AddFundResultHandler(fragment, 0);
    ObserverAdapter p3 = new ObserverAdapter(11, p2);
    arg0.observe(p1, p3);

    // Observe add fund result
    LiveData arg11 = fragment.getViewModel().addFundResult;
    LifecycleOwner p11 = fragment.getViewLifecycleOwner();
    AddFundResultHandler p21 = new AddFundResultHandler(fragment, 1);
    ObserverAdapter p31 = new ObserverAdapter(11, p21);
    arg11.observe(p11, p31);

    LiveData arg2 = fragment.getViewModel().fundReceiptResult;
    LifecycleOwner p12 = fragment.getViewLifecycleOwner();
    AddFundResultHandler p22 = new AddFundResultHandler(fragment, 2);
    ObserverAdapter p32 = new ObserverAdapter(11, p22);
    arg2.observe(p12, p32);

    LiveData arg3 = fragment.getViewModel().fundStatusResult;
    LifecycleOwner p13 = fragment.getViewLifecycleOwner();
    AddFundResultHandler p23 = new AddFundResultHandler(fragment, 3);
    ObserverAdapter p33 = new ObserverAdapter(11, p23);
    arg3.observe(p13, p33);

    return Unit.INSTANCE;
  }
}
