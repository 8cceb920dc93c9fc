/*
 * Connects a PassbookFragment to its view model's passbookResult when this suspend lambda runs.
 * invoke makes a fresh instance through create and runs invokeSuspend once with Unit. That call
 * registers a single observer and returns Unit without suspending. Updates go to a
 * ScreenResultCallback built with 15 and the fragment, wrapped in an ObserverAdapter built with
 * 22, and observation follows the fragment's view lifecycle.
 */
package app.ui.handlers;

import androidx.compose.ui.platform.ScreenResultCallback;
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
  public final Object invoke(Object scope, Object completion) {
    PassbookObserverCoroutine coroutine =
        (PassbookObserverCoroutine) create((CoroutineScope) scope, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new PassbookObserverCoroutine(fragment, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultHelper.checkResult(result);
    PassbookFragment fragment = this.fragment;
    // The view model lives in a fragment field that may be unset; when it is null nothing is
    // observed.
    PassbookViewModel viewModel = fragment.viewModel;
    if (viewModel != null) {

      LiveData passbookResult = viewModel.passbookResult;
      LifecycleOwner owner = fragment.getViewLifecycleOwner();
      // getViewLifecycleOwner above already requires a live view; without one it throws
      // IllegalStateException before this line.
      ScreenResultCallback handler = new ScreenResultCallback(15, fragment);
      ObserverAdapter observer = new ObserverAdapter(22, handler);
      passbookResult.observe(owner, observer);
      return Unit.INSTANCE;
    }
    Intrinsics.throwUninitialized("viewModel");
    // Only reached if the helper returns; throw null then raises a NullPointerException.
    throw null;
  }
}
