package com.bririzo.viewmodel;

import androidx.emoji2.text.ContextHolder;
import common.ResultLiveData;

import actions.BaseViewModel;

public final class BankChangeHistoryViewModel extends BaseViewModel {
    public final ContextHolder state;
    public final ResultLiveData historyResult;

    public BankChangeHistoryViewModel(ContextHolder state) {
        this.state = state;
        this.historyResult = new ResultLiveData();
    }
}
