/*
 * Concrete Room database over two tables, article_table and added_bid_table. Room calls
 * createOpenHelper to open the file through the configured SQLite helper factory. It calls
 * createInvalidationTracker so observers learn of changes to those tables. The migration and
 * converter hooks are used while the database is built. clearAllTables empties both tables
 * atomically.
 */
package com.bririzo.db;

import android.content.Context;

import converters.Converters;

import delegates.OpenHelperDelegate;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RoomDatabase_Impl extends RoomDatabase {
    public static final int VERSION = 0;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Both maps are empty, meaning there are no shadow tables and no views; only the two named
        // tables are tracked.
        return new InvalidationTracker(this, hashMap, hashMap2, "article_table", "added_bid_table");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        OpenHelperDelegate delegate = new OpenHelperDelegate();
        delegate.owner = this;
        delegate.kind = 1;
        // The same hash serves as both the identity hash and the legacy hash. Room compares it
        // with the hash stored in the file to detect a schema mismatch on open.
        RoomOpenHelper callback = new RoomOpenHelper(config, delegate, OpenHelperDelegate.IDENTITY_HASH, OpenHelperDelegate.IDENTITY_HASH);
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        String str = config.name;
        // null check on the configured factory
        ((SupportSQLiteOpenHelper.Factory) config.sqliteOpenHelperFactory).getClass();
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(callback).build());
    }

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(Converters.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, because the deletes below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction. If either throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back, leaving both tables unchanged.
            super.beginTransaction();
            db.execSQL("DELETE FROM `article_table`");
            db.execSQL("DELETE FROM `added_bid_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }
}
