package com.bririzo.viewmodel;

import androidx.emoji2.text.p_2;
import androidx.lifecycle.d0_2;

import actions.BaseViewModel;

public final class PassbookViewModel extends BaseViewModel {
    public final p_2 repository;
    public final d0_2 passbookResult;

    public PassbookViewModel(p_2 repository) {
        this.repository = repository;
        this.passbookResult = new d0_2();
    }
}
