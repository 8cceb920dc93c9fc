/*
 * Holds the repository and one ResultLiveData for the bank change history; this class starts no
 * requests and parses no responses itself.
 */
package com.bririzo.viewmodel;

import androidx.emoji2.text.AppContext;
import common.ResultLiveData;

import actions.BaseViewModel;

public final class BankChangeHistoryViewModel extends BaseViewModel {
    public final AppContext repository;
    public final ResultLiveData historyResult;

    public BankChangeHistoryViewModel(AppContext repository) {
        this.repository = repository;
        this.historyResult = new ResultLiveData();
    }
}
