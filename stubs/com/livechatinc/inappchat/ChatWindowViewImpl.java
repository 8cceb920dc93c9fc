// Stand-in for the live-chat SDK's chat window view (com.livechatinc.inappchat), served by no registry
// reached here: a FrameLayout holding a WebView. It fetches the chat configuration for the configured
// chat account from the stand-in server (GET <base_url>chat/config?license=...) and loads its chat_url.
package com.livechatinc.inappchat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import chat.ChatEventsListener;
import chat.ChatUserInfo;

public class ChatWindowViewImpl extends FrameLayout {
    public static int w;
    /** The chat page. */
    public WebView k;
    /** Configuration loaded. */
    public boolean s;
    /** Chat page loaded. */
    public boolean t;
    public ChatUserInfo r;
    public ChatEventsListener p;
    /** Pending file chooser answer (request 21354). */
    public ValueCallback<Uri[]> q;
    /** Pending microphone/camera request (request 89292). */
    public PermissionRequest v;
    private final TextView errorView;

    public ChatWindowViewImpl(Context context) {
        this(context, null);
    }

    public ChatWindowViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        w++;
        k = new WebView(context);
        k.getSettings().setJavaScriptEnabled(true);
        k.getSettings().setDomStorageEnabled(true);
        k.setVisibility(View.GONE);
        k.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                errorView.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                t = true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request != null && !request.isForMainFrame()) return;
                int code = error != null ? error.getErrorCode() : -1;
                String message = error != null ? String.valueOf(error.getDescription()) : "";
                boolean handled = p != null && p.handleChatError(2, code, message);
                b(ChatWindowViewImpl.this, handled, 2, code);
            }
        });
        k.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                if (q != null) q.onReceiveValue(null);
                q = callback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
                if (p instanceof Fragment) {
                    ((Fragment) p).startActivityForResult(intent, 21354);
                } else if (activity() != null) {
                    activity().startActivityForResult(intent, 21354);
                }
                return true;
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                v = request;
                String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
                if (p instanceof Fragment) {
                    ((Fragment) p).requestPermissions(permissions, 89292);
                } else if (activity() != null) {
                    activity().requestPermissions(permissions, 89292);
                }
            }
        });
        addView(k, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        errorView = new TextView(context);
        errorView.setGravity(Gravity.CENTER);
        errorView.setText("Couldn't load the chat. Please try again later.");
        errorView.setVisibility(View.GONE);
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEventsListener(ChatEventsListener listener) {
        p = listener;
    }

    /** Initializes the chat: checks the configuration, then fetches the chat page address. */
    public void e() {
        ChatUserInfo info = r != null ? r : new ChatUserInfo(null);
        if (info.licenceNumber == null) {
            info = new ChatUserInfo(setting("chat_licence_number"), setting("chat_group_id"),
                    info.visitorName, info.visitorEmail);
            r = info;
        }
        if (TextUtils.isEmpty(info.licenceNumber)) {
            boolean handled = p != null && p.handleChatError(3, -1, "Chat is not configured: no licence number");
            b(this, handled, 3, -1);
            return;
        }
        final String configUrl = baseUrl() + "chat/config?license=" + encode(info.licenceNumber);
        new Thread(() -> {
            int code = -1;
            String body = null;
            String failure = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(configUrl).openConnection();
                code = connection.getResponseCode();
                InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; in != null && (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                body = out.toString("UTF-8");
                if (code >= 400) failure = "Chat configuration request failed (" + code + ")";
            } catch (Exception e) {
                failure = String.valueOf(e.getMessage());
            }
            final int errorCode = code;
            final String json = body;
            final String error = failure;
            post(() -> onConfig(json, error, errorCode));
        }).start();
    }

    private void onConfig(String json, String error, int code) {
        String url = null;
        if (error == null) {
            try {
                Map<String, String> config = r.a();
                url = new JSONObject(json).getString("chat_url");
                url = url.replace("{%license%}", config.get("KEY_LICENCE_NUMBER"));
                url = url.replace("{%group%}", String.valueOf(config.get("KEY_GROUP_ID")));
                url = url + "&native_platform=android";
                if (config.get("KEY_VISITOR_NAME") != null) {
                    url = url + "&name=" + encode(config.get("KEY_VISITOR_NAME")).replace("+", "%20");
                }
                if (config.get("KEY_VISITOR_EMAIL") != null) {
                    url = url + "&email=" + encode(config.get("KEY_VISITOR_EMAIL"));
                }
                String customParams = c(config);
                if (!TextUtils.isEmpty(customParams)) {
                    url = url + "&params=" + customParams;
                }
                if (!url.startsWith("http")) {
                    url = "https://".concat(url);
                }
            } catch (Exception e) {
                error = String.valueOf(e.getMessage());
            }
        }
        if (error != null) {
            s = false;
            boolean handled = p != null && p.handleChatError(3, code, error);
            b(this, handled, 3, code);
            return;
        }
        s = true;
        t = true;
        k.loadUrl(url);
        k.setVisibility(View.VISIBLE);
    }

    /** Custom parameters: every entry that is not one of the SDK's own keys, URL-encoded. */
    public static String c(Map<String, String> config) {
        StringBuilder params = new StringBuilder();
        for (Map.Entry<String, String> entry : config.entrySet()) {
            if (entry.getKey().startsWith("KEY_") || entry.getValue() == null) continue;
            if (params.length() > 0) params.append('&');
            params.append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
        }
        return params.length() == 0 ? "" : encode(params.toString());
    }

    /** Shows the error view unless the host handled the error. */
    public static void b(ChatWindowViewImpl view, boolean handled, int type, int code) {
        if (handled) {
            view.errorView.setVisibility(View.GONE);
            return;
        }
        view.k.setVisibility(View.GONE);
        view.errorView.setVisibility(View.VISIBLE);
    }

    private String setting(String name) {
        int id = getResources().getIdentifier(name, "string", getContext().getPackageName());
        return id == 0 ? "" : getResources().getString(id);
    }

    /** The stand-in server the app talks to (its client's base URL when set, else the base_url setting). */
    private String baseUrl() {
        String base = null;
        try {
            Object value = Class.forName("app.network.ApiClient").getMethod("getBaseUrl").invoke(null);
            if (value != null) base = value.toString();
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(base)) base = setting("base_url");
        return base.endsWith("/") ? base : base + "/";
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            return value;
        }
    }
}
