// Stand-in for the GMS binder proxy base (shrunk to `e5.a_2`): b() starts a call parcel with the
// interface token, A() transacts it and returns the reply.
package e5;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 {
    public final IBinder k;
    public final String l;

    public a_2(IBinder remote, String descriptor) {
        this.k = remote;
        this.l = descriptor;
    }

    public Parcel b() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(l);
        return data;
    }

    public Parcel A(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            k.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
        }
        return reply;
    }
}
