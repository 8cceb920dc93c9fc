package binding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_home_detail. */
public final class HomeDetailBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ProgressBar paginationProgressBar;
    public final RecyclerView recyclerViewMarket;

    public HomeDetailBinding(RelativeLayout root, ProgressBar paginationProgressBar, RecyclerView recyclerViewMarket) {
        this.root = root;
        this.paginationProgressBar = paginationProgressBar;
        this.recyclerViewMarket = recyclerViewMarket;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
