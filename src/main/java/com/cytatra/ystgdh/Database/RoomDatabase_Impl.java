package com.cytatra.ystgdh.Database;

import android.content.Context;

import g1.f_2;
import g1.i_2;
import g1.s_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import data.DownloadDao;
import data.DownloadDao_Impl;

/**
 * Database implementation for the four download tables at schema version 1.
 */
public final class RoomDatabase_Impl extends RoomDatabase {
  /**
   * Volatile so the double-checked lazy creation in downloadDao() publishes a fully built DAO to
   * other threads.
   */
  public volatile DownloadDao_Impl _dao;

  @Override
  public final j1.b_2 e(f_2 config) {
    // Version 1. The two hashes passed after this callback are checked against the one stored in
    // room_master_table to detect a schema that no longer matches.
    final s_2 _openCallback = new s_2(config, new s_2.a_2(1) {
      @Override
      public final void a(k1.a_2 db) {
        // Column names here, including "statues" and "Num_of_retries", must match the validation
        // maps in g() exactly, or opening the database reports a mismatch.
        db.A("CREATE TABLE IF NOT EXISTS `ActiveDownload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `downloadId` INTEGER NOT NULL, `type` TEXT, `url` TEXT, `path` TEXT, `fileName` TEXT, `statues` TEXT, `actualPath` TEXT, `size` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `speed` INTEGER NOT NULL, `eta` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `timeStart` INTEGER NOT NULL, `timeFinished` INTEGER NOT NULL, `isPaused` INTEGER NOT NULL, `isWaiting` INTEGER NOT NULL, `Num_of_retries` INTEGER NOT NULL)");
        db.A("CREATE TABLE IF NOT EXISTS `CompletedDownload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `url` TEXT, `path` TEXT, `actualPath` TEXT, `fileName` TEXT, `totalTime` TEXT, `size` INTEGER NOT NULL, `requestID` INTEGER NOT NULL)");
        db.A("CREATE TABLE IF NOT EXISTS `CancelledDownload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `size` INTEGER NOT NULL, `type` TEXT, `url` TEXT, `path` TEXT, `actualPath` TEXT, `fileName` TEXT)");
        // calendar is the only INTEGER column with no NOT NULL, so a schedule row may have no time
        // stored.
        db.A("CREATE TABLE IF NOT EXISTS `ScheduleDownload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT, `type` TEXT, `url` TEXT, `path` TEXT, `calendar` INTEGER)");
        db.A("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash; it must equal the first hash passed to the callback
        // below.
        db.A("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '11397afef20ceb56250ebe7db617a3d0')");
      }

      @Override
      public final void b(k1.a_2 db) {
        // Drops every table, so all active, completed, cancelled and scheduled download rows are
        // lost.
        db.A("DROP TABLE IF EXISTS `ActiveDownload`");
        db.A("DROP TABLE IF EXISTS `CompletedDownload`");
        db.A("DROP TABLE IF EXISTS `CancelledDownload`");
        db.A("DROP TABLE IF EXISTS `ScheduleDownload`");
        if (RoomDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = RoomDatabase_Impl.this.g.size(); _i < _size; _i++) {
            RoomDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public final void c() {
        if (RoomDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = RoomDatabase_Impl.this.g.size(); _i < _size; _i++) {
            RoomDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public final void d(k1.a_2 db) {
        // The open database is stored before j(db) and the listeners run, so they can already use
        // it.
        RoomDatabase_Impl.this.a = db;
        j(db);
        if (RoomDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = RoomDatabase_Impl.this.g.size(); _i < _size; _i++) {
            RoomDatabase_Impl.this.g.get(_i).a(db);
          }
        }
      }

      @Override
      public final void e() {
      }

      @Override
      public final void f(k1.a_2 db) {
        // Runs on the database before the table checks in g().
        i1.c_2.a(db);
      }

      @Override
      public final s_2.b_2 g(k1.a_2 db) {
        // Expected layout of ActiveDownload. In each column entry the first number is its primary
        // key position (1 for id, 0 otherwise) and the boolean is NOT NULL. The map's initial
        // capacity of 18 equals the number of columns.
        final HashMap<String, i1.d_2.a_2> _columnsActiveDownload = new HashMap<String, i1.d_2.a_2>(18);
        _columnsActiveDownload.put("id", new i1.d_2.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsActiveDownload.put("downloadId", new i1.d_2.a_2(0, "downloadId", "INTEGER", null, true, 1));
        _columnsActiveDownload.put("type", new i1.d_2.a_2(0, "type", "TEXT", null, false, 1));
        _columnsActiveDownload.put("url", new i1.d_2.a_2(0, "url", "TEXT", null, false, 1));
        _columnsActiveDownload.put("path", new i1.d_2.a_2(0, "path", "TEXT", null, false, 1));
        _columnsActiveDownload.put("fileName", new i1.d_2.a_2(0, "fileName", "TEXT", null, false, 1));
        _columnsActiveDownload.put("statues", new i1.d_2.a_2(0, "statues", "TEXT", null, false, 1));
        _columnsActiveDownload.put("actualPath", new i1.d_2.a_2(0, "actualPath", "TEXT", null, false, 1));
        _columnsActiveDownload.put("size", new i1.d_2.a_2(0, "size", "INTEGER", null, true, 1));
        _columnsActiveDownload.put("downloaded", new i1.d_2.a_2(0, "downloaded", "INTEGER", null, true, 1));
        _columnsActiveDownload.put("speed", new i1.d_2.a_2(0, "speed", "INTEGER", null, true, 1));
        _columnsActiveDownload.put("eta", new i1.d_2.a_2(0, "eta", "INTEGER", null, true, 1));
        _columnsActiveDownload.put("progress", new i1.d_2.a_2(0, "progress", "INTEGER", null, true, 1));
        _columnsActiveDownload.put("timeStart", new i1.d_2.a_2(0, "timeStart", "INTEGER", null, true, 1));
        _columnsActiveDownload.put("timeFinished", new i1.d_2.a_2(0, "timeFinished", "INTEGER", null, true, 1));
        _columnsActiveDownload.put("isPaused", new i1.d_2.a_2(0, "isPaused", "INTEGER", null, true, 1));
        _columnsActiveDownload.put("isWaiting", new i1.d_2.a_2(0, "isWaiting", "INTEGER", null, true, 1));
        _columnsActiveDownload.put("Num_of_retries", new i1.d_2.a_2(0, "Num_of_retries", "INTEGER", null, true, 1));
        final HashSet _foreignKeysActiveDownload = new HashSet(0);
        final HashSet _indicesActiveDownload = new HashSet(0);
        final i1.d_2 _infoActiveDownload = new i1.d_2("ActiveDownload", _columnsActiveDownload, _foreignKeysActiveDownload, _indicesActiveDownload);
        // Reads the live table layout; any difference in a column, type or nullability fails
        // validation.
        final i1.d_2 _existingActiveDownload = i1.d_2.a(db, "ActiveDownload");
        if (! _infoActiveDownload.equals(_existingActiveDownload)) {
          // A failed result stops at the first table that differs and reports both the expected
          // and found layouts.
          return new s_2.b_2(false, "ActiveDownload(com.cytatra.ystgdh.Models.ActiveDownload).\n"
                  + " Expected:\n" + _infoActiveDownload + "\n"
                  + " Found:\n" + _existingActiveDownload);
        }
        // Layout of CompletedDownload, 9 columns; requestID and size may not be null.
        final HashMap<String, i1.d_2.a_2> _columnsCompletedDownload = new HashMap<String, i1.d_2.a_2>(9);
        _columnsCompletedDownload.put("id", new i1.d_2.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsCompletedDownload.put("type", new i1.d_2.a_2(0, "type", "TEXT", null, false, 1));
        _columnsCompletedDownload.put("url", new i1.d_2.a_2(0, "url", "TEXT", null, false, 1));
        _columnsCompletedDownload.put("path", new i1.d_2.a_2(0, "path", "TEXT", null, false, 1));
        _columnsCompletedDownload.put("actualPath", new i1.d_2.a_2(0, "actualPath", "TEXT", null, false, 1));
        _columnsCompletedDownload.put("fileName", new i1.d_2.a_2(0, "fileName", "TEXT", null, false, 1));
        _columnsCompletedDownload.put("totalTime", new i1.d_2.a_2(0, "totalTime", "TEXT", null, false, 1));
        _columnsCompletedDownload.put("size", new i1.d_2.a_2(0, "size", "INTEGER", null, true, 1));
        _columnsCompletedDownload.put("requestID", new i1.d_2.a_2(0, "requestID", "INTEGER", null, true, 1));
        final HashSet _foreignKeysCompletedDownload = new HashSet(0);
        final HashSet _indicesCompletedDownload = new HashSet(0);
        final i1.d_2 _infoCompletedDownload = new i1.d_2("CompletedDownload", _columnsCompletedDownload, _foreignKeysCompletedDownload, _indicesCompletedDownload);
        final i1.d_2 _existingCompletedDownload = i1.d_2.a(db, "CompletedDownload");
        if (! _infoCompletedDownload.equals(_existingCompletedDownload)) {
          return new s_2.b_2(false, "CompletedDownload(com.cytatra.ystgdh.Models.CompletedDownload).\n"
                  + " Expected:\n" + _infoCompletedDownload + "\n"
                  + " Found:\n" + _existingCompletedDownload);
        }
        // Layout of CancelledDownload, 7 columns.
        final HashMap<String, i1.d_2.a_2> _columnsCancelledDownload = new HashMap<String, i1.d_2.a_2>(7);
        _columnsCancelledDownload.put("id", new i1.d_2.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsCancelledDownload.put("size", new i1.d_2.a_2(0, "size", "INTEGER", null, true, 1));
        _columnsCancelledDownload.put("type", new i1.d_2.a_2(0, "type", "TEXT", null, false, 1));
        _columnsCancelledDownload.put("url", new i1.d_2.a_2(0, "url", "TEXT", null, false, 1));
        _columnsCancelledDownload.put("path", new i1.d_2.a_2(0, "path", "TEXT", null, false, 1));
        _columnsCancelledDownload.put("actualPath", new i1.d_2.a_2(0, "actualPath", "TEXT", null, false, 1));
        _columnsCancelledDownload.put("fileName", new i1.d_2.a_2(0, "fileName", "TEXT", null, false, 1));
        final HashSet _foreignKeysCancelledDownload = new HashSet(0);
        final HashSet _indicesCancelledDownload = new HashSet(0);
        final i1.d_2 _infoCancelledDownload = new i1.d_2("CancelledDownload", _columnsCancelledDownload, _foreignKeysCancelledDownload, _indicesCancelledDownload);
        final i1.d_2 _existingCancelledDownload = i1.d_2.a(db, "CancelledDownload");
        if (! _infoCancelledDownload.equals(_existingCancelledDownload)) {
          return new s_2.b_2(false, "CancelledDownload(com.cytatra.ystgdh.Models.CancelledDownload).\n"
                  + " Expected:\n" + _infoCancelledDownload + "\n"
                  + " Found:\n" + _existingCancelledDownload);
        }
        // Layout of ScheduleDownload, 6 columns; calendar is nullable, matching its CREATE
        // statement.
        final HashMap<String, i1.d_2.a_2> _columnsScheduleDownload = new HashMap<String, i1.d_2.a_2>(6);
        _columnsScheduleDownload.put("id", new i1.d_2.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsScheduleDownload.put("fileName", new i1.d_2.a_2(0, "fileName", "TEXT", null, false, 1));
        _columnsScheduleDownload.put("type", new i1.d_2.a_2(0, "type", "TEXT", null, false, 1));
        _columnsScheduleDownload.put("url", new i1.d_2.a_2(0, "url", "TEXT", null, false, 1));
        _columnsScheduleDownload.put("path", new i1.d_2.a_2(0, "path", "TEXT", null, false, 1));
        _columnsScheduleDownload.put("calendar", new i1.d_2.a_2(0, "calendar", "INTEGER", null, false, 1));
        final HashSet _foreignKeysScheduleDownload = new HashSet(0);
        final HashSet _indicesScheduleDownload = new HashSet(0);
        final i1.d_2 _infoScheduleDownload = new i1.d_2("ScheduleDownload", _columnsScheduleDownload, _foreignKeysScheduleDownload, _indicesScheduleDownload);
        final i1.d_2 _existingScheduleDownload = i1.d_2.a(db, "ScheduleDownload");
        if (! _infoScheduleDownload.equals(_existingScheduleDownload)) {
          return new s_2.b_2(false, "ScheduleDownload(com.cytatra.ystgdh.Models.ScheduleDownload).\n"
                  + " Expected:\n" + _infoScheduleDownload + "\n"
                  + " Found:\n" + _existingScheduleDownload);
        }
        // Reached only when all four tables match.
        return new s_2.b_2(true, null);
      }
    }, "11397afef20ceb56250ebe7db617a3d0", "9752d4486a9b1420009cca27c45e743b");
    final Context _context = config.b;
    final String _name = config.c;
    // The context is checked here, after the callback is built, and before the open helper config
    // is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The false argument is passed as given to the helper config.
    final j1.b_2.b_3 _sqliteConfig = new j1.b_2.b_3(_context, _name, _openCallback, false);
    return config.a.a(_sqliteConfig);
  }

  @Override
  public final i_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the four tables the invalidation tracker watches; there are no views or shadow tables.
    return new i_2(this, _shadowTablesMap, _viewTables, "ActiveDownload","CompletedDownload","CancelledDownload","ScheduleDownload");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> h() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is registered with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(DownloadDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends h1.a_2>> g() {
    final HashSet<Class<? extends h1.a_2>> _autoMixingTypesSet = new HashSet<Class<? extends h1.a_2>>();
    return _autoMixingTypesSet;
  }

  @Override
  public final List<h1.b_2> f() {
    // Empty, so no automatic migrations are supplied.
    return Arrays.asList();
  }

  @Override
  public final DownloadDao downloadDao() {
    // Fast path without a lock once the DAO exists; the second null check inside the lock makes
    // sure two threads never create two DAOs.
    if (_dao != null) {
      return _dao;
    } else {
      synchronized(this) {
        if(_dao == null) {
          _dao = new DownloadDao_Impl(this);
        }
        return _dao;
      }
    }
  }
}
