package app.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bririzo.com.R;

import aa.a_2;
import app.auth.listeners.ActionClickListener;

public final class SuggestionViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_STATE = 0;

    public final TextView suggestionText;

    public SuggestionViewHolder(SuggestionAdapter suggestionAdapter, View view) {
        super(view);
        View suggestionView = view.findViewById(R.id.txtSuggestionItem);
        a_2.z(suggestionView, "findViewById(...)");
        this.suggestionText = (TextView) suggestionView;
        View itemLayout = view.findViewById(R.id.alert_filter_item_layout);
        a_2.z(itemLayout, "findViewById(...)");
        ((ConstraintLayout) itemLayout).setOnClickListener(new ActionClickListener(suggestionAdapter, 3, this));
    }
}
