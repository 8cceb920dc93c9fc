// Stand-in for three shrunk library classes merged under `databinding.AddedBidDialogBinding` (no app binding has this FQN): FragmentManager's fragment store (findByWho), a pair (first, second), and the fingerprint SDK's built request (queue, details, router, provider).
package databinding;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class AddedBidDialogBinding {
    public final Map<String, Fragment> fragments = new HashMap<>();
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public AddedBidDialogBinding() {
    }

    public AddedBidDialogBinding(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public AddedBidDialogBinding(Object queue, Object details, Object router, Object provider) {
        this(queue, details);
        this.third = router;
        this.fourth = provider;
    }

    public void add(String who, Fragment fragment) {
        fragments.put(who, fragment);
    }

    public Fragment findByWho(String who) {
        return fragments.get(who);
    }
}
