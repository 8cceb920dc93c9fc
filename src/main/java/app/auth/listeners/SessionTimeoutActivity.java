/*
 * Base activity that tracks inactivity in two ways: a handler timer re-armed on every interaction
 * and resume, and a last_active_time stamp in the app's private preferences written on interaction
 * and stop. On resume it compares the stored stamp with the clock and, when more than 300 seconds
 * have passed for a logged-in user, records a session timeout and shows a logout dialog.
 * Subclasses that override onResume need to call through to keep this check.
 */
package app.auth.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.window.OnBackInvokedDispatcher;

import com.bririzo.com.R;

import java.util.concurrent.TimeUnit;

import session.SessionHandler;

public abstract class SessionTimeoutActivity extends HiltComponentActivity {
    /**
     * Handler and runnable pair used by resetInactivityTimer; the same runnable instance must be
     * used for posting and removal, or removeCallbacks would not cancel it.
     */
    public final SessionHandler inactivityHandler = new SessionHandler(this);
    public final androidx.activity.DelayedAction inactivityTimeoutRunnable = new androidx.activity.DelayedAction(21, this);

    @Override
    public final OnBackInvokedDispatcher getOnBackInvokedDispatcher() {
        return super.getOnBackInvokedDispatcher();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-arms the five-minute timer before the elapsed-time check.
        resetInactivityTimer();
        SharedPreferences sharedPreferences = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
        app.util.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // Defaults to 0 when no stamp exists, so a first resume yields a huge elapsed time and
        // passes the check; the login flag then decides whether the dialog shows.
        long lastActiveTime = Long.valueOf(sharedPreferences.getLong("last_active_time", 0L));
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedMillis = currentTimeMillis - lastActiveTime;
        // More than five minutes away while logged in: flag the timeout and ask the user to log in again.
        if (TimeUnit.MILLISECONDS.toSeconds(elapsedMillis) > 300L) {
            Boolean b10 = Boolean.TRUE;
            SharedPreferences sharedPreferences2 = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
            app.util.Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
            // Example: a stamp written at t and a resume at t + 301 s give 301 > 300, so this
            // login check runs; at t + 300 s it is skipped.
            if (b10.equals(Boolean.valueOf(sharedPreferences2.getBoolean("is_logged_in", false)))) {
                SharedPreferences sharedPreferences3 = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
                app.util.Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(...)");
                SharedPreferences.Editor editor = sharedPreferences3.edit();
                editor.putBoolean("session_time_out", true);
                editor.apply();
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.custom_dialog_session);
                // The dialog cannot be dismissed by back or an outside touch; leaving it goes
                // through the logout button's listener, built with kind 13.
                dialog.setCancelable(false);
                Button button = dialog.findViewById(R.id.btnLogout);
                button.setOnClickListener(new ActionClickListener(dialog, this, 13));
                Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent window background lets the custom layout's own background
                    // show.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                dialog.show();
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Cancels the pending timer so it does not fire while the activity is stopped; onResume
        // re-arms it.
        this.inactivityHandler.removeCallbacks(this.inactivityTimeoutRunnable);
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences sharedPreferences = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
        app.util.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // This stamp is what the next onResume measures against.
        editor.putLong("last_active_time", currentTimeMillis);
        editor.apply();
    }

    @Override
    public final void onUserInteraction() {
        resetInactivityTimer();
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences sharedPreferences = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
        app.util.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("last_active_time", currentTimeMillis);
        editor.apply();
    }

    /**
     * Each call removes any pending post and posts again 300000 ms (five minutes) later, so
     * repeated interactions keep pushing the deadline forward.
     */
    public final void resetInactivityTimer() {
        Handler handler = this.inactivityHandler;
        androidx.activity.DelayedAction runnable = this.inactivityTimeoutRunnable;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 300000L);
        SharedPreferences sharedPreferences = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
        app.util.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        long lastActiveTime = Long.valueOf(sharedPreferences.getLong("last_active_time", 0L));
        long currentTimeMillis = System.currentTimeMillis();
        TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis - lastActiveTime);
    }
}
