/*
 * Concrete Room database behind RequestDatabase. It builds the SQLite open helper from the
 * supplied configuration and provides an invalidation tracker with no shadow or view tables. It
 * declares no auto-migrations, no auto-migration specs and no type converters, and it creates the
 * RequestConfig DAO the first time the DAO is requested.
 */
package com.tallator.zone.ad.parser.requestlimitconfig.room;

import com.bumptech.glide.c_2;

import roomgen.OpenDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import requestlimit.RequestConfig;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class RequestDatabase_Impl extends RequestDatabase {
    public static final int STABILITY = 0;
    /**
     * volatile, so a DAO published inside the synchronized block is seen fully built by threads
     * taking the unlocked fast path in getRequestDao.
     */
    public volatile RequestConfig _requestDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper is set as the open-helper callback so Room's create, open and migrate
        // hooks reach OpenDelegate; the helper itself comes from the configuration's factory under
        // the configured name.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new OpenDelegate(this, 1, 1), c_2.r(""), c_2.r(""));
        Configuration.Builder builder = Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openHelper);
        Configuration config = builder.build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, c_2.r(""));
    }

    @Override
    public final List getAutoMigrations(Map specsToImplementations) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap converters = new HashMap();
        // Mapping RequestConfig to an empty list tells Room that the DAO needs no type converters.
        converters.put(RequestConfig.class, Collections.emptyList());
        return converters;
    }

    @Override
    public final RequestConfig getRequestDao() {
        // Double-checked locking: the unlocked read serves the common case, and the second check
        // under the lock stops two threads from both building a DAO.
        if (_requestDao != null) {
            return _requestDao;
        }
        synchronized (this) {
            if (_requestDao == null) {
                _requestDao = new RequestConfig(this);
            }
            return _requestDao;
        }
    }

    @Override
    public final void clearAllTables() {
        roomgen.OpenDelegate.clearAllTables(this, 1);
    }
}
