package app.homedetail;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout item_home_detail (a game-type cell of the market detail grid). */
public final class ItemHomeDetailBinding implements ViewBinding {
    public final Object rootView;
    public final Object imgBid;
    public final Object txtBidName;

    public ItemHomeDetailBinding(CardView rootView, AppCompatImageView imgBid, AppCompatTextView txtBidName) {
        this.rootView = rootView;
        this.imgBid = imgBid;
        this.txtBidName = txtBidName;
    }

    @Override
    public CardView getRoot() {
        return (CardView) rootView;
    }
}
