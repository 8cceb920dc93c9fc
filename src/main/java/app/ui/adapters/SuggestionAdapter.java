/*
 * Lists suggestion strings in alert_filter_item rows; each holder receives this adapter so the
 * click listener on its row can reach it.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bririzo.com.R;

import app.util.Intrinsics;

import java.util.ArrayList;

public final class SuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty and is public, so the caller fills or replaces it; getItemCount and binding
     * read it on every call.
     */
    public ArrayList<String> suggestions;

    public SuggestionSelectListener selectListener;

    public SuggestionAdapter(Context context) {
        this.suggestions = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.suggestions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String suggestion = this.suggestions.get(position).toString();
        ((SuggestionViewHolder) holder).suggestionText.setText(suggestion);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "p0");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.alert_filter_item, parent, false);
        Intrinsics.checkNotNull(itemView);
        return new SuggestionViewHolder(this, itemView);
    }
}
