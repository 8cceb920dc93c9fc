/*
 * Coroutine body that subscribes the add-bank-details fragment to its view model's bank-details
 * result, scoped to the fragment's view lifecycle. invoke builds a fresh instance through create,
 * passing the given continuation, and runs invokeSuspend on it. invokeSuspend requires the
 * fragment's viewModel to be assigned by the time it runs, and it registers one new observer on
 * each run.
 */
package app.ui.handlers;

import androidx.lifecycle.LifecycleOwner;

import app.ui.observer.ObserverAdapter;

import com.bririzo.fragments.AddBankDetailsFragment;
import com.bririzo.viewmodel.AddBankDetailsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AddBankDetailsObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddBankDetailsFragment fragment;

    public AddBankDetailsObserver(AddBankDetailsFragment addBankDetailsFragment,
                                  Continuation continuation) {
        // The arity of 2 matches the two arguments, scope and continuation, that invoke receives.
        super(2, continuation);
        this.fragment = addBankDetailsFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance per call binds each run to its own continuation instead of reusing this
        // object's.
        AddBankDetailsObserver observer =
                (AddBankDetailsObserver) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AddBankDetailsObserver(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, this rethrows it before any observer is
        // registered.
        kotlin.ResultKt.throwOnFailure(result);
        AddBankDetailsViewModel viewModel = this.fragment.viewModel;
        // An unassigned viewModel throws an uninitialized-property exception instead of silently
        // skipping the subscription.
        if (viewModel == null) {
            app.util.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // With the view lifecycle owner, the observer is removed when the fragment's view is
        // destroyed, even while the fragment instance lives on.
        LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
        androidx.compose.ui.platform.ScreenResultCallback observer = new androidx.compose.ui.platform.ScreenResultCallback(6, this.fragment);
        ObserverAdapter lifecycleObserver = new ObserverAdapter(9, observer);
        // Each run adds a separate observer instance, so running this body twice would deliver
        // every result twice.
        viewModel.bankDetailsResult.observe(owner, lifecycleObserver);
        return Unit.INSTANCE;
    }
}
