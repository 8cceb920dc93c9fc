package com.bririzo.viewmodel;

import androidx.emoji2.text.ContextHolder;
import common.ResultLiveData;

import actions.BaseViewModel;

public final class FundWithdrawHistoryViewModel extends BaseViewModel {
    public final ContextHolder repository;
    public final ResultLiveData withdrawHistoryResult;

    public FundWithdrawHistoryViewModel(ContextHolder repository) {
        this.repository = repository;
        this.withdrawHistoryResult = new ResultLiveData();
    }
}
