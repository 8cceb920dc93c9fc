/*
 * Hosts an in-app chat. onCreateView inflates a layout that must contain an embedded chat window.
 * On first use, onViewCreated inflates a separate ChatWindowViewImpl into the activity's content
 * view, gives it a ChatUserInfo built from the stored mobile number, registers this fragment as
 * its events listener and shows it. chatView keeps that window across view recreation, and
 * onDestroy clears its cache, reloads it and detaches it from its parent. handleChatError decides
 * whether a chat error becomes a toast, while onActivityResult and onRequestPermissionsResult pass
 * outcomes for their request codes on to fields of chatView.
 */
package com.bririzo.fragments;

import app.utils.PanaGroupUtils;

import app.util.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebStorage;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.BackPressHandler;
import androidx.fragment.app.Fragment;

import app.util.ResultHelper;

import com.livechatinc.inappchat.ChatWindowViewImpl;
import com.bririzo.viewmodel.HomeViewModel;

import java.io.File;


import app.util.Logger;

import logger.core.PhoneFormatter;

import chat.ChatEventsListener;
import chat.ChatUserInfo;
import chat.ChatWindowRunnable;

import androidx.viewbinding.ViewBindings;

import utils.TimeUtils;

public final class SupportFragment extends Fragment implements ChatEventsListener {
    public final String logTag = "SupportFragment";

    public SupportFragment() {
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        if (args != null) {
            args.getString("param1");
            args.getString("param2");
        }

    }

    /**
     * Set only in onViewCreated when null and not cleared in this class, so a later onViewCreated
     * on the same instance reuses the window; every method that reads it calls checkNotNull and
     * throws if it was never set.
     */
    public ChatWindowViewImpl chatView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // inflates with the fragment's own layout inflater
        LayoutInflater layoutInflater = this.getLayoutInflater();
        View view = layoutInflater.inflate(com.bririzo.com.R.layout.fragment_support, container, false);
        // Only its presence is checked: the window actually shown is the one added to the activity
        // content in onViewCreated, not this one.
        ChatWindowViewImpl embeddedChatWindow = (ChatWindowViewImpl) ViewBindings.findChildViewById(view, com.bririzo.com.R.id.embedded_chat_window);
        if (embeddedChatWindow == null) {
            int missingId = com.bririzo.com.R.id.embedded_chat_window;
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayoutCompat root = (LinearLayoutCompat) view;
        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // getParent here is the content view the window was added to in onViewCreated; the
        // ViewGroup cast and the removal rely on the window still being attached there.
        ChatWindowViewImpl chatWindow = this.chatView;
        Intrinsics.checkNotNull(chatWindow);
        // Only the chat's own cache is dropped; other web views keep their storage.
        chatWindow.k.clearCache(true);
        chatWindow.t = false;
        chatWindow.k.reload();
        // The window sits in the activity's content, over whatever screen comes next: take it away.
        ((ViewGroup) chatWindow.getParent()).removeView(chatWindow);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Logger.log(this.logTag, "");
        HomeViewModel viewModel = (HomeViewModel) (new ViewModelProvider(this.requireActivity())).get(HomeViewModel.class);
        TimeUtils.init(this.requireContext());
        // checkNotNull throws if no mobile number is stored, so a number must be saved before this
        // screen opens.
        String mobileNumber = TimeUtils.getString("mobileNumber");
        Intrinsics.checkNotNull(mobileNumber);
        String formattedMobileNumber = PhoneFormatter.format(mobileNumber);
        ChatUserInfo userInfo = new ChatUserInfo(formattedMobileNumber);

        ChatWindowViewImpl chatWindow;

        if (this.chatView == null) {
            Activity activity = this.requireActivity();
            // Show the chat window.
            ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            // The content view is passed only to supply layout parameters; the window is then
            // added explicitly, and -1 for both width and height is MATCH_PARENT, so it covers the
            // whole content area.
            ChatWindowViewImpl inflatedWindow = (ChatWindowViewImpl) LayoutInflater.from(activity)
                    .inflate(com.bririzo.com.R.layout.view_chat_window, content, false);
            content.addView(inflatedWindow, -1, -1);
            this.chatView = inflatedWindow;
            Intrinsics.checkNotNull(inflatedWindow);
            ChatUserInfo previousInfo = inflatedWindow.r;
            if (previousInfo != null) {
                previousInfo.equals(userInfo);
            }

            inflatedWindow.r = userInfo;
            chatWindow = this.chatView;
            Intrinsics.checkNotNull(chatWindow);
            // Routes chat events to this fragment as its ChatEventsListener.
            chatWindow.setEventsListener(this);
            chatWindow = this.chatView;
            Intrinsics.checkNotNull(chatWindow);
            chatWindow.e();
        }

        chatWindow = this.chatView;
        Intrinsics.checkNotNull(chatWindow);
        // Runs whether the window was just created or reused, so a reused window becomes visible
        // again.
        chatWindow.setVisibility(View.VISIBLE);
        if (chatWindow.p != null) {
            // post queues the runnable on the view's message queue, so it runs later on the UI
            // thread rather than inline.
            chatWindow.post(new ChatWindowRunnable(chatWindow, 1));
        }

        BackPressHandler backCallback = new BackPressHandler(5, this);
        // Bound to the view lifecycle owner, so the dispatcher drops this callback when the
        // fragment's view is destroyed.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), backCallback);

    }

