package com.bririzo.viewmodel;

import androidx.emoji2.text.p_2;
import androidx.lifecycle.d0_2;

import actions.BaseViewModel;

public final class BankChangeHistoryViewModel extends BaseViewModel {
    public final p_2 repository;
    public final d0_2 historyResult;

    public BankChangeHistoryViewModel(p_2 repository) {
        this.repository = repository;
        this.historyResult = new d0_2();
    }
}
