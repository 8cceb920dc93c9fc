package app.util;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import java.util.List;

import app.provider.ActivityProvider;
import app.widget.ToastUtils;
import dagger.hilt.EntryPoints;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;

/** Result checks, a message without a context, navigation from a view, keyboard and entry-point helpers. */
public class ResultHelper {
    protected ResultHelper() {
    }

    /** A toast through the current activity, on the main thread; nothing before an activity exists. */
    public static void showMessage(final String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtils.showToast(ActivityProvider.current(), text);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showToast(ActivityProvider.current(), text));
        }
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        throwOnFailure(result);
    }

    public static NavController findNavController(View view) {
        return Navigation.findNavController(view);
    }

    public static NavController prepare(View view) {
        return findNavController(view);
    }

    public static NavController attachContainer(View view) {
        return findNavController(view);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return ArraysKt.asList(items);
    }

    /** A content Uri's file path where the provider gives one, else the Uri itself as text. */
    public static String getFilePath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (column >= 0) {
                        path = cursor.getString(column);
                    }
                }
            }
        }
        return path != null ? path : uri.toString();
    }

    /** The first child of the activity's content view. */
    public static View findRootView(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The keyboard is taken as open when it hides more than 15 % of the root view. */
    public static boolean isKeyboardOpen(Activity activity) {
        View root = findRootView(activity);
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int rootHeight = root.getRootView().getHeight();
        return rootHeight - visible.height() > rootHeight * 0.15f;
    }

    /** EntryPoints.get(component, type). */
    public static <T> T getEntryPoint(Class<T> type, Object component) {
        return EntryPoints.get(component, type);
    }
}
