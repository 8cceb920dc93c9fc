/*
 * Holds the repository and one ResultLiveData for the withdrawal history, with no request or
 * response logic declared in this class.
 */
package com.bririzo.viewmodel;

import androidx.emoji2.text.AppContext;
import common.ResultLiveData;

import actions.BaseViewModel;

public final class FundWithdrawHistoryViewModel extends BaseViewModel {
    public final AppContext repository;
    public final ResultLiveData withdrawHistoryResult;

    public FundWithdrawHistoryViewModel(AppContext repository) {
        this.repository = repository;
        this.withdrawHistoryResult = new ResultLiveData();
    }
}
