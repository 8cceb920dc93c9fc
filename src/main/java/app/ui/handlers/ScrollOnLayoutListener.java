/*
 * Keeps a fund screen's scroll position in step with the soft keyboard. On each global layout pass
 * it measures how much of the root view lies below the visible window frame, then scrolls the
 * NestedScrollView to its bottom or its top coordinate. Mode 0 treats the fragment as an
 * AddFundFragment and any other mode as a WithdrawFundFragment; both branches read rootLayout and
 * scrollView from the fragment's binding and follow the same steps. Because the listener fires on
 * every layout pass, the scroll is reapplied each time.
 */
package app.ui.handlers;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.core.ActivityRegisterBinding;
import app.binding.AddFundBinding;
import app.util.Intrinsics;
import com.bririzo.fragments.AddFundFragment;
import com.bririzo.fragments.WithdrawFundFragment;

public final class ScrollOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final int mode;
  /**
   * Cast by mode inside onGlobalLayout; a fragment of the other type throws ClassCastException.
   */
  public final Fragment fragment;

  public ScrollOnLayoutListener(int mode, Fragment fragment) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onGlobalLayout() {
    int mode = this.mode;
    Fragment fragment = this.fragment;
    switch (mode) {
      case 0:
        {
          AddFundFragment addFundFragment = (AddFundFragment) fragment;
          // Filled by getWindowVisibleDisplayFrame with the visible part of the window;
          // rect.bottom is its lower edge in screen pixels.
          Rect rect = new Rect();
          AddFundBinding binding = addFundFragment.binding;
          if (binding == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
          }
          ((RelativeLayout) binding.rootLayout).getWindowVisibleDisplayFrame(rect);
          // binding is reread and null-checked before every use; a null field at any step ends the
          // handler in the throw.
          AddFundBinding binding1 = addFundFragment.binding;
          if (binding1 == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
          }
          // Example: a root height of 2000 and a rect.bottom of 1200 leave 800 hidden, more than
          // 300 (15%), so the view scrolls to its bottom. A rect.bottom of 1900 leaves 100, so it
          // scrolls to its top. The comparison is done in double, since 0.15 promotes height.
          int height = ((RelativeLayout) binding1.rootLayout).getRootView().getHeight();
          NestedScrollView scrollView;
          int bottom;
          // The keyboard counts as shown when it hides more than 15% of the root view
          if (height - rect.bottom > height * 0.15) {
            AddFundBinding binding2 = addFundFragment.binding;
            if (binding2 == null) {
              Intrinsics.throwUninitialized("binding");
              throw null;
            }
            scrollView = (NestedScrollView) binding2.scrollView;
            // getBottom is the view's bottom edge within its parent, used here as a scroll offset;
            // NestedScrollView.scrollTo clamps it to the scrollable range.
            bottom = scrollView.getBottom();
          } else {
            AddFundBinding binding2 = addFundFragment.binding;
            if (binding2 == null) {
              Intrinsics.throwUninitialized("binding");
              throw null;
            }
            scrollView = (NestedScrollView) binding2.scrollView;
            // getTop, the view's top edge within its parent, is the scroll offset used when the
            // keyboard is treated as hidden.
            bottom = scrollView.getTop();
          }
          scrollView.scrollTo(0, bottom);
          return;
        }
      default:
        {
          // Any mode other than 0 lands here. The withdraw fragment's binding is an
          // ActivityRegisterBinding, which exposes the same rootLayout and scrollView fields used
          // above.
          WithdrawFundFragment withdrawFundFragment = (WithdrawFundFragment) fragment;
          Rect rect = new Rect();
          ActivityRegisterBinding binding = withdrawFundFragment.binding;
          if (binding == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
          }
          ((RelativeLayout) binding.rootLayout).getWindowVisibleDisplayFrame(rect);
          ActivityRegisterBinding binding1 = withdrawFundFragment.binding;
          if (binding1 == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
          }
          int height = ((RelativeLayout) binding1.rootLayout).getRootView().getHeight();
          NestedScrollView scrollView;
          int bottom;
          // The keyboard counts as shown when it hides more than 15% of the root view
          if (height - rect.bottom > height * 0.15) {
            ActivityRegisterBinding binding2 = withdrawFundFragment.binding;
            if (binding2 == null) {
              Intrinsics.throwUninitialized("binding");
              throw null;
            }
            scrollView = (NestedScrollView) binding2.scrollView;
            bottom = scrollView.getBottom();
          } else {
            ActivityRegisterBinding binding2 = withdrawFundFragment.binding;
            if (binding2 == null) {
              Intrinsics.throwUninitialized("binding");
              throw null;
            }
            scrollView = (NestedScrollView) binding2.scrollView;
            bottom = scrollView.getTop();
          }
          scrollView.scrollTo(0, bottom);
          return;
        }
    }
  }
}
