package com.tallator.zone.db;

import com.bumptech.glide.c_2;

import filemeta.FileMetaDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import roomgen.OpenDelegate;

import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class ZoneFileMMetaDB_Impl extends ZoneFileMMetaDB {
    public volatile FileMetaDao _fileRecordDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration h_2Var) {
        RoomOpenHelper e0_2Var = new RoomOpenHelper(h_2Var, new OpenDelegate(this, 1, 3), c_2.r(""), c_2.r(""));
        SupportSQLiteOpenHelper.Configuration.Builder c10 = SupportSQLiteOpenHelper.Configuration.builder(h_2Var.context);
        c10.name(h_2Var.name);
        c10.callback(e0_2Var);
        return h_2Var.sqliteOpenHelperFactory.create(c10.build());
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
        hashMap.put(FileMetaDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), c_2.r(""));
    }

    @Override
    public final FileMetaDao dao() {
        FileMetaDao fileMetaDao;
        if (this._fileRecordDao != null) {
            return this._fileRecordDao;
        }
        synchronized (this) {
            if (this._fileRecordDao == null) {
                this._fileRecordDao = new FileMetaDao(this);
            }
            fileMetaDao = this._fileRecordDao;
        }
        return fileMetaDao;
    }

    @Override
    public final void clearAllTables() {
        roomgen.OpenDelegate.clearAllTables(this, 3);
    }
}
