/*
 * Shows the notifications layout, which has no bound child views, and hides the host activity's
 * coordinator layout from each resume until destroy. onResume gets an activity-scoped
 * WithdrawFundViewModel and hides the layout, and onDestroy shows it again.
 */
package com.bririzo.fragments;

import app.util.Intrinsics;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.bririzo.com.R;
import com.bririzo.viewmodel.WithdrawFundViewModel;

import app.util.Logger;

public final class NotificationsFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_notifications, viewGroup, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root must be a LinearLayoutCompat or the cast throws.
        return (LinearLayoutCompat) inflate;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Logger.logClick("NotificationsFragment", "onDestroy");
        setChromeHidden(false);
    }

    /**
     * true hides the coordinator layout and false shows it; a missing activity or view is skipped.
     */
    public final void setChromeHidden(boolean hidden) {
        if (hidden) {
            Activity mActivity = getActivity();
            CoordinatorLayout coordinateLayout = mActivity != null ? (CoordinatorLayout) mActivity.findViewById(R.id.coordinateLayout) : null;
            if (coordinateLayout != null)
                coordinateLayout.setVisibility(View.GONE);
            return;
        }
        Activity mActivity2 = getActivity();
        CoordinatorLayout coordinateLayout2 = mActivity2 != null ? (CoordinatorLayout) mActivity2.findViewById(R.id.coordinateLayout) : null;
        if (coordinateLayout2 != null)
            coordinateLayout2.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger.logClick("NotificationsFragment", "");
        // Activity-scoped, so this returns the WithdrawFundViewModel shared by screens of the same
        // activity and creates it on first use.
        WithdrawFundViewModel viewModel = new ViewModelProvider(requireActivity()).get(WithdrawFundViewModel.class);
        setChromeHidden(true);
    }
}
