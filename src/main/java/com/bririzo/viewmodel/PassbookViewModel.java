package com.bririzo.viewmodel;

import androidx.emoji2.text.ContextHolder;
import common.ResultLiveData;

import actions.BaseViewModel;

public final class PassbookViewModel extends BaseViewModel {
    public final ContextHolder state;
    public final ResultLiveData passbookResult;

    public PassbookViewModel(ContextHolder state) {
        this.state = state;
        this.passbookResult = new ResultLiveData();
    }
}
