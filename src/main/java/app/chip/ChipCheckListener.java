/*
 * Checked-state listener whose behaviour is chosen by kind. Any kind other than 0 treats target as
 * a WithdrawItem. It adds that item's id to, or removes it from, the comma-separated list held in
 * the static MyBidHistoryFragment.searchKeyword. All such listeners share that one static string,
 * so each change builds on the last one written.
 */
package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.bririzo.fragments.MyBidHistoryFragment;

import app.util.Intrinsics;
import app.market.response.WithdrawItem;

import java.util.ArrayList;
import java.util.Arrays;

public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects the chip branch, and every other value selects the WithdrawItem branch.
     */
    public final int kind;
    public final Object target;

    public ChipCheckListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Chip chip = (Chip) obj;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = null;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
                }
                return;
            default:
                WithdrawItem this_with = (WithdrawItem) obj;
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                // The int id is compared as text, so the list holds decimal strings.
                String marketId = String.valueOf(this_with.id);
                String selected = MyBidHistoryFragment.searchKeyword;
                if (!isChecked) {
                    // The id is removed as a whole entry. For example, unchecking 7 in "3,7,9" gives "3,9".
                    ArrayList<String> ids = new ArrayList<>(Arrays.asList(selected.split(",")));
                    // Removing "" as well drops blank entries. For example, "".split(",") gives
                    // [""], which is removed, and the result is "".
                    ids.removeAll(Arrays.asList(marketId, ""));
                    selected = String.join(",", ids);
                } else if (Arrays.asList(selected.split(",")).contains(marketId)) {
                    // already in the comma-separated list
                    return;
                } else if (selected.length() != 0) {
                    selected = selected + "," + marketId;
                } else {
                    selected = marketId;
                }
                Intrinsics.checkNotNullParameter(selected, "<set-?>");
                MyBidHistoryFragment.searchKeyword = selected;
                return;
        }
    }
}
