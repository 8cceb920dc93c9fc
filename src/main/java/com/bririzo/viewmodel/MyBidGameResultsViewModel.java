package com.bririzo.viewmodel;

import androidx.emoji2.text.ContextHolder;
import common.ResultLiveData;

import actions.BaseViewModel;

public final class MyBidGameResultsViewModel extends BaseViewModel {
    public final ContextHolder state;
    public final ResultLiveData resultsResult;

    public MyBidGameResultsViewModel(ContextHolder state) {
        this.state = state;
        this.resultsResult = new ResultLiveData();
    }
}
