package com.bririzo.db;

import android.content.Context;

import converters.Converters;

import delegates.OpenHelperDelegate;

import roomdb.DatabaseConfig;
import roomdb.OpenHelperCallback;
import roomdb.TableChangeTracker;

import runtime.Intrinsics;

import sqliteframework.FrameworkOpenHelper;

import sqlitehelper.OpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import v4.OpenHelperFactory;

public final class RoomDatabase_Impl extends RoomDatabase {
    public static final int VERSION = 0;

    @Override
    public final TableChangeTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new TableChangeTracker(this, hashMap, hashMap2, "article_table", "added_bid_table");
    }

    @Override
    public final OpenHelper createOpenHelper(DatabaseConfig config) {
        OpenHelperDelegate delegate = new OpenHelperDelegate();
        delegate.owner = this;
        delegate.kind = 1;
        OpenHelperCallback callback = new OpenHelperCallback(config, delegate);
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        String str = config.name;
        // null check on the configured factory
        ((OpenHelperFactory) config.openHelperFactory).getClass();
        return new FrameworkOpenHelper(context, str, callback, false, false);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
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
}
