/*
 * Creates one view model per get call, choosing the class by the integer index fixed at
 * construction. ViewModelProviders builds sixteen of these, indexes 0 to 15, and passes itself as
 * factory so each case can request a new application-context holder from it. Nothing is cached, so
 * repeated get calls on one provider return distinct instances, each with its own holder.
 */
package app.di;

import androidx.emoji2.text.AppContext;
import common.ResultLiveData;

import com.bririzo.viewmodel.AddBankDetailsViewModel;
import com.bririzo.viewmodel.AddFundViewModel;
import com.bririzo.viewmodel.BankChangeHistoryViewModel;
import com.bririzo.viewmodel.ChangeBankDetailsViewModel;
import com.bririzo.viewmodel.FundDepositHistoryViewModel;
import com.bririzo.viewmodel.FundWithdrawHistoryViewModel;
import com.bririzo.viewmodel.HomeViewModel;
import com.bririzo.viewmodel.MpinViewModel;
import com.bririzo.viewmodel.MyBidGameResultsViewModel;
import com.bririzo.viewmodel.MyBidsHistoryViewModel;
import com.bririzo.viewmodel.PassbookViewModel;
import com.bririzo.viewmodel.RegisterViewModel;
import com.bririzo.viewmodel.SettingsViewModel;
import com.bririzo.viewmodel.VerifyMobileActivityViewModel;
import com.bririzo.viewmodel.WalletViewModel;
import com.bririzo.viewmodel.WithdrawFundViewModel;

import javax.inject.Provider;

public final class SwitchingProvider implements Provider {
  /**
   * Supplies the application context module through provideContextHolder; the index alone decides
   * what is built.
   */
  public final ViewModelProviders factory;
  /**
   * Must match a case below; ViewModelProviders assigns 0 to the add-bank-details model and so on
   * up to 15 for the withdraw-fund model.
   */
  public final int index;

  public SwitchingProvider(ViewModelProviders factory, int index) {
    this.factory = factory;
    this.index = index;
  }

  @Override
  public final Object get() {
    switch (index) {
      case 0: {
        // Each case asks for a holder first, so a null application context throws
        // NullPointerException before any view model is constructed.
        AppContext contextHolder = ViewModelProviders.provideContextHolder(factory);
        return new AddBankDetailsViewModel(contextHolder);
      }
      case 1: {
        AppContext contextHolder = ViewModelProviders.provideContextHolder(factory);
        return new AddFundViewModel(contextHolder);
      }
      case 2: {
        AppContext contextHolder = ViewModelProviders.provideContextHolder(factory);
        return new BankChangeHistoryViewModel(contextHolder);
      }
      case 3: {
        AppContext contextHolder = ViewModelProviders.provideContextHolder(factory);
        return new ChangeBankDetailsViewModel(contextHolder);
      }
      case 4: {
        AppContext contextHolder = ViewModelProviders.provideContextHolder(factory);
        return new FundDepositHistoryViewModel(contextHolder);
      }
      case 5: {
        AppContext contextHolder = ViewModelProviders.provideContextHolder(factory);
        return new FundWithdrawHistoryViewModel(contextHolder);
      }
      case 6: {
        AppContext contextHolder = ViewModelProviders.provideContextHolder(factory);
        return new HomeViewModel(contextHolder);
      }
      case 7: {
        AppContext contextHolder = ViewModelProviders.provideContextHolder(factory);
        return new MpinViewModel(contextHolder);
      }
      case 8: {
        AppContext contextHolder = ViewModelProviders.provideContextHolder(factory);
        return new MyBidGameResultsViewModel(contextHolder);
      }
      case 9: {
        AppContext contextHolder = ViewModelProviders.provideContextHolder(factory);
        return new MyBidsHistoryViewModel(contextHolder);
      }
      case 10: {
        AppContext contextHolder = ViewModelProviders.provideContextHolder(factory);
        return new PassbookViewModel(contextHolder);
      }
      case 11: {
        AppContext contextHolder = ViewModelProviders.provideContextHolder(factory);
        return new RegisterViewModel(contextHolder);
      }
      case 12: {
        AppContext contextHolder = ViewModelProviders.provideContextHolder(factory);
        return new SettingsViewModel(contextHolder);
      }
      case 13: {
        AppContext contextHolder = ViewModelProviders.provideContextHolder(factory);
        return new VerifyMobileActivityViewModel(contextHolder);
      }
      case 14: {
        // The holder is still requested, keeping the same null-context check as the other cases,
        // but this model is constructed without it.
        ViewModelProviders.provideContextHolder(factory);
        WalletViewModel model = new WalletViewModel();
        new ResultLiveData();
        return model;
      }
      case 15: {
        AppContext contextHolder = ViewModelProviders.provideContextHolder(factory);
        return new WithdrawFundViewModel(contextHolder);
      }
      // Any index outside 0 to 15 fails here; for example an index of 16 throws an AssertionError
      // carrying 16.
      default: throw new AssertionError(index);
    }
  }
}
