/*
 * Supplies the concrete Room wiring for PushDB with a single DAO, PushDbHelper. It provides an
 * open helper built around an OpenDelegate, an invalidation tracker with no shadow or view tables,
 * no type converters and no auto-migrations. The DAO is created lazily with double-checked locking
 * on the database object.
 */
package com.tallator.zone.popup.room;

import com.bumptech.glide.c_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import roomgen.OpenDelegate;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.push2.PushDbHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PushDB_Impl extends PushDB {
  public static final int RESERVED;

  // Volatile so that the DAO assigned inside the lock is visible fully built to threads that read
  // it without the lock.
  public volatile PushDbHelper _pushDao;

  static {
    RESERVED = 0;
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Assembled the same way as the event database: the name and this open callback go into the
    // configuration, and the configured factory builds the helper.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenDelegate(this, 1, 5), c_2.r(""),
        c_2.r(""));
    final Configuration.Builder _builder = Configuration.builder(config.context);
    _builder.name(config.name);
    _builder.callback(_openCallback);
    final Configuration _sqliteConfig = _builder.build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, c_2.r(""));
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    // No auto-migrations are returned, which matches the empty spec set below.
    return new ArrayList();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PushDbHelper.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final PushDbHelper getPushDao() {
    if (_pushDao != null) {
      return _pushDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO after the
        // unlocked check.
        if(_pushDao == null) {
          _pushDao = new PushDbHelper(this);
        }
        return _pushDao;
      }
    }
  }

  @Override
  public final void clearAllTables() {
    // Clearing the tables is delegated to OpenDelegate.
    roomgen.OpenDelegate.clearAllTables(this, 5);
  }
}
