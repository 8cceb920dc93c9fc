/*
 * Lists rate strings in a RecyclerView, one item_game_rates_details row per entry, writing each
 * string into the row's text view through the holder's RecyclerStateHelper.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bririzo.com.R;

import app.binding.RecyclerStateHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class GameRatesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored as given, not copied; every entry must be a non-null String.
     */
    public final List rates;

    public GameRatesAdapter(ArrayList rates) {
        this.rates = rates;
    }

    @Override
    public int getItemCount() {
        return this.rates.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RateViewHolder rateViewHolder = (RateViewHolder)holder;
        // The cast fails with ClassCastException if an entry is not a String; a null entry fails
        // the Kotlin check next.
        String value = (String)this.rates.get(position);
        Intrinsics.checkNotNullParameter(value, "value");
        ((AppCompatTextView)rateViewHolder.binding.table).setText(value);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_rates_details, parent, false);
        AppCompatTextView txtGameRateDetails = (AppCompatTextView)ViewBindings.findChildViewById(itemView, R.id.txtGameRateDetails);
        // Throws naming txtGameRateDetails if the layout lacks it.
        if(txtGameRateDetails == null) {
            throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.txtGameRateDetails));
        }
        // The CardView root, the constant 4 and the text view go into the helper; RateViewHolder
        // then uses its state field as the row.
        return new RateViewHolder(new RecyclerStateHelper(((CardView)itemView), 4, txtGameRateDetails));
    }
}
