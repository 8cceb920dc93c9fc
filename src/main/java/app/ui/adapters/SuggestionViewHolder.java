/*
 * Caches the suggestion TextView for binding and makes the item layout clickable through an
 * ActionClickListener given the adapter, the code 3 and this holder.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bririzo.com.R;

import app.util.Intrinsics;
import app.auth.listeners.ActionClickListener;

public final class SuggestionViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_STATE = 0;

    public final TextView suggestionText;

    public SuggestionViewHolder(SuggestionAdapter suggestionAdapter, View view) {
        super(view);
        View suggestionView = view.findViewById(R.id.txtSuggestionItem);
        Intrinsics.checkNotNullExpressionValue(suggestionView, "findViewById(...)");
        this.suggestionText = (TextView) suggestionView;
        // Both views must exist in the layout; the listener sits on alert_filter_item_layout
        // rather than on the text, so taps anywhere in that layout reach it.
        View itemLayout = view.findViewById(R.id.alert_filter_item_layout);
        Intrinsics.checkNotNullExpressionValue(itemLayout, "findViewById(...)");
        ((ConstraintLayout) itemLayout).setOnClickListener(new ActionClickListener(suggestionAdapter, 3, this));
    }
}
