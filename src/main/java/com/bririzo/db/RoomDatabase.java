/*
 * Room database base that holds one volatile shared instance slot and a lock object.
 */
package com.bririzo.db;

public abstract class RoomDatabase extends androidx.room.RoomDatabase {
    public static volatile RoomDatabase INSTANCE;
    public static final Object LOCK = new Object();
}
