package com.bririzo.viewmodel;

import androidx.emoji2.text.ContextHolder;

import common.AnswerLiveData;
import common.ResultLiveData;

import actions.BaseViewModel;

public final class ChangeBankDetailsViewModel extends BaseViewModel {
    public final ContextHolder repository;
    public final ResultLiveData changeBankResult;

    public ChangeBankDetailsViewModel(ContextHolder repository) {
        this.repository = repository;
        this.changeBankResult = new AnswerLiveData();
    }
}
