package com.bririzo.viewmodel;

import androidx.emoji2.text.p_2;
import common.ResultLiveData;

import actions.BaseViewModel;

public final class PassbookViewModel extends BaseViewModel {
    public final p_2 state;
    public final ResultLiveData passbookResult;

    public PassbookViewModel(p_2 state) {
        this.state = state;
        this.passbookResult = new ResultLiveData();
    }
}
