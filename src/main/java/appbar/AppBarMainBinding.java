package appbar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bririzo.com.R;

/** Binding of item_menu_card: a card with an image, a title and a description. */
public final class AppBarMainBinding implements ViewBinding {
    public final CardView rootView;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView descriptionView;

    public AppBarMainBinding(CardView rootView, AppCompatImageView imageView, AppCompatTextView titleView,
                             AppCompatTextView descriptionView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    public static AppBarMainBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_menu_card, parent, false);
        return new AppBarMainBinding((CardView) view, view.findViewById(R.id.imgMenuCard),
                view.findViewById(R.id.txtMenuCardTitle), view.findViewById(R.id.txtMenuCardDesc));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
