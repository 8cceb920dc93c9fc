package app.ui.handlers;

import androidx.compose.ui.platform.e_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.observer.ObserverAdapter;
import app.util.Intrinsics;
import app.util.ResultHelper;
import com.bririzo.fragments.PassbookFragment;
import com.bririzo.viewmodel.PassbookViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PassbookObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final PassbookFragment fragment;

  public PassbookObserverCoroutine(PassbookFragment fragment, Continuation completion) {
    super(2, completion);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    PassbookObserverCoroutine coroutine =
        (PassbookObserverCoroutine) create((CoroutineScope) p1, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object p1, Continuation p2) {
    return new PassbookObserverCoroutine(fragment, p2);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultHelper.checkResult(result);
    PassbookFragment fragment = this.fragment;
    PassbookViewModel viewModel = fragment.viewModel;
    if (viewModel != null) {

      LiveData arg0 = viewModel.passbookResult;
      LifecycleOwner p1 = fragment.getViewLifecycleOwner();
      e_2 p2 = new e_2(15, fragment);
      ObserverAdapter p3 = new ObserverAdapter(22, p2);
      arg0.observe(p1, p3);
      return Unit.INSTANCE;
    }
    Intrinsics.throwUninitialized("viewModel");
    throw null;
  }
}
