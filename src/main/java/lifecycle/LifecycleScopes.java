package lifecycle;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import app.ui.navigation.FragmentNavigation;

/** Other name of FragmentNavigation.lifecycleScope. */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return FragmentNavigation.lifecycleScope(owner);
    }
}
