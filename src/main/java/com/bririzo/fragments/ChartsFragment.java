/*
 * Shows a chart page in a WebView whose address is read from stored app settings. onCreateView
 * wraps the root and the WebView in a RecyclerStateHelper. onResume enables JavaScript, installs a
 * WebViewClient and loads the URL found under chartsUrl.
 */
package com.bririzo.fragments;

import app.util.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import app.binding.RecyclerStateHelper;
import app.util.Logger;
import app.ui.navigation.FragmentNavigation;

import com.bririzo.com.R;
import com.bririzo.viewmodel.WithdrawFundViewModel;

import androidx.viewbinding.ViewBindings;

import org.json.JSONObject;

/**
 * Shows a WebView page. The host's coordinator layout is hidden while this is on screen and shown
 * again in onDestroy.
 */
public final class ChartsFragment extends Fragment {

    /**
     * Holds the root LinearLayout and the WebView, which is reached through its table field. Set
     * in onCreateView.
     */
    public RecyclerStateHelper binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.f_charts, viewGroup, false);
        WebView webView = (WebView) ViewBindings.findChildViewById(inflate, R.id.webview);
        if (webView != null) {
            RecyclerStateHelper recyclerStateHelper = new RecyclerStateHelper((LinearLayout) inflate, 0, webView);
            this.binding = recyclerStateHelper;
            LinearLayout linearLayout = (LinearLayout) inflate;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
            return linearLayout;
        }
        // Only the WebView is required, so this error always names it.
        String resourceName = inflate.getResources().getResourceName(R.id.webview);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Logger.logClick("ChartsFragment", "onDestroy");
        // Reverses the hiding done in onResume.
        setCoordinatorHidden(false);
    }

    /**
     * true hides the coordinator layout and false shows it. Returns early if getActivity() is
     * null or the view is absent.
     */
    public final void setCoordinatorHidden(boolean hidden) {
        if (hidden) {
            CoordinatorLayout coordinateLayout = getActivity() != null ? getActivity().findViewById(R.id.coordinateLayout) : null;
            if (coordinateLayout == null) return;
            coordinateLayout.setVisibility(View.GONE);
        } else {
            CoordinatorLayout coordinateLayout = getActivity() != null ? getActivity().findViewById(R.id.coordinateLayout) : null;
            if (coordinateLayout == null) return;
            coordinateLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger.logClick("ChartsFragment", "");
        WithdrawFundViewModel viewModel = new ViewModelProvider(requireActivity()).get(WithdrawFundViewModel.class);
        setCoordinatorHidden(true);

        // Each step re-reads the binding and throws if onCreateView never set it.
        RecyclerStateHelper binding = this.binding;
        if (binding != null) {
            WebView webView = (WebView) binding.table;
            WebSettings settings = webView.getSettings();
            Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
            // Enabled on every resume before the page loads, so scripts on the chart page can run.
            settings.setJavaScriptEnabled(true);

            binding = this.binding;
            if (binding != null) {
                WebView recyclerView = (WebView) binding.table;
                // With a plain WebViewClient, the WebView loads followed links itself instead of
                // handing them to another app.
                android.webkit.WebViewClient webViewClient = new android.webkit.WebViewClient();
                recyclerView.setWebViewClient(webViewClient);

                binding = this.binding;
                if (binding != null) {
                    // The chart page address comes from the app settings saved by the home screen.
                    utils.TimeUtils.init(requireContext());
                    String stored = FragmentNavigation.getStoredValue("");
                    String chartsUrl = "";
                    // A malformed stored value throws JSONException, which is caught and leaves
                    // chartsUrl as an empty string.
                    try {
                        // Null or empty storage is read as {}, so optString returns an empty
                        // string instead of failing.
                        chartsUrl = new JSONObject(stored == null || stored.isEmpty() ? "{}" : stored).optString("chartsUrl");
                    } catch (org.json.JSONException ignored) {
                    }
                    ((WebView) binding.table).loadUrl(chartsUrl);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

}
