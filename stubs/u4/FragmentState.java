// Stand-in for the GMS lifecycle fragment state (play-services-basement internals, shrunk to
// `u4.FragmentState`): the lifecycle state reached (0 none … 5 destroyed) and the saved state.
package u4;

import android.os.Bundle;

public class FragmentState {
    public int state;
    public Bundle savedState;
}
