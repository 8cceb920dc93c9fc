/*
 * Hooks an AddOrChangeBankDetailsFragment up to its view model's addBankResult when this suspend
 * lambda runs. invoke builds a fresh instance via create and runs invokeSuspend once with Unit;
 * that method registers the observer and returns Unit without suspending. Results reach a
 * ScreenResultCallback built with 7 and the fragment, wrapped in an ObserverAdapter built with 12,
 * and observation ends with the fragment's view lifecycle.
 */
package app.ui.handlers;

import androidx.compose.ui.platform.ScreenResultCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.observer.ObserverAdapter;
import app.util.Intrinsics;
import app.util.ResultHelper;
import com.bririzo.fragments.AddOrChangeBankDetailsFragment;
import com.bririzo.viewmodel.AddBankDetailsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BankDetailsObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final AddOrChangeBankDetailsFragment fragment;

  public BankDetailsObserverCoroutine(
      AddOrChangeBankDetailsFragment fragment, Continuation completion) {
    super(2, completion);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    BankDetailsObserverCoroutine coroutine =
        (BankDetailsObserverCoroutine) create((CoroutineScope) scope, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new BankDetailsObserverCoroutine(fragment, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultHelper.checkResult(result);

    AddOrChangeBankDetailsFragment fragment = this.fragment;
    AddBankDetailsViewModel viewModel = fragment.viewModel;
    // A null viewModel field means no observer is added, and the method ends in the throw below.
    if (viewModel != null) {

      LifecycleOwner owner = fragment.getViewLifecycleOwner();
      ScreenResultCallback handler = new ScreenResultCallback(7, fragment);
      ObserverAdapter observer = new ObserverAdapter(12, handler);
      LiveData addBankResult = viewModel.addBankResult;
      addBankResult.observe(owner, observer);

      return Unit.INSTANCE;
    }
    Intrinsics.throwUninitialized("viewModel");
    // Reached only if throwUninitialized returns; throw null then raises a NullPointerException.
    throw null;
  }
}
