package com.bririzo.viewmodel;

import androidx.emoji2.text.p_2;
import androidx.lifecycle.d0_2;

import actions.BaseViewModel;

public final class FundDepositHistoryViewModel extends BaseViewModel {
    public final p_2 repository;
    public final d0_2 depositHistoryResult;

    public FundDepositHistoryViewModel(p_2 repository) {
        this.repository = repository;
        this.depositHistoryResult = new d0_2();
    }
}