    public final boolean handleChatError(int errorType, int errorCode, String errorMessage) {
        PanaGroupUtils.validate(errorType, "errorType");
        // Returns true with no toast once the fragment is no longer added; errorType 2 with
        // errorCode -2 returns false with no toast while chatView.t is true; every other case
        // shows errorMessage and returns true, so (1, -2, msg) on an added fragment toasts and
        // returns true.
        if (!this.isAdded()) {
            return true;
        } else {
            if (errorType == 2 && errorCode == -2) {
                ChatWindowViewImpl chatWindow = this.chatView;
                Intrinsics.checkNotNull(chatWindow);
                if (chatWindow.t) {
                    return false;
                }
            }

            Activity activity = this.getActivity();
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
            return true;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        ChatWindowViewImpl chatWindowViewImpl = this.chatView;
        Intrinsics.checkNotNull(chatWindowViewImpl);
        Uri[] results;
        ValueCallback callback;
        // Only request code 21354 is handled; -1 is Activity.RESULT_OK, and a non-OK result or
        // missing data hands null to q when it is set and then clears it.
        if (requestCode == 21354) {
            if (resultCode == -1 && data != null) {
                if (chatWindowViewImpl.q == null) {
                    // The early return below also skips the super.onActivityResult call at the end
                    // of the method.
                    try {
                        String filePath = ResultHelper.getFilePath(chatWindowViewImpl.getContext(), data.getData());
                        Uri.fromFile(new File(filePath));
                    } catch (Exception e) {
                    }
                    // the picked file has no callback to go to
                    return;
                }

                try {
                    // If parsing throws, results stays null and q still receives that null before
                    // it is cleared, so an old callback is never called twice from here.
                    results = new Uri[]{Uri.parse(data.getDataString())};
                } catch (Exception e) {
                    results = null;
                }
                chatWindowViewImpl.q.onReceiveValue(results);
                chatWindowViewImpl.q = null;
            } else {
                callback = chatWindowViewImpl.q;
                if (callback != null) {
                    callback.onReceiveValue(null);
                    chatWindowViewImpl.q = null;
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        ChatWindowViewImpl chatWindow = this.chatView;
        Intrinsics.checkNotNull(chatWindow);
        // Only request code 89292 is handled; a pending v receives both capture resources once and
        // is then set to null.
        if (requestCode == 89292) {
            if (chatWindow.v != null) {
                chatWindow.v.grant(new String[]{"android.webkit.resource.AUDIO_CAPTURE",
                        "android.webkit.resource.VIDEO_CAPTURE"});
                chatWindow.v = null;
            }
        }

    }
}
