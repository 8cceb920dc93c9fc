/*
 * Shows bid game results for one chosen day in a list below a date field, starting with today.
 * onCreateView binds the layout. onViewCreated formats today's date twice, once as day/month/year
 * for the screen and once as year-month-day for the request. It then calls fetchResults, wires the
 * list and the date taps, and starts an observer on the fragment's scope. A date confirmed in
 * showDatePicker's dialog comes back through onDateSet, which rewrites both date strings and
 * fetches again. fetchResults needs viewModel and selectedDateApi set first, so onViewCreated
 * assigns both before its first call; setChromeHidden hides the host's coordinator layout until
 * onDestroy shows it again.
 */
package com.bririzo.fragments;

import app.util.Intrinsics;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.FetchBidGameResults;
import app.request.BidGameResultsRequest;
import app.ui.adapters.BidResultsAdapter;
import app.ui.handlers.MyBidResultsViewModelObserver;
import app.ui.handlers.NoOpClickHandler;
import app.ui.handlers.ResultsClickListener;
import app.util.Logger;
import app.widget.ToastUtils;

import app.util.ResultHelper;

import com.bririzo.com.R;
import com.bririzo.viewmodel.MyBidGameResultsViewModel;

import app.ui.navigation.FragmentNavigation;

import bindings.AddedBidBinding;

