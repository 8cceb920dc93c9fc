package com.bririzo.db;

import roomdb.BaseRoomDatabase;

public abstract class RoomDatabase extends BaseRoomDatabase {
    public static volatile RoomDatabase INSTANCE;
    public static final Object LOCK = new Object();
}
