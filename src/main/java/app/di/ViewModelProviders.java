package app.di;

import android.content.Context;

import androidx.emoji2.text.p_2;

import components.GeneratedComponent;
import viewmodels.ViewModelFactoryProvider;

/**
 * Owns one SwitchingProvider per view model, and the numbers passed below are the keys of the
 * switch in SwitchingProvider.get().
 */
public final class ViewModelProviders implements ViewModelFactoryProvider,
                                                       GeneratedComponent {
  public final SingletonCImpl singletonCImpl;

  public final SwitchingProvider addBankDetailsViewModelProvider;
  public final SwitchingProvider addFundViewModelProvider;
  public final SwitchingProvider bankChangeHistoryViewModelProvider;
  public final SwitchingProvider changeBankDetailsViewModelProvider;
  public final SwitchingProvider fundDepositHistoryViewModelProvider;
  public final SwitchingProvider fundWithdrawHistoryViewModelProvider;
  public final SwitchingProvider homeViewModelProvider;
  public final SwitchingProvider mpinViewModelProvider;
  public final SwitchingProvider myBidGameResultsViewModelProvider;
  public final SwitchingProvider myBidsHistoryViewModelProvider;
  public final SwitchingProvider passbookViewModelProvider;
  public final SwitchingProvider registerViewModelProvider;
  public final SwitchingProvider settingsViewModelProvider;
  public final SwitchingProvider verifyMobileActivityViewModelProvider;
  public final SwitchingProvider walletViewModelProvider;
  public final SwitchingProvider withdrawFundViewModelProvider;

  public ViewModelProviders(SingletonCImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl) {
    // Assigned before the providers are built, because each provider holds this and later reads
    // singletonCImpl through it.
    this.singletonCImpl = singletonCImpl;

    // SwitchingProvider only stores this, and nothing is read from it until get().
    this.addBankDetailsViewModelProvider = new SwitchingProvider(this, 0);
    this.addFundViewModelProvider = new SwitchingProvider(this, 1);
    this.bankChangeHistoryViewModelProvider = new SwitchingProvider(this, 2);
    this.changeBankDetailsViewModelProvider = new SwitchingProvider(this, 3);
    this.fundDepositHistoryViewModelProvider = new SwitchingProvider(this, 4);
    this.fundWithdrawHistoryViewModelProvider = new SwitchingProvider(this, 5);
    this.homeViewModelProvider = new SwitchingProvider(this, 6);
    this.mpinViewModelProvider = new SwitchingProvider(this, 7);
    this.myBidGameResultsViewModelProvider = new SwitchingProvider(this, 8);
    this.myBidsHistoryViewModelProvider = new SwitchingProvider(this, 9);
    this.passbookViewModelProvider = new SwitchingProvider(this, 10);
    this.registerViewModelProvider = new SwitchingProvider(this, 11);
    this.settingsViewModelProvider = new SwitchingProvider(this, 12);
    this.verifyMobileActivityViewModelProvider = new SwitchingProvider(this, 13);
    this.walletViewModelProvider = new SwitchingProvider(this, 14);
    this.withdrawFundViewModelProvider = new SwitchingProvider(this, 15);
  }

  /**
   * Builds a new holder on every call and sets its field a to the application context.
   */
  public static p_2 provideContextHolder(ViewModelProviders viewModelProviders) {
    Context context = viewModelProviders.singletonCImpl.applicationContextModule.context;
    // Fails here rather than handing a null context to a view model.
    if (context == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    p_2 contextHolder = new p_2();
    contextHolder.a = context;
    return contextHolder;
  }
}
