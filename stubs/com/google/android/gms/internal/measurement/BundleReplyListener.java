// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here):
// a listener that gets a Bundle reply.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface BundleReplyListener {
    void a(Bundle reply);
}
