package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

/**
 * Holds the view references for the add-fund screen.
 */
public final class AddFundBinding {
    public final ViewGroup container;
    public final View scrollView;
    public final TextView inputField;
    public final View actionButton;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    public final androidx.appcompat.widget.AppCompatTextView countText;
    public final LinearLayoutCompat leftPanel;
    public final LinearLayoutCompat rightPanel;

    /**
     * The first argument, closeButton and legend1 are accepted but never stored. container is set
     * from content rather than the first argument, footerText from legend2, and the two panels
     * from footerPrimary and footerSecondary.
     */
    public AddFundBinding(RelativeLayout container,
                          AppCompatTextView titleText,
                          AppCompatTextView subtitleText,
                          AppCompatTextView countText,
                          AppCompatTextView priceText,
                          AppCompatTextView dateText,
                          AppCompatButton actionButton,
                          AppCompatEditText inputField,
                          AppCompatImageView closeButton,
                          LinearLayoutCompat footerPrimary,
                          LinearLayoutCompat footerSecondary,
                          RelativeLayout content,
                          NestedScrollView scrollView,
                          AppCompatTextView statusText,
                          androidx.appcompat.widget.AppCompatTextView legend1,
                          androidx.appcompat.widget.AppCompatTextView legend2) {
        this.container = content;
        this.scrollView = scrollView;
        this.actionButton = actionButton;
        this.inputField = inputField;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.footerText = legend2;
        this.countText = countText;
        this.leftPanel = footerPrimary;
        this.rightPanel = footerSecondary;
    }
}
