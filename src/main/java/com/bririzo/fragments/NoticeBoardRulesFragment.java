/*
 * Shows the rules page as HTML in a WebView, read from stored app settings each time the fragment
 * resumes. onCreateView wraps the inflated layout and its webData view in a RecyclerStateHelper.
 * onResume needs that binding, loads the HTML and hides the host's coordinator layout, which
 * onDestroy shows again.
 */
package com.bririzo.fragments;

import app.util.Intrinsics;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import app.binding.RecyclerStateHelper;
import app.util.Logger;
import app.ui.navigation.FragmentNavigation;

import com.bririzo.com.R;

import org.json.JSONObject;

import androidx.viewbinding.ViewBindings;

public final class NoticeBoardRulesFragment extends Fragment {
    public RecyclerStateHelper binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_noticeboard_rules, container, false);
        WebView webView = (WebView) ViewBindings.findChildViewById(inflate, R.id.webData);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.webData)));
        }
        // The root must be a LinearLayoutCompat; the WebView is kept as the helper's table view,
        // which onResume reads back.
        LinearLayoutCompat linerLayout = (LinearLayoutCompat) inflate;
        this.binding = new RecyclerStateHelper(linerLayout, 1, webView);
        // the binding kind is always 1 here, so the root is the inflated layout
        switch (1) {
            default:
                Intrinsics.checkNotNullExpressionValue(linerLayout, "getRoot(...)");
                return linerLayout;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Logger.logClick("NoticeBoardRulesFragmen", "onDestroy");
        setChromeHidden(false);
    }

    public final void setChromeHidden(boolean hidden) {
        if (hidden) {
            Activity mActivity = getActivity();
            CoordinatorLayout coordinateLayout = mActivity != null ? (CoordinatorLayout) mActivity.findViewById(R.id.coordinateLayout) : null;
            if (coordinateLayout != null)
                coordinateLayout.setVisibility(View.GONE);
        } else {
            Activity mActivity2 = getActivity();
            CoordinatorLayout coordinateLayout2 = mActivity2 != null ? (CoordinatorLayout) mActivity2.findViewById(R.id.coordinateLayout) : null;
            if (coordinateLayout2 != null)
                coordinateLayout2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger.logClick("NoticeBoardRulesFragmen", "");
        // Throws if onCreateView has not yet set the binding.
        RecyclerStateHelper binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The rules page comes from the app settings saved by the home screen.
        utils.TimeUtils.init(requireContext());
        String settings = FragmentNavigation.getStoredValue("");
        String rulesHtml = "";
        try {
            // Null or empty settings parse as an empty object, and optString gives an empty string
            // for a missing key, so the page loads blank. Malformed JSON is caught and also leaves
            // it empty.
            rulesHtml = new JSONObject(settings == null || settings.isEmpty() ? "{}" : settings).optString("rulesHtml");
        } catch (org.json.JSONException ignored) {
        }
        ((WebView) binding.table).loadDataWithBaseURL(null, rulesHtml, "text/html", "UTF-8", null);
        // Hides the coordinator layout on every resume; only onDestroy shows it again.
        setChromeHidden(true);
    }
}
