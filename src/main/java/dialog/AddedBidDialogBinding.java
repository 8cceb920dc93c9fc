package dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** Binding of item_my_bid_game_results. */
public final class AddedBidDialogBinding implements ViewBinding {
    public final CardView rootView;
    public final AppCompatImageView icLine;
    public final AppCompatTextView txtMyBidGameResultDesc;
    public final AppCompatTextView txtMyBidGameResultTitle;

    public AddedBidDialogBinding(CardView rootView, AppCompatImageView icLine, AppCompatTextView txtMyBidGameResultDesc,
            AppCompatTextView txtMyBidGameResultTitle) {
        this.rootView = rootView;
        this.icLine = icLine;
        this.txtMyBidGameResultDesc = txtMyBidGameResultDesc;
        this.txtMyBidGameResultTitle = txtMyBidGameResultTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
