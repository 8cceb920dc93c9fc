/*
 * An activity base that exposes a lazily created Hilt activity component and a view model factory
 * built from it. generatedComponent creates the ActivityComponentManager once under a lock and
 * returns that manager's component on every call. getDefaultViewModelProviderFactory wraps the
 * platform factory in a HiltViewModelFactory that covers a fixed set of view model class names.
 * inject performs a one-time cast of the component.
 */
package app.auth.listeners;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import androidx.appcompat.app.AppCompatActivity;

import bindings.ViewModelCBuilder;
import com.google.common.collect.ImmutableSet;
import compat.ContextAvailableCallback;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.di.ViewModelCImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponentManager;
import app.util.ResultHelper;

public abstract class HiltComponentActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread reading a non-null manager outside the lock also sees it fully
     * constructed.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Registers callback kind 2 so its work runs once the context becomes available.
     */
    public HiltComponentActivity() {
        addOnContextAvailableListener(new ContextAvailableCallback(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        // The check is done twice: the unlocked check skips locking after the first call, and the
        // check inside the lock stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Used for any view model whose class name is not in the key set below.
        ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
        ViewModelCImpl component = (ViewModelCImpl) ResultHelper.getEntryPoint(ActivityEntryPoint.class, this);
        // Sixteen fully qualified names, six passed directly and ten through the varargs array; a
        // view model class missing from this set is created by the delegate instead of Hilt.
        ImmutableSet keys = ImmutableSet.of("com.bririzo.viewmodel.AddBankDetailsViewModel", "com.bririzo.viewmodel.AddFundViewModel", "com.bririzo.viewmodel.BankChangeHistoryViewModel", "com.bririzo.viewmodel.ChangeBankDetailsViewModel", "com.bririzo.viewmodel.FundDepositHistoryViewModel", "com.bririzo.viewmodel.FundWithdrawHistoryViewModel", new String[]{"com.bririzo.viewmodel.HomeViewModel", "com.bririzo.viewmodel.MpinViewModel", "com.bririzo.viewmodel.MyBidGameResultsViewModel", "com.bririzo.viewmodel.MyBidsHistoryViewModel", "com.bririzo.viewmodel.PassbookViewModel", "com.bririzo.viewmodel.RegisterViewModel", "com.bririzo.viewmodel.SettingsViewModel", "com.bririzo.viewmodel.VerifyMobileActivityViewModel", "com.bririzo.viewmodel.WalletViewModel", "com.bririzo.viewmodel.WithdrawFundViewModel"});
        ViewModelCBuilder builder = new ViewModelCBuilder();
        // The builder takes the singleton and activity-retained components from the entry point,
        // so Hilt view models are built inside this activity's component hierarchy.
        builder.singletonCImpl = component.singletonCImpl;
        builder.activityRetainedCImpl = component.activityRetainedCImpl;
        // requireNonNull makes a null platform factory fail here rather than later.
        return new HiltViewModelFactory(keys, Objects.requireNonNull(delegateFactory), builder);
    }

    public void inject() {
        // Runs the body once; the flag is set before the cast, so a second call does nothing.
        if (!this.injected) {
            this.injected = true;
            HiltBaseComponent component = (HiltBaseComponent) generatedComponent();
            SessionTimeoutActivity activity = (SessionTimeoutActivity) this;
            component.getClass();
        }
    }

}
