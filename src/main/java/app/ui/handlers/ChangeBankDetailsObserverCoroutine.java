/*
 * Registers an observer on ChangeBankDetailsViewModel's changeBankResult for a
 * ChangeBankDetailsFragment when this suspend lambda runs. invoke makes a fresh instance through
 * create, runs invokeSuspend once with Unit and returns Unit; registration is synchronous. Updates
 * go to a ScreenResultCallback built with 8 and the fragment, inside an ObserverAdapter built with
 * 14, for as long as the fragment's view lifecycle lasts.
 */
package app.ui.handlers;

import androidx.compose.ui.platform.ScreenResultCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.observer.ObserverAdapter;
import app.util.Intrinsics;
import app.util.ResultHelper;
import com.bririzo.fragments.ChangeBankDetailsFragment;
import com.bririzo.viewmodel.ChangeBankDetailsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChangeBankDetailsObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Copied into every instance that create makes, so each run observes on behalf of the same
   * fragment.
   */
  public final ChangeBankDetailsFragment fragment;

  public ChangeBankDetailsObserverCoroutine(
      ChangeBankDetailsFragment fragment, Continuation completion) {
    super(2, completion);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    ChangeBankDetailsObserverCoroutine coroutine =
        (ChangeBankDetailsObserverCoroutine) create((CoroutineScope) scope, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new ChangeBankDetailsObserverCoroutine(fragment, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultHelper.checkResult(result);
    ChangeBankDetailsFragment fragment = this.fragment;

    ChangeBankDetailsViewModel viewModel = fragment.viewModel;

    // If the fragment's viewModel field is still null, no observer is registered and the method
    // ends by throwing.
    if (viewModel != null) {
      // Requires the fragment's view to exist; getViewLifecycleOwner throws IllegalStateException
      // otherwise.
      LifecycleOwner owner = fragment.getViewLifecycleOwner();
      ScreenResultCallback handler = new ScreenResultCallback(8, fragment);
      ObserverAdapter observer = new ObserverAdapter(14, handler);
      LiveData changeBankResult = viewModel.changeBankResult;

      changeBankResult.observe(owner, observer);
      return Unit.INSTANCE;
    }
    Intrinsics.throwUninitialized("viewModel");
    throw null;
  }
}
