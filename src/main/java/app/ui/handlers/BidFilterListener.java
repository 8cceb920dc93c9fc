/*
 * Applies a checkbox change to one of two filter strings held on MyBidHistoryFragment, chosen by
 * type. Types 0 and 1 edit sessionFilter with Open or Close, 2 and 3 edit statusFilter with Win or
 * Loss, and any other type edits statusFilter with Pending. Checking appends the value, unchecking
 * strips it, and the fragment field is overwritten with the result.
 */
package app.ui.handlers;

import android.widget.CompoundButton;

import app.util.Logger;
import app.utils.PanaGroupUtils;
import app.util.StringUtils;
import com.bririzo.com.R;
import com.bririzo.fragments.MyBidHistoryFragment;

// Adds or removes a filter value in the fragment's comma-separated filter lists
public final class BidFilterListener implements CompoundButton.OnCheckedChangeListener {
  /**
   * Selects which value and which list to edit; anything outside 0 to 3 falls to the Pending
   * branch.
   */
  public final int type;
  public final MyBidHistoryFragment fragment;

  public BidFilterListener(MyBidHistoryFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    int type = this.type;
    MyBidHistoryFragment fragment = this.fragment;
    switch (type) {
      case 0:
        {
          // The localized label is only logged; the stored value is always the literal Open, so
          // the filter text does not depend on the locale.
          String label = fragment.requireContext().getString(R.string.open);
          Logger.log("MyBidHistoryFragment", label);
          String filter;
          if (isChecked) {
            // An empty list takes the bare value, so the result never starts with a comma;
            // otherwise the value is appended with a leading comma, e.g. Close becomes Close,Open.
            // There is no check for the value already being present.
            if (fragment.sessionFilter.length() == 0) {
              fragment.sessionFilter = "Open";
              return;
            }
            filter = PanaGroupUtils.concat(fragment.sessionFilter, ",Open");
          } else {
            // Strips the value with a trailing comma first, then with a leading comma, then alone,
            // covering first, later and only positions: Open,Close gives Close, Close,Open gives
            // Close, and Open gives an empty string.
            filter =
                StringUtils.remove(
                    StringUtils.remove(StringUtils.remove(fragment.sessionFilter, "Open,"), ",Open"),
                    "Open");
          }
          fragment.sessionFilter = filter;
          return;
        }
      case 1:
        {
          String label = fragment.requireContext().getString(R.string.close);
          Logger.log("MyBidHistoryFragment", label);
          String filter;
          if (isChecked) {
            if (fragment.sessionFilter.length() == 0) {
              fragment.sessionFilter = "Close";
              return;
            }
            filter = PanaGroupUtils.concat(fragment.sessionFilter, ",Close");
          } else {
            filter =
                StringUtils.remove(
                    StringUtils.remove(
                        StringUtils.remove(fragment.sessionFilter, "Close,"), ",Close"),
                    "Close");
          }
          fragment.sessionFilter = filter;
          return;
        }
      case 2:
        {
          // Starts as the bare value, so an empty statusFilter becomes just Win, while a nonempty
          // one such as Loss becomes Loss,Win.
          String filter = "Win";
          Logger.log("MyBidHistoryFragment", "Win");
          if (isChecked) {
            if (fragment.statusFilter.length() != 0) {
              filter = PanaGroupUtils.concat(fragment.statusFilter, ",Win");
            }
          } else {
            filter =
                StringUtils.remove(
                    StringUtils.remove(StringUtils.remove(fragment.statusFilter, "Win,"), ",Win"),
                    "Win");
          }
          fragment.statusFilter = filter;
          return;
        }
      case 3:
        {
          String filter = "Loss";
          Logger.log("MyBidHistoryFragment", "Loss");
          if (isChecked) {
            if (fragment.statusFilter.length() != 0) {
              filter = PanaGroupUtils.concat(fragment.statusFilter, ",Loss");
            }
          } else {
            filter =
                StringUtils.remove(
                    StringUtils.remove(StringUtils.remove(fragment.statusFilter, "Loss,"), ",Loss"),
                    "Loss");
          }
          fragment.statusFilter = filter;
          return;
        }
      default:
        {
          // Reached for every type other than 0 to 3, with the same add and remove rules as Win
          // and Loss.
          String filter = "Pending";
          Logger.log("MyBidHistoryFragment", "Pending");
          if (isChecked) {
            if (fragment.statusFilter.length() != 0) {
              filter = PanaGroupUtils.concat(fragment.statusFilter, ",Pending");
            }
          } else {
            filter =
                StringUtils.remove(
                    StringUtils.remove(
                        StringUtils.remove(fragment.statusFilter, "Pending,"), ",Pending"),
                    "Pending");
          }
          fragment.statusFilter = filter;
          return;
        }
    }
  }
}
