/*
 * Handles menu selections for the dashboard activity, and kind chooses one of two behaviours. Kind
 * 0 logs the item and hands it to NavigationUI, which navigates to the destination whose id
 * matches the item id. Any other kind treats the item as a drawer entry: it logs a localized
 * label, pops the current destination, navigates to a mapped destination and closes the drawer,
 * while logout and share take their own paths. Each path reads the activity's navController,
 * binding or registerViewModel and ends with an exception if the one it needs is still null, so
 * the activity must set these before the listener receives events.
 */
package app.auth.listeners;

import android.content.Intent;
import android.view.MenuItem;

import app.util.Intrinsics;
import com.bririzo.activity.DashboardActivity;
import com.bririzo.com.R;
import com.bririzo.viewmodel.RegisterViewModel;
import app.util.Logger;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.ui.NavigationUI;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import app.actions.LogoutCoroutine;
import app.widget.ActivityDashboardBinding;
import app.widget.ToastUtils;

public final class DashboardMenuListener implements NavigationBarView.OnItemSelectedListener, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Activity whose navigation controller, drawer binding, view model and tag are read fresh on
     * each selection; the listener keeps no other state.
     */
    public final DashboardActivity activity;
    /**
     * 0 selects the NavigationUI path; any other value, such as 1, selects the drawer path.
     */
    public final int kind;

    /**
     * Only stores the activity and mode; nothing is checked until the first selection arrives.
     */
    public DashboardMenuListener(DashboardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    /**
     * Returns true when the item was handled; in drawer mode an unrecognised id returns false,
     * which NavigationView takes to mean the item should not be shown as selected.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {

        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(item, "item");
                // Kind 0 logs the item's string form, whereas the drawer branches log a string
                // resource label.
                Logger.logClick(activity.tag, item.toString());
                NavController navController = null;
                if (item.getItemId() == R.id.supportFragment) {
                    navController = activity.navController;
                    // A controller that is still null here ends the call with an exception instead
                    // of navigating.
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                } else {
                    navController = activity.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                }
                // NavigationUI looks up a destination with the item's id; the method returns true
                // even if that lookup finds nothing and no navigation happens.
                NavigationUI.onNavDestinationSelected(item, navController);
                return true;
            }


            // In drawer mode each recognised id runs its branch and then falls through to the
            // final return true; an unknown id returns false early.
            default: {
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(item, "item");
                // The chart item id itemChart maps to destination chartsFragment, while entries
                // such as myBidFragment or homeFragment use an item id equal to the destination
                // id.
                if (item.getItemId() == R.id.itemChart) {
                    Logger.logClick(activity.tag, activity.getResources().getString(R.string.chart));
                    NavHostController navController = activity.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    // Popping first replaces the current screen instead of stacking drawer
                    // destinations: with a back stack of home then funds, choosing chart pops
                    // funds and pushes charts, leaving home then charts.
                    navController.popBackStack();
                    // The field is read again after popping and checked for null a second time
                    // before navigating.
                    NavHostController navController1 = activity.navController;
                    if (navController1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    // Null arguments and options, so the destination opens with no Bundle and no
                    // extra NavOptions.
                    navController1.navigate(R.id.chartsFragment, null, null);
                    ActivityDashboardBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The drawer closes only after navigation has been requested, and only if the
                    // binding has been set.
                    binding.drawerLayout.closeDrawers();
                } else if (item.getItemId() == R.id.myBidFragment) {
                    // Same pop, navigate and close steps as the chart branch, aimed at the bids
                    // screen.
                    Logger.logClick(activity.tag, activity.getResources().getString(R.string.my_bids));
                    NavHostController navController = activity.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController.popBackStack();
                    NavHostController navController1 = activity.navController;
                    if (navController1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController1.navigate(R.id.myBidFragment, null, null);
                    ActivityDashboardBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.drawerLayout.closeDrawers();
                } else if (item.getItemId() == R.id.passBookFragment) {
                    Logger.logClick(activity.tag, activity.getResources().getString(R.string.passbook));
                    NavHostController navController = activity.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController.popBackStack();
                    NavHostController navController1 = activity.navController;
                    if (navController1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController1.navigate(R.id.passBookFragment, null, null);
                    ActivityDashboardBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.drawerLayout.closeDrawers();
                } else if (item.getItemId() == R.id.homeFragment) {
                    Logger.logClick(activity.tag, activity.getResources().getString(R.string.home));
                    NavHostController navController = activity.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController.popBackStack();
                    NavHostController navController1 = activity.navController;
                    if (navController1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController1.navigate(R.id.homeFragment, null, null);
                    ActivityDashboardBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.drawerLayout.closeDrawers();
                } else if (item.getItemId() == R.id.fundsFragment) {
                    Logger.logClick(activity.tag, activity.getResources().getString(R.string.funds));
                    NavHostController navController = activity.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController.popBackStack();
                    NavHostController navController1 = activity.navController;
                    if (navController1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController1.navigate(R.id.fundsFragment, null, null);
                    ActivityDashboardBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.drawerLayout.closeDrawers();
                } else if (item.getItemId() == R.id.supportFragment) {
                    Logger.logClick(activity.tag, activity.getResources().getString(R.string.support));
                    NavHostController navController = activity.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController.popBackStack();
                    NavHostController navController1 = activity.navController;
                    if (navController1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController1.navigate(R.id.supportFragment, null, null);
                    ActivityDashboardBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.drawerLayout.closeDrawers();
                } else if (item.getItemId() == R.id.itemLogout) {
                    Logger.logClick(activity.tag, activity.getResources().getString(R.string.logout));
                    // Logout runs only when the network check passes; this branch neither pops,
                    // navigates nor closes the drawer, and it still returns true.
                    if (Logger.isNetworkAvailable(activity)) {
                        RegisterViewModel registerViewModel = activity.registerViewModel;
                        if (registerViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // The logout work runs inside the view model's launch, with the view model
                        // and activity handed to the coroutine; its outcome is handled there, not
                        // in this listener.
                        registerViewModel.launch(new LogoutCoroutine(registerViewModel, activity, null));
                    } else {
                        // When offline, only a dialog is shown and no logout request is started.
                        ToastUtils.showOkDialog(activity, "Internet is not connected. Please check your connection and try again.");
                    }
                } else if (item.getItemId() == R.id.itemSetting) {
                    // The settings item id itemSetting maps to destination settingsFragment.
                    Logger.logClick(activity.tag, activity.getResources().getString(R.string.settings));
                    NavHostController navController = activity.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController.popBackStack();
                    NavHostController navController1 = activity.navController;
                    if (navController1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController1.navigate(R.id.settingsFragment, null, null);
                    ActivityDashboardBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.drawerLayout.closeDrawers();
                } else if (item.getItemId() == R.id.itemShare) {
                    Logger.logClick(activity.tag, activity.getResources().getString(R.string.share));

                    // The runtime package name is appended to the store link, so the shared text
                    // points to whichever package is installed.
                    String shareText =
                            "Check out this cool app: Star Play\n\n Download it from the Play Store: https://play.google.com/store/apps/details?id="
                    +
                            activity.getPackageName();
                    // ACTION_SEND with plain text, wrapped in a chooser so the user picks the
                    // target app each time; the back stack is left untouched.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, shareText);
                    activity.startActivity(Intent.createChooser(intent, "Share via"));

                    // After sharing, only the drawer is closed, since no navigation happens.
                    ActivityDashboardBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.drawerLayout.closeDrawers();
                } else if (item.getItemId() == R.id.itemNotification) {
                    // The notification item id itemNotification maps to destination
                    // notificationFragment.
                    Logger.logClick(activity.tag, activity.getResources().getString(R.string.notification));
                    NavHostController navController = activity.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController.popBackStack();
                    NavHostController navController1 = activity.navController;
                    if (navController1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController1.navigate(R.id.notificationFragment, null, null);
                    ActivityDashboardBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.drawerLayout.closeDrawers();
                } else if (item.getItemId() == R.id.itemNoticeBoard) {
                    Logger.logClick(activity.tag, activity.getResources().getString(R.string.notice_board_rules));
                    NavHostController navController = activity.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController.popBackStack();
                    NavHostController navController1 = activity.navController;
                    if (navController1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController1.navigate(R.id.noticeboardFragment, null, null);
                    ActivityDashboardBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.drawerLayout.closeDrawers();
                } else if (item.getItemId() == R.id.itemGameRates) {
                    Logger.logClick(activity.tag, activity.getResources().getString(R.string.game_rates));
                    NavHostController navController = activity.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController.popBackStack();
                    NavHostController navController1 = activity.navController;
                    if (navController1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController1.navigate(R.id.gameratesFragment, null, null);
                    ActivityDashboardBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.drawerLayout.closeDrawers();
                } else if (item.getItemId() == R.id.mpinFragment) {
                    // The mpin entry uses the same id for item and destination.
                    Logger.logClick(activity.tag, activity.getResources().getString(R.string.mpin));
                    NavHostController navController = activity.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController.popBackStack();
                    NavHostController navController1 = activity.navController;
                    if (navController1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController1.navigate(R.id.mpinFragment, null, null);
                    ActivityDashboardBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.drawerLayout.closeDrawers();
                } else {
                    // Any id outside this chain is reported as not handled.
                    return false;
                }
                // Reached by every matched branch, including logout whether the device was online
                // or not.
                return true;
            }
        }


    }
}