import androidx.viewbinding.ViewBindings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class MyBidGameResultsFragment extends Fragment implements DatePickerDialog.OnDateSetListener {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Screen text follows the device locale, so the digits and separators shown can vary with the
     * device language.
     */
    public final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    /**
     * Pinned to Locale.US so the date sent with the request keeps Latin digits and the fixed
     * year-month-day shape whatever the device language.
     */
    public final SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Tag handed to Logger.logClick when the view is created and when the fragment is destroyed.
     */
    public final String logTag;
    /**
     * Both date strings start empty and are replaced with today's date in onViewCreated before the
     * first fetch. onViewCreated and onDateSet set them together, so from then on they name the
     * same day.
     */
    public String selectedDateApi = "";
    public String selectedDateDisplay = "";
    public AddedBidBinding binding;
    public MyBidGameResultsViewModel viewModel;
    /**
     * These list instances are handed to the adapter in onViewCreated; they are final, so the
     * adapter keeps reading these same objects.
     */
    public final ArrayList results = new ArrayList();
    public final ArrayList resultDetails = new ArrayList();

    public MyBidGameResultsFragment() {
        logTag = "MyBidGameResultsFragmen";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Required children are checked in order. missingId always holds the id being checked, so the
        // exception names the first missing view.
        View view = inflater.inflate(R.layout.fragment_my_bid_game_results, viewGroup, false);
        int missingId = R.id.llSelectDate;
        LinearLayoutCompat llSelectDate = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.llSelectDate);
        if (llSelectDate != null) {
            missingId = R.id.llTop;
            LinearLayoutCompat llTop = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.llTop);
            if (llTop != null) {
                missingId = R.id.rclMyBidGameResults;
                RecyclerView rclMyBidGameResults = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rclMyBidGameResults);
                if (rclMyBidGameResults != null) {
                    missingId = R.id.txtSelectDate;
                    AppCompatTextView txtSelectDate = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txtSelectDate);
                    if (txtSelectDate != null) {
                        binding = new AddedBidBinding((LinearLayoutCompat) view, llSelectDate, llTop, rclMyBidGameResults, txtSelectDate, 10);
                        // A null container throws here, so this fragment must be inflated into a
                        // parent view group; that container is then handed to
                        // ResultHelper.attachContainer.
                        Intrinsics.checkNotNull(viewGroup);
                        ResultHelper.attachContainer(viewGroup);
                        LinearLayoutCompat root = (LinearLayoutCompat) binding.root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Dialog dialog = Logger.loaderDialog;
        Logger.logClick(logTag, "onDestroy");
        // Shows the host's coordinator layout again after onViewCreated hid it; this runs on
        // destroy, not when only the view is torn down.
        setChromeHidden(false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = Logger.loaderDialog;
        Logger.logClick(logTag, "");
        // Scoped to the activity, so the same view model instance is returned again if this
        // fragment is recreated in that activity.
        viewModel = new ViewModelProvider(requireActivity()).get(MyBidGameResultsViewModel.class);
        setChromeHidden(true);
        // One Date feeds both formats, so the shown and sent dates cannot fall on different days
        // even around midnight.
        Date date = Calendar.getInstance().getTime();
        String format = displayDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        selectedDateDisplay = format;
        String format2 = apiDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
        selectedDateApi = format2;
        ((AppCompatTextView) binding.txtSelectDate).setText(selectedDateDisplay);
        // The first fetch starts before the list is wired; the adapter is then given the
        // fragment's own results and resultDetails lists.
        fetchResults();
        RecyclerView rclMyBidGameResults = (RecyclerView) binding.rclMyBidGameResults;
        Intrinsics.checkNotNullExpressionValue(rclMyBidGameResults, "rclMyBidGameResults");
        requireContext();
        rclMyBidGameResults.setLayoutManager(new LinearLayoutManager(requireContext()));
        rclMyBidGameResults.setAdapter(new BidResultsAdapter(results, resultDetails, NoOpClickHandler.FOR_RESULTS, 0));
        ((AppCompatTextView) binding.txtSelectDate).setOnClickListener(new ResultsClickListener(this, 0));
        ((LinearLayoutCompat) binding.llSelectDate).setOnClickListener(new ResultsClickListener(this, 1));
        // Starts the view model observer on the scope FragmentNavigation.lifecycleScope gives for
        // this fragment, handing it this fragment.
        Intrinsics.launch(FragmentNavigation.lifecycleScope(this), null, 0, new MyBidResultsViewModelObserver(this, null), 3);
    }

    /**
     * Offline, only an OK dialog is shown and no request is made. Online, the loader is shown
     * first, then a FetchBidGameResults job is launched on the view model with the current
     * selectedDateApi and the activity. A view model not yet assigned throws.
     */
    public final void fetchResults() {
        Dialog dialog = Logger.loaderDialog;
        if (Logger.isNetworkAvailable(requireContext())) {
            Logger.setLoaderVisible(requireContext(), true);
            MyBidGameResultsViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            FragmentActivity requireActivity = requireActivity();
            viewModel.launch(new FetchBidGameResults(viewModel, new BidGameResultsRequest(selectedDateApi), requireActivity, null));
            return;
        }
        ToastUtils.showOkDialog(requireContext(), "Internet is not connected. Please check your connection and try again.");
    }

    /**
     * true hides the coordinator layout, false shows it. The
     * wallet toolbar ends visible either way. Each lookup skips a missing activity or view.
     */
    public final void setChromeHidden(boolean hidden) {
        AppCompatImageView imgSetting;
        if (hidden) {
            Activity mActivity = getActivity();
            CoordinatorLayout coordinateLayout = mActivity != null ? (CoordinatorLayout) mActivity.findViewById(R.id.coordinateLayout) : null;
            if (coordinateLayout != null)
                coordinateLayout.setVisibility(View.GONE);
            Activity mActivity2 = getActivity();
            LinearLayoutCompat llToolBarWallet = mActivity2 != null ? (LinearLayoutCompat) mActivity2.findViewById(R.id.llToolbarWallet) : null;
            if (llToolBarWallet != null)
                llToolBarWallet.setVisibility(View.VISIBLE);
            Activity mActivity3 = getActivity();
            imgSetting = mActivity3 != null ? (AppCompatImageView) mActivity3.findViewById(R.id.img_filter) : null;
            // Both branches fall through to hide the filter icon below, which is reached only when
            // the icon was found.
            if (imgSetting == null) return;
        } else {
            Activity mActivity4 = getActivity();
            CoordinatorLayout coordinateLayout2 = mActivity4 != null ? (CoordinatorLayout) mActivity4.findViewById(R.id.coordinateLayout) : null;
            if (coordinateLayout2 != null)
                coordinateLayout2.setVisibility(View.VISIBLE);
            Activity mActivity5 = getActivity();
            LinearLayoutCompat llToolBarWallet2 = mActivity5 != null ? (LinearLayoutCompat) mActivity5.findViewById(R.id.llToolbarWallet) : null;
            if (llToolBarWallet2 != null)
                llToolBarWallet2.setVisibility(View.VISIBLE);
            Activity mActivity6 = getActivity();
            imgSetting = mActivity6 != null ? (AppCompatImageView) mActivity6.findViewById(R.id.img_filter) : null;
            if (imgSetting == null) return;
        }
        imgSetting.setVisibility(View.GONE);
    }

    public final void showDatePicker() {
        Calendar instance = Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based, as DatePickerDialog expects) and
        // DAY_OF_MONTH, so the dialog opens on today.
        int year = instance.get(1);
        int month = instance.get(2);
        int day = instance.get(5);
        // This fragment is the listener, so a confirmed pick arrives in onDateSet.
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), this, year, month, day);
        // no dates after today can be picked
        datePickerDialog.getDatePicker().setMaxDate(instance.getTimeInMillis());
        datePickerDialog.show();
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        // Starts from now and overwrites only year, month and day, so the time of day stays
        // current but both patterns drop it. The month arrives zero-based, so index 2 is written
        // as 03 in both strings.
        Calendar instance = Calendar.getInstance();
        instance.set(1, year);
        instance.set(2, month);
        instance.set(5, dayOfMonth);
        String format = displayDateFormat.format(instance.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        selectedDateDisplay = format;
        String format2 = apiDateFormat.format(instance.getTime());
        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
        selectedDateApi = format2;
        ((AppCompatTextView) binding.txtSelectDate).setText(selectedDateDisplay);
        // Refetches for the new day, under the same network check as the first load.
        fetchResults();
    }
}
