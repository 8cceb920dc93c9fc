package com.bririzo.viewmodel;

import androidx.emoji2.text.ContextHolder;
import common.ResultLiveData;

import actions.BaseViewModel;

public final class BankChangeHistoryViewModel extends BaseViewModel {
    public final ContextHolder repository;
    public final ResultLiveData historyResult;

    public BankChangeHistoryViewModel(ContextHolder repository) {
        this.repository = repository;
        this.historyResult = new ResultLiveData();
    }
}
