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
  public final Object invoke(Object p1, Object p2) {
    SettingsObserverCoroutine coroutine =
        (SettingsObserverCoroutine) create((CoroutineScope) p1, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object p1, Continuation p2) {
    return new SettingsObserverCoroutine(fragment, p2);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultHelper.checkResult(result);

    SettingsFragment fragment = this.fragment;
    SettingsViewModel settingsViewModel = fragment.viewModel;
    if (settingsViewModel != null) {

      LiveData arg0 = settingsViewModel.settingsResult;
      LifecycleOwner p1 = fragment.getViewLifecycleOwner();
      SettingsResultHandler p2 = new SettingsResultHandler(fragment, 0);
      ObserverAdapter p3 = new ObserverAdapter(23, p2);
      arg0.observe(p1, p3);

      SettingsViewModel settingsViewModel1 = fragment.viewModel;
      if (settingsViewModel1 != null) {

        LiveData arg1 = settingsViewModel1.logoutResult;
        LifecycleOwner p12 = fragment.getViewLifecycleOwner();
        SettingsResultHandler p21 = new SettingsResultHandler(fragment, 1);
        ObserverAdapter p31 = new ObserverAdapter(23, p21);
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
