/*
 * Supplies the concrete Room wiring for EventDatabase. It builds the SQLite open helper around an
 * OpenDelegate and sets up an invalidation tracker with no shadow or view tables. It declares no
 * type converters for either DAO and hands Room one generated auto-migration. Each DAO is created
 * at most once per database object, through double-checked locking on the database itself, and
 * clearing tables is delegated to OpenDelegate.
 */
package com.tallator.zone.event.room;

import com.bumptech.glide.c_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import roomgen.GeneratedMigration;
import roomgen.OpenDelegate;

import report.EventDao;
import app.report2.TaskDispatcher;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDatabase_Impl extends EventDatabase {
  public static final int RESERVED;

  // Volatile so that a DAO assigned inside the synchronized block is seen fully built by threads
  // that read it on the unlocked fast path; the same holds for the field below.
  public volatile EventDao _eventDao;

  public volatile TaskDispatcher _taskDao;

  static {
    RESERVED = 0;
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The open callback wraps an OpenDelegate bound to this database, and Room drives it when the
    // SQLite file is created, upgraded or opened.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenDelegate(this, 2, 4), c_2.r(""),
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
    // Both maps are empty, so the tracker maps no shadow tables and no views to base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, c_2.r(""), c_2.r(""));
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EventDao.class, Collections.emptyList());
    _typeConvertersMap.put(TaskDispatcher.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    final List<GeneratedMigration> _autoMigrations = new ArrayList<GeneratedMigration>();
    // Unlike PushDB_Impl, one generated migration is returned, built without reading the specs
    // map, since no specs are required above.
    _autoMigrations.add(new GeneratedMigration());
    return _autoMigrations;
  }

  @Override
  public final EventDao getEventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // unlocked check and entering synchronized; without this, two DAO objects could be handed
        // out.
        if(_eventDao == null) {
          _eventDao = new EventDao(this);
        }
        return _eventDao;
      }
    }
  }

  @Override
  public final TaskDispatcher getTaskDao() {
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        if(_taskDao == null) {
          _taskDao = new TaskDispatcher(this);
        }
        return _taskDao;
      }
    }
  }

  @Override
  public final void clearAllTables() {
    roomgen.OpenDelegate.clearAllTables(this, 4);
  }
}
