package com.bririzo.viewmodel;

import androidx.emoji2.text.p_2;
import common.ResultLiveData;

import actions.BaseViewModel;

public final class FundWithdrawHistoryViewModel extends BaseViewModel {
    public final p_2 state;
    public final ResultLiveData withdrawHistoryResult;

    public FundWithdrawHistoryViewModel(p_2 state) {
        this.state = state;
        this.withdrawHistoryResult = new ResultLiveData();
    }
}
