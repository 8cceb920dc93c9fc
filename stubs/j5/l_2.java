// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// shrunk to `j5.l_2`): the measurement database store.
package j5;

import android.database.sqlite.SQLiteDatabase;

public class l_2 {
    public final Object b;
    public final SQLiteDatabase database;
    private final k7_2 serializer = new k7_2();

    public l_2(MeasurementRuntime measurement, SQLiteDatabase database) {
        this.b = measurement;
        this.database = database;
    }

    public void p() {
    }

    public void t() {
    }

    public k7_2 q() {
        return serializer;
    }

    public MeasurementLogger b() {
        return ((MeasurementRuntime) b).logger;
    }

    public MeasurementLogger m() {
        return ((MeasurementRuntime) b).formatter;
    }

    public SQLiteDatabase w() {
        return database;
    }
}
