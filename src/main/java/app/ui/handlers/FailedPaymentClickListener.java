/*
 * Handles a button in a payment dialog on AddFundFragment. It reads the amount typed into the
 * binding's amountInput, passes it to the fragment's submitTransaction with the status FAILED, and
 * then dismisses the dialog. Mode 0 and every other mode differ only in the message they log.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.AddFundBinding;
import app.util.Intrinsics;
import app.util.Logger;
import app.util.StringUtils;
import com.bririzo.com.R;
import com.bririzo.fragments.AddFundFragment;

public final class FailedPaymentClickListener implements View.OnClickListener {
  public final int mode;
  public final AddFundFragment fragment;
  /**
   * Dismissed after the transaction is submitted; the listener neither creates nor shows it.
   */
  public final Dialog dialog;

  public FailedPaymentClickListener(AddFundFragment fragment, Dialog dialog, int mode) {
    this.mode = mode;
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    int mode = this.mode;
    Dialog dialog = this.dialog;
    AddFundFragment fragment = this.fragment;
    switch (mode) {
      case 0:
        {
          Logger.log(
              "AddFundFragment",
              "Payment cancelled by user." + fragment.requireContext().getString(R.string.ok));
          AddFundBinding binding = fragment.binding;
          if (binding == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
          }
          // The text is trimmed first, so " 500 " gives 500. Integer.parseInt throws
          // NumberFormatException for empty, non-numeric or decimal text (e.g. 12.5), or for
          // values above 2147483647; a null text becomes "null" through String.valueOf and fails
          // the same way. In those cases nothing is submitted and the dialog stays open.
          fragment.submitTransaction(
              Integer.parseInt(
                  StringUtils.trim(
                          String.valueOf(((AppCompatEditText) binding.amountInput).getText()))
                      .toString()),
              "FAILED");
          // Dismissal comes after submitTransaction, so it is skipped if the parse or that call
          // throws.
          dialog.dismiss();
          return;
        }
      default:
        {
          Logger.log(
              "AddFundFragment",
              fragment.getString(R.string.transaction_failed_please_try_again)
                  + fragment.requireContext().getString(R.string.my_bids));
          AddFundBinding binding = fragment.binding;
          if (binding == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
          }
          // Same submission as mode 0; only the logged message differs.
          fragment.submitTransaction(
              Integer.parseInt(
                  StringUtils.trim(
                          String.valueOf(((AppCompatEditText) binding.amountInput).getText()))
                      .toString()),
              "FAILED");
          dialog.dismiss();
          return;
        }
    }
  }
}
