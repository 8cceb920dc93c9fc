/*
 * Registers four LiveData observers on an AddFundFragment's view model when the suspend lambda
 * runs: fund details, add fund, fund receipt and fund status results. invoke builds a fresh
 * instance through create and runs invokeSuspend once with Unit. invokeSuspend registers
 * everything synchronously and returns Unit, so the lambda never suspends. Each observer wraps an
 * AddFundResultHandler, given the fragment and its own index 0 to 3, inside an ObserverAdapter.
 * Each is bound to the fragment's view lifecycle owner, so LiveData drops it when that view is
 * destroyed.
 */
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
  /**
   * Captured fragment; create hands it to every new instance, so all instances act on the same
   * fragment.
   */
  public final AddFundFragment fragment;

  public AddFundObserverCoroutine(AddFundFragment fragment, Continuation completion) {
    super(2, completion);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // create ignores the scope argument; only the completion continuation reaches the new
    // instance.
    AddFundObserverCoroutine coroutine =
        (AddFundObserverCoroutine) create((CoroutineScope) scope, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new AddFundObserverCoroutine(fragment, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultHelper.checkResult(result);
    AddFundFragment fragment = this.fragment;

    // Observe fund details result
    LiveData fundDetailsResult = fragment.getViewModel().fundDetailsResult;
    // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so this
    // must run after the view exists.
    LifecycleOwner owner = fragment.getViewLifecycleOwner();
    AddFundResultHandler handler = new AddFundResultHandler(fragment, 0);
    // The adapter int is 11 for all four observers here; only the handler index and the LiveData
    // differ between them.
    ObserverAdapter observer = new ObserverAdapter(11, handler);
    fundDetailsResult.observe(owner, observer);

    // Observe add fund result
    LiveData addFundResult = fragment.getViewModel().addFundResult;
    LifecycleOwner owner2 = fragment.getViewLifecycleOwner();
    AddFundResultHandler handler2 = new AddFundResultHandler(fragment, 1);
    ObserverAdapter observer2 = new ObserverAdapter(11, handler2);
    addFundResult.observe(owner2, observer2);

    LiveData fundReceiptResult = fragment.getViewModel().fundReceiptResult;
    LifecycleOwner owner3 = fragment.getViewLifecycleOwner();
    AddFundResultHandler handler3 = new AddFundResultHandler(fragment, 2);
    ObserverAdapter observer3 = new ObserverAdapter(11, handler3);
    fundReceiptResult.observe(owner3, observer3);

    LiveData fundStatusResult = fragment.getViewModel().fundStatusResult;
    LifecycleOwner owner4 = fragment.getViewLifecycleOwner();
    AddFundResultHandler handler4 = new AddFundResultHandler(fragment, 3);
    ObserverAdapter observer4 = new ObserverAdapter(11, handler4);
    fundStatusResult.observe(owner4, observer4);

    return Unit.INSTANCE;
  }
}
