package com.bririzo.viewmodel;

import androidx.emoji2.text.ContextHolder;
import common.ResultLiveData;

import actions.BaseViewModel;

public final class FundDepositHistoryViewModel extends BaseViewModel {
    public final ContextHolder state;
    public final ResultLiveData depositHistoryResult;

    public FundDepositHistoryViewModel(ContextHolder state) {
        this.state = state;
        this.depositHistoryResult = new ResultLiveData();
    }
}
