/*
 * Declares no members of its own; all behaviour comes from BaseViewModel.
 */
package com.bririzo.viewmodel;

import actions.BaseViewModel;

public final class WalletViewModel extends BaseViewModel {
}
