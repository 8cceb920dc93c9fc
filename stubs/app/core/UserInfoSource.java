// Stand-in for the device-fingerprint SDK (served by no registry reached here) under `app.core`: the user-profile signal source.
package app.core;

import android.os.UserManager;

public class UserInfoSource {
    public final UserManager userManager;

    public UserInfoSource(UserManager userManager) {
        this.userManager = userManager;
    }
}
