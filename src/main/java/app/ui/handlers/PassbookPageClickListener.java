/*
 * Moves the PassbookFragment one page forward or back and reloads it, or shows a message at either
 * end. Mode 0 goes to the next page and any other mode to the previous one. Pages run from 1 up to
 * the fragment's pageCount.
 */
package app.ui.handlers;

import android.view.View;

import app.util.Logger;
import app.util.ResultHelper;
import com.bririzo.com.R;
import com.bririzo.fragments.PassbookFragment;

public final class PassbookPageClickListener implements View.OnClickListener {
  public final int mode;
  public final PassbookFragment fragment;

  public PassbookPageClickListener(PassbookFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    int mode = this.mode;
    PassbookFragment fragment = this.fragment;
    switch (mode) {
      case 0:
        {
          // Next page
          String buttonText = fragment.requireContext().getString(R.string.next);
          String tag = fragment.logTag;
          Logger.log(tag, buttonText);
          Logger.log(tag, "PAGE NUMBER :" + fragment.page);
          int pageNumber = fragment.page;
          // Example: with pageCount 5, page 4 becomes 5 and loads, while page 5 gets the message
          // and stays.
          if (pageNumber < fragment.pageCount) {
            // page is updated before loadPassbook is called.
            fragment.page = pageNumber + 1;
            fragment.loadPassbook();
          } else {
            ResultHelper.showMessage("No more pages found!!");
          }
          return;
        }
      default:
        {
          // Previous page
          String buttonText = fragment.requireContext().getString(R.string.previous);
          String tag = fragment.logTag;
          Logger.log(tag, buttonText);
          Logger.log(tag, "PAGE NUMBER :" + fragment.page);
          int pageNumber = fragment.page;
          // The lower bound is 1: page 2 becomes 1 and loads, while page 1 gets the message.
          if (pageNumber > 1) {
            fragment.page = pageNumber - 1;
            fragment.loadPassbook();
          } else {
            ResultHelper.showMessage("No more pages found!!");
          }
          return;
        }
    }
  }
}
