package com.bririzo.viewmodel;

import androidx.emoji2.text.ContextHolder;
import common.ResultLiveData;

import actions.BaseViewModel;

public final class PassbookViewModel extends BaseViewModel {
    public final ContextHolder repository;
    public final ResultLiveData passbookResult;

    public PassbookViewModel(ContextHolder repository) {
        this.repository = repository;
        this.passbookResult = new ResultLiveData();
    }
}
