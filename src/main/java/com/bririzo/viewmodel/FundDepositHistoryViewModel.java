/*
 * Holds the repository and one ResultLiveData for the fund deposit history; it defines no request
 * methods or response handling of its own.
 */
package com.bririzo.viewmodel;

import androidx.emoji2.text.AppContext;
import common.ResultLiveData;

import actions.BaseViewModel;

public final class FundDepositHistoryViewModel extends BaseViewModel {
    public final AppContext repository;
    public final ResultLiveData depositHistoryResult;

    public FundDepositHistoryViewModel(AppContext repository) {
        this.repository = repository;
        this.depositHistoryResult = new ResultLiveData();
    }
}
