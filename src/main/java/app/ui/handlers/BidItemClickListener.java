/*
 * Handles a tap on a suggestion row under a bid text field: the chosen string is parsed as an
 * integer into the fragment's selectedIndex, kept as its pendingText, the suggestion list is
 * closed, and the field is filled with it and logged. Both kind branches run the same steps, so
 * kind does not change behavior.
 */
package app.ui.handlers;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.bririzo.fragments.AddBidFragment;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapters.SuggestionSelectListener;
import app.util.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class BidItemClickListener implements SuggestionSelectListener {
    public final int kind;
    public final AppCompatEditText editText;
    public final AddBidFragment fragment;
    public final List items;

    public BidItemClickListener(AppCompatEditText editText, AddBidFragment fragment, ArrayList items, int kind) {
        this.kind = kind;
        this.editText = editText;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onItemClick(View view, int index) {
        // Example: items ["12", "37"] and index 1 give selectedIndex 37 and pendingText "37";
        // selectedIndex holds the parsed item value, not the tapped position.
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "view");
                // Focus leaves the field before its text is replaced.
                this.editText.clearFocus();
                Object option = this.items.get(index);
                Intrinsics.checkNotNullExpressionValue(option, "get(...)");
                // A non-numeric item makes parseInt throw NumberFormatException before pendingText
                // or the field change; an out-of-range index throws from get.
                this.fragment.selectedIndex = Integer.parseInt((String) option);
                this.fragment.pendingText = (String) this.items.get(index);
                this.fragment.dismissSuggestions();
                this.editText.setText(this.fragment.pendingText);
                String pendingText = this.fragment.pendingText;
                Logger.log(this.fragment.logTag, pendingText);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "view");
                this.editText.clearFocus();
                Object option = this.items.get(index);
                Intrinsics.checkNotNullExpressionValue(option, "get(...)");
                this.fragment.selectedIndex = Integer.parseInt((String) option);
                this.fragment.pendingText = (String) this.items.get(index);
                this.fragment.dismissSuggestions();
                this.editText.setText(this.fragment.pendingText);
                String pendingText = this.fragment.pendingText;
                Logger.log(this.fragment.logTag, pendingText);
                return;
            }
        }
    }
}
