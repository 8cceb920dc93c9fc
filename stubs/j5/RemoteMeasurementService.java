// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// package `j5`): the remote measurement service.
package j5;

import android.os.Bundle;
import android.os.RemoteException;

public interface RemoteMeasurementService {
    String getAppInstanceId(AppMetadata app) throws RemoteException;

    void setDefaultEventParams(Bundle params, AppMetadata app) throws RemoteException;
}
