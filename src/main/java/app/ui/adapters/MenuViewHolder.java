package app.ui.adapters;

import androidx.cardview.widget.CardView;

import recycler.BaseViewHolder;
import menu.MenuBinding;

/**
 * The binding's root must be a CardView, which becomes the item view.
 */
public final class MenuViewHolder extends BaseViewHolder {
    public final MenuBinding binding;

    public MenuViewHolder(MenuBinding binding) {
        super(((CardView)binding.rootView));
        this.binding = binding;
    }
}
