// Stand-in for the HTTP library's request base class (Volley-style, shrunk to `g3.Request`): its lock,
// the error callback, the delivered flag and the markers of its life.
package g3;

import android.util.Log;

import b9.ChatErrorCallback;

public class Request {
    public final Object lock = new Object();
    /** The same lock under the name mLock, which readers use. */
    public final Object mLock = lock;
    public ChatErrorCallback errorCallback;
    public boolean mResponseDelivered;
    public boolean finished;

    public void addMarker(String marker) {
        Log.v("Request", marker);
    }

    public void notifyIntermediate(String marker) {
        addMarker(marker);
    }

    public void finish(String marker) {
        addMarker(marker);
        synchronized (lock) {
            finished = true;
        }
    }
}
