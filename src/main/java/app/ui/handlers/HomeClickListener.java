/*
 * Click handler for the home screen, where kind picks the action: 0 opens the add-fund screen, 1
 * the withdraw screen, 2 a WhatsApp chat and any other value a Telegram chat. The two chat actions
 * read their target from text shown in the fragment's binding and start an external view intent,
 * but only when the fragment's linksEnabled equals "1"; otherwise they navigate to the support
 * screen. Every navigation first checks that the current destination offers the action, and every
 * branch logs a label under the fragment's tag before acting.
 */
package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.bririzo.com.R;
import com.bririzo.fragments.HomeFragment;

import app.ui.navigation.FragmentNavigation;
import app.binding.main.PassbookBinding;
import app.util.Logger;
import app.util.ResultHelper;
import app.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves one button; the kind given at construction stays fixed.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                String text = this.fragment.getResources().getString(R.string.add_money);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                // Logs the localized add-money label, then navigates with an empty argument bundle
                // and no navigation options.
                Logger.log(this.fragment.tag, text);
                NavController navController = FragmentNavigation.findNavController(this.fragment);
                Bundle args = new Bundle();
                Intrinsics.checkNotNullParameter(navController, "<this>");
                // NavController.navigate throws IllegalArgumentException when the action is not
                // reachable from the current destination, for example on a quick second tap after
                // the screen has already moved on; checking getAction first turns that into a
                // no-op.
                NavDestination destination = navController.getCurrentDestination();
                if (destination != null && destination.getAction(R.id.action_homeFragment_to_addFundFragment) != null)
                    navController.navigate(R.id.action_homeFragment_to_addFundFragment, args, null);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                String text = this.fragment.getResources().getString(R.string.withdraw_money);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                Logger.log(this.fragment.tag, text);
                NavController navController = FragmentNavigation.findNavController(this.fragment);
                Bundle args = new Bundle();
                Intrinsics.checkNotNullParameter(navController, "<this>");
                NavDestination destination = navController.getCurrentDestination();
                // Same guard as the add-fund branch, for the withdraw action.
                if (destination != null && destination.getAction(R.id.action_homeFragment_to_withdrawFundFragment) != null)
                    navController.navigate(R.id.action_homeFragment_to_withdrawFundFragment, args, null);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Logger.log(this.fragment.tag, "Whatsapp");
                // The comparison is null-safe, so null or any value other than "1" goes to the
                // support screen.
                if (Intrinsics.areEqual(this.fragment.linksEnabled, "1")) {
                    // viewModel must already be assigned even though the number comes from the
                    // binding; an unassigned one throws before anything opens.
                    if (this.fragment.viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Context ctx = this.fragment.requireContext();
                    PassbookBinding binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The shown text is trimmed before being appended to the chat link, so "  abc
                    // " becomes "abc".
                    String whatsappNumber = StringUtils.trim(((AppCompatTextView) binding.btnWhatsupRedirect).getText().toString()).toString();
                    Intrinsics.checkNotNullParameter(whatsappNumber, "mobileNumber");
                    String url = "https://wa.me/" + whatsappNumber;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    // With no app able to handle the view intent, startActivity throws
                    // ActivityNotFoundException; catching it turns the tap into a message instead
                    // of a crash.
                    try {
                        ctx.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ResultHelper.showMessage("WhatsApp is not installed on your device");
                    }
                } else {
                    // With links off, the same tap opens the in-app support screen, guarded like
                    // the other navigations.
                    NavController navController = FragmentNavigation.findNavController(this.fragment);
                    Bundle args = new Bundle();
                    Intrinsics.checkNotNullParameter(navController, "<this>");
                    NavDestination destination = navController.getCurrentDestination();
                    if (destination != null && destination.getAction(R.id.action_homeFragment_to_supportFragment) != null)
                        navController.navigate(R.id.action_homeFragment_to_supportFragment, args, null);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Logger.log(this.fragment.tag, "Telegram");
                // Mirrors the WhatsApp branch with the Telegram button's text: linksEnabled "1"
                // opens a chat link, anything else goes to support.
                if (Intrinsics.areEqual(this.fragment.linksEnabled, "1")) {
                    if (this.fragment.viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Context ctx2 = this.fragment.requireContext();
                    PassbookBinding binding2 = this.fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Trimmed the same way, so " channel " becomes "channel" at the end of the
                    // link.
                    String telegramName = StringUtils.trim(((AppCompatTextView) binding2.btnTelegramRedirect).getText().toString()).toString();
                    Intrinsics.checkNotNullParameter(telegramName, "userNameOrChanelName");
                    String link = "https://t.me/" + telegramName;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(link));
                    // A missing handler is caught and reported with the Telegram message rather
                    // than propagated.
                    try {
                        ctx2.startActivity(intent);
                    } catch (ActivityNotFoundException e2) {
                        ResultHelper.showMessage("Telegram is not installed on your device");
                    }
                } else {
                    NavController navController = FragmentNavigation.findNavController(this.fragment);
                    Bundle args = new Bundle();
                    Intrinsics.checkNotNullParameter(navController, "<this>");
                    NavDestination destination = navController.getCurrentDestination();
                    if (destination != null && destination.getAction(R.id.action_homeFragment_to_supportFragment) != null)
                        navController.navigate(R.id.action_homeFragment_to_supportFragment, args, null);
                }
                return;
            }
        }
    }
}
