/*
 * Holds the repository and a single holder for the bank change result, created as an
 * AnswerLiveData though the field is typed as ResultLiveData.
 */
package com.bririzo.viewmodel;

import androidx.emoji2.text.AppContext;

import common.AnswerLiveData;
import common.ResultLiveData;

import actions.BaseViewModel;

public final class ChangeBankDetailsViewModel extends BaseViewModel {
    public final AppContext repository;
    public final ResultLiveData changeBankResult;

    public ChangeBankDetailsViewModel(AppContext repository) {
        this.repository = repository;
        this.changeBankResult = new AnswerLiveData();
    }
}
