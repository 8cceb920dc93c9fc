package dialogs;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** View binding of layout item_added_bid_dialog (a bid line in the submit summary). */
public final class AddedBidDialogBinding implements ViewBinding {
    public final Object root;
    public final Object digitText;
    public final Object pointText;
    public final Object typeText;

    public AddedBidDialogBinding(LinearLayoutCompat root, AppCompatTextView digitText, AppCompatTextView pointText, AppCompatTextView typeText) {
        this.root = root;
        this.digitText = digitText;
        this.pointText = pointText;
        this.typeText = typeText;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return (LinearLayoutCompat) root;
    }
}
