/*
 * View-model scope that maps each view-model class name to a provider and builds
 * application-context holders for them. The constructor creates sixteen SwitchingProvider objects,
 * each bound to this instance and to its own index; getHiltViewModelMap pairs them with class
 * names in the same order, and each provider's get calls back into provideContextHolder, which
 * reads the context module from the singleton parent.
 */
package app.di;

import android.content.Context;

import androidx.emoji2.text.AppContext;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewModelProviders implements ViewModelFactoriesEntryPoint, ViewModelComponent,
                                                       GeneratedComponent {
  /**
   * Source of the application context module read by provideContextHolder.
   */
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
    this.singletonCImpl = singletonCImpl;

    // Each index must equal the case in SwitchingProvider.get that builds the matching model;
    // swapping two numbers here would make a provider build the wrong class.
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

  /** View-model class name to its provider, in SwitchingProvider's index order. */
  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // This array and names are parallel: entry i of one must describe entry i of the other, and
    // both hold sixteen items.
    SwitchingProvider[] providers = {addBankDetailsViewModelProvider, addFundViewModelProvider,
        bankChangeHistoryViewModelProvider, changeBankDetailsViewModelProvider,
        fundDepositHistoryViewModelProvider, fundWithdrawHistoryViewModelProvider,
        homeViewModelProvider, mpinViewModelProvider, myBidGameResultsViewModelProvider,
        myBidsHistoryViewModelProvider, passbookViewModelProvider, registerViewModelProvider,
        settingsViewModelProvider, verifyMobileActivityViewModelProvider, walletViewModelProvider,
        withdrawFundViewModelProvider};
    String[] names = {"AddBankDetails", "AddFund", "BankChangeHistory", "ChangeBankDetails",
        "FundDepositHistory", "FundWithdrawHistory", "Home", "Mpin", "MyBidGameResults",
        "MyBidsHistory", "Passbook", "Register", "Settings", "VerifyMobileActivity", "Wallet",
        "WithdrawFund"};
    // LinkedHashMap keeps insertion order, so iteration follows the index order; a new map is
    // built on each call.
    Map<String, Provider<ViewModel>> map = new LinkedHashMap<>();
    for (int i = 0; i < providers.length; i++) {
      // For example names[6] is Home, giving a key ending in .HomeViewModel mapped to the provider
      // with index 6; a duplicate name would overwrite the earlier entry.
      map.put("com.bririzo.viewmodel." + names[i] + "ViewModel", providers[i]);
    }
    return map;
  }

  /**
   * Builds a new holder on every call and sets its appContext to the application context.
   */
  public static AppContext provideContextHolder(ViewModelProviders viewModelProviders) {
    // The module yields the application Context held by the singleton component; the check below
    // rejects a null result.
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(viewModelProviders.singletonCImpl.applicationContextModule);
    if (context == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    AppContext contextHolder = new AppContext();
    contextHolder.appContext = context;
    return contextHolder;
  }
}
