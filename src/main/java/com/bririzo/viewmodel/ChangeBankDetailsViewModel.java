package com.bririzo.viewmodel;

import androidx.emoji2.text.p_2;

import common.AnswerLiveData;
import common.ResultLiveData;

import actions.BaseViewModel;

public final class ChangeBankDetailsViewModel extends BaseViewModel {
    public final p_2 state;
    public final ResultLiveData changeBankResult;

    public ChangeBankDetailsViewModel(p_2 state) {
        this.state = state;
        this.changeBankResult = new AnswerLiveData();
    }
}
