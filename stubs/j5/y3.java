// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// shrunk to `j5.y3`): the remote measurement service.
package j5;

import android.os.Bundle;
import android.os.RemoteException;

public interface y3 {
    String z(AppMetadata app) throws RemoteException;

    void f(Bundle params, AppMetadata app) throws RemoteException;
}
