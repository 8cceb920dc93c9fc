package com.bririzo.viewmodel;

import androidx.emoji2.text.ContextHolder;
import common.ResultLiveData;

import actions.BaseViewModel;

public final class FundDepositHistoryViewModel extends BaseViewModel {
    public final ContextHolder repository;
    public final ResultLiveData depositHistoryResult;

    public FundDepositHistoryViewModel(ContextHolder repository) {
        this.repository = repository;
        this.depositHistoryResult = new ResultLiveData();
    }
}
