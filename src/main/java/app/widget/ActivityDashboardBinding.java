package app.widget;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.bririzo.com.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/** View binding of layout activity_dashboard. */
public final class ActivityDashboardBinding implements ViewBinding {
    public final DrawerLayout root;
    public final DrawerLayout drawerLayout;
    public final CoordinatorLayout coordinateLayout;
    public final Toolbar toolbar;
    public final LinearLayoutCompat llToolbarWallet;
    public final AppCompatTextView txtToolbarWallet;
    public final AppCompatImageView imgFilter;
    public final BottomNavigationView bottomNavigationView;
    public final NavigationView navigationView;

    public ActivityDashboardBinding(DrawerLayout root, CoordinatorLayout coordinateLayout, Toolbar toolbar,
                                    LinearLayoutCompat llToolbarWallet, AppCompatTextView txtToolbarWallet,
                                    AppCompatImageView imgFilter, BottomNavigationView bottomNavigationView,
                                    NavigationView navigationView) {
        this.root = root;
        this.drawerLayout = root;
        this.coordinateLayout = coordinateLayout;
        this.toolbar = toolbar;
        this.llToolbarWallet = llToolbarWallet;
        this.txtToolbarWallet = txtToolbarWallet;
        this.imgFilter = imgFilter;
        this.bottomNavigationView = bottomNavigationView;
        this.navigationView = navigationView;
    }

    @Override
    public DrawerLayout getRoot() {
        return root;
    }

    public static ActivityDashboardBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_dashboard, null, false));
    }

    public static ActivityDashboardBinding bind(View view) {
        return new ActivityDashboardBinding((DrawerLayout) view,
                (CoordinatorLayout) view.findViewById(R.id.coordinateLayout),
                (Toolbar) view.findViewById(R.id.toolbar),
                (LinearLayoutCompat) view.findViewById(R.id.llToolbarWallet),
                (AppCompatTextView) view.findViewById(R.id.txtToolbarWallet),
                (AppCompatImageView) view.findViewById(R.id.img_filter),
                (BottomNavigationView) view.findViewById(R.id.bottomNavigationView),
                (NavigationView) view.findViewById(R.id.navigationView));
    }
}
