package com.tallator.zone.ad.parser.requestlimitconfig.room;

import com.bumptech.glide.c_2;

import dbcallbacks.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import requestlimit.RequestConfig;

import roomdb.DatabaseConfiguration;
import roomdb.InvalidationTracker;
import roomdb.OpenHelperDelegate;

import sqlhelper.DatabaseConfig;
import sqlhelper.DatabaseConfigBuilder;
import sqlhelper.SupportDatabase;

public final class RequestDatabase_Impl extends RequestDatabase {
    public static final int STABILITY = 0;
    public volatile RequestConfig _requestDao;

    @Override
    public final SupportDatabase createOpenHelper(DatabaseConfiguration configuration) {
        OpenHelperDelegate openHelper = new OpenHelperDelegate(configuration, new Callback(this, 1, 1), c_2.r(""), c_2.r(""));
        DatabaseConfigBuilder builder = DatabaseConfig.builder(configuration.context);
        builder.name = configuration.name;
        builder.callback = openHelper;
        DatabaseConfig config = builder.build();
        return configuration.factory.create(config);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, c_2.r(""));
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap specsToImplementations) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap converters = new HashMap();
        converters.put(RequestConfig.class, Collections.emptyList());
        return converters;
    }

    @Override
    public final RequestConfig getRequestDao() {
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
}
