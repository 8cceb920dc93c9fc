/*
 * View model that keeps the passed-in repository and its own new passbook result holder, both
 * fixed at construction.
 */
package com.bririzo.viewmodel;

import androidx.emoji2.text.AppContext;
import common.ResultLiveData;

import actions.BaseViewModel;

public final class PassbookViewModel extends BaseViewModel {
    public final AppContext repository;
    public final ResultLiveData passbookResult;

    public PassbookViewModel(AppContext repository) {
        this.repository = repository;
        // Each instance creates its own holder, so results are not shared between view models.
        this.passbookResult = new ResultLiveData();
    }
}
