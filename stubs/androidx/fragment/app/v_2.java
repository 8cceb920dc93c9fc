// Stand-in for a Fragment under a shrunk name: y = onActivityResult.
package androidx.fragment.app;

import android.content.Intent;

public class v_2 extends Fragment {
    @SuppressWarnings("deprecation")
    public void y(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }
}
