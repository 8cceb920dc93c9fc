package app.ui.adapters;

import android.view.View;

/** Receives the tapped row of a suggestion list. */
public interface SuggestionSelectListener {
    void onItemClick(View view, int position);

    default void onItemClick(View view, int position, int value) {
        onItemClick(view, position);
    }
}
