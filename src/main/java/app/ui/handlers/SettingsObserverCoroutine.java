/*
 * Registers two observers for a SettingsFragment when this suspend lambda runs, one on the view
 * model's settingsResult and one on its logoutResult. invoke makes a fresh instance through create
 * and runs invokeSuspend once with Unit. Both registrations complete before Unit is returned, so
 * it never suspends. Each observer is a SettingsResultHandler with index 0 or 1, wrapped in an
 * ObserverAdapter built with 23 and bound to the fragment's view lifecycle owner.
 */
package app.ui.handlers;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.observer.ObserverAdapter;
import app.util.Intrinsics;
import app.util.ResultHelper;
import com.bririzo.fragments.SettingsFragment;
import com.bririzo.viewmodel.SettingsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final SettingsFragment fragment;

  public SettingsObserverCoroutine(SettingsFragment fragment, Continuation completion) {
    super(2, completion);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    SettingsObserverCoroutine coroutine =
        (SettingsObserverCoroutine) create((CoroutineScope) scope, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new SettingsObserverCoroutine(fragment, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultHelper.checkResult(result);

    SettingsFragment fragment = this.fragment;
    SettingsViewModel settingsViewModel = fragment.viewModel;
    // With a null viewModel field neither observer is registered and the method ends in the final
    // throw.
    if (settingsViewModel != null) {

      LiveData settingsResult = settingsViewModel.settingsResult;
      LifecycleOwner owner = fragment.getViewLifecycleOwner();
      SettingsResultHandler handler = new SettingsResultHandler(fragment, 0);
      ObserverAdapter observer = new ObserverAdapter(23, handler);
      settingsResult.observe(owner, observer);

      // Reread from the fragment instead of reused; if it is null now, the settings observer is
      // already in place but the logout observer is never added.
      SettingsViewModel settingsViewModel2 = fragment.viewModel;
      if (settingsViewModel2 != null) {

        LiveData logoutResult = settingsViewModel2.logoutResult;
        LifecycleOwner owner2 = fragment.getViewLifecycleOwner();
        SettingsResultHandler handler2 = new SettingsResultHandler(fragment, 1);
        ObserverAdapter observer2 = new ObserverAdapter(23, handler2);
        logoutResult.observe(owner2, observer2);

        return Unit.INSTANCE;
      }
      Intrinsics.throwUninitialized("viewModel");
      throw null;
    }
    Intrinsics.throwUninitialized("viewModel");
    // throw null raises a NullPointerException if the helper returns, so this path cannot complete
    // normally.
    throw null;
  }
}
