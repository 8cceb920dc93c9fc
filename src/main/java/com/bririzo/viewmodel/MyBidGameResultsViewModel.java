/*
 * Holds the repository and one ResultLiveData for bid game results; no requests are started from
 * this class.
 */
package com.bririzo.viewmodel;

import androidx.emoji2.text.AppContext;
import common.ResultLiveData;

import actions.BaseViewModel;

public final class MyBidGameResultsViewModel extends BaseViewModel {
    public final AppContext repository;
    public final ResultLiveData resultsResult;

    public MyBidGameResultsViewModel(AppContext repository) {
        this.repository = repository;
        this.resultsResult = new ResultLiveData();
    }
}
