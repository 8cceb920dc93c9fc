package com.bririzo.viewmodel;

import androidx.emoji2.text.ContextHolder;
import common.ResultLiveData;

import actions.BaseViewModel;

public final class MyBidGameResultsViewModel extends BaseViewModel {
    public final ContextHolder repository;
    public final ResultLiveData resultsResult;

    public MyBidGameResultsViewModel(ContextHolder repository) {
        this.repository = repository;
        this.resultsResult = new ResultLiveData();
    }
}
