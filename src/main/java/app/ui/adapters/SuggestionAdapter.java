package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bririzo.com.R;

import aa.a_2;
import d2.e1_2;
import d2.g0_2;

import java.util.ArrayList;

public final class SuggestionAdapter extends g0_2 {

    public ArrayList suggestions;

    public SuggestionSelectListener selectListener;

    public SuggestionAdapter(Context context) {
        this.suggestions = new ArrayList();
    }

    @Override
    public final int a() {
        return this.suggestions.size();
    }

    @Override
    public final void e(e1_2 holder, int position) {
        String suggestion = ((String) this.suggestions.get(position)).toString();
        ((SuggestionViewHolder) holder).suggestionText.setText(suggestion);
    }

    @Override
    public final e1_2 f(RecyclerView parent, int viewType) {
        a_2.A(parent, "p0");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.alert_filter_item, parent, false);
        a_2.v(itemView);
        return new SuggestionViewHolder(this, itemView);
    }
}
