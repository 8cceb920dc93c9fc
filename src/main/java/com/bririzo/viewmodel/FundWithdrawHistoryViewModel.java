package com.bririzo.viewmodel;

import androidx.emoji2.text.ContextHolder;
import common.ResultLiveData;

import actions.BaseViewModel;

public final class FundWithdrawHistoryViewModel extends BaseViewModel {
    public final ContextHolder state;
    public final ResultLiveData withdrawHistoryResult;

    public FundWithdrawHistoryViewModel(ContextHolder state) {
        this.state = state;
        this.withdrawHistoryResult = new ResultLiveData();
    }
}
