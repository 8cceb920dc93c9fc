// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// package `j5`): the measurement database store.
package j5;

import android.database.sqlite.SQLiteDatabase;

public class MeasurementStore {
    public final Object runtime;
    public final SQLiteDatabase database;
    private final MeasurementSerializer serializer = new MeasurementSerializer();

    public MeasurementStore(MeasurementRuntime measurement, SQLiteDatabase database) {
        this.runtime = measurement;
        this.database = database;
    }

    public void checkOnWorker() {
    }

    public void checkInitialized() {
    }

    public MeasurementSerializer serializer() {
        return serializer;
    }

    public MeasurementLogger logger() {
        return ((MeasurementRuntime) runtime).logger;
    }

    public MeasurementLogger formatter() {
        return ((MeasurementRuntime) runtime).formatter;
    }

    public SQLiteDatabase database() {
        return database;
    }
}
