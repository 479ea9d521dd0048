/*
 * Concrete Room database for the ActiveDownload, CompletedDownload, CancelledDownload and
 * ScheduleDownload tables. It builds the open helper whose delegate creates, drops, validates and
 * opens those tables. It registers the same four tables for invalidation tracking, clears their
 * rows on request, and lazily supplies a single DownloadDao_Impl. The column lists in the CREATE
 * statements and in the validation maps are two copies of one schema and must change together. The
 * identity string written into room_master_table must also stay equal to the one handed to
 * RoomOpenHelper.
 */
package com.cytatra.ystgdh.Database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import data.DownloadDao;
import data.DownloadDao_Impl;

public final class RoomDatabase_Impl extends RoomDatabase {
  /**
   * Holds the lazily created DAO. It is volatile so that a thread reading it outside the lock in
   * downloadDao() sees a fully built instance.
   */
  public volatile DownloadDao_Impl _dao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1, and RoomOpenHelper calls the hooks below to create,
    // drop, check and open the database for that version.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase db) {
        // Column names here, including "statues" and "Num_of_retries", must match the validation
        // maps in onValidateSchema() exactly, or opening the database reports a mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ActiveDownload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `downloadId` INTEGER NOT NULL, `type` TEXT, `url` TEXT, `path` TEXT, `fileName` TEXT, `statues` TEXT, `actualPath` TEXT, `size` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `speed` INTEGER NOT NULL, `eta` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `timeStart` INTEGER NOT NULL, `timeFinished` INTEGER NOT NULL, `isPaused` INTEGER NOT NULL, `isWaiting` INTEGER NOT NULL, `Num_of_retries` INTEGER NOT NULL)");
        // Here id is an autoincrementing primary key, and size and requestID are the only other
        // NOT NULL columns, matching the true flags set for them in onValidateSchema().
        db.execSQL("CREATE TABLE IF NOT EXISTS `CompletedDownload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `url` TEXT, `path` TEXT, `actualPath` TEXT, `fileName` TEXT, `totalTime` TEXT, `size` INTEGER NOT NULL, `requestID` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CancelledDownload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `size` INTEGER NOT NULL, `type` TEXT, `url` TEXT, `path` TEXT, `actualPath` TEXT, `fileName` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ScheduleDownload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT, `type` TEXT, `url` TEXT, `path` TEXT, `calendar` INTEGER)");
        // room_master_table is not among the tables dropped, cleared or tracked elsewhere in this
        // class.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored string equals the first string passed to RoomOpenHelper after the delegate,
        // which Room compares against when the file is opened. INSERT OR REPLACE keeps a single
        // row under the fixed id.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '11397afef20ceb56250ebe7db617a3d0')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase db) {
        // room_master_table is left in place, and IF EXISTS lets these drops succeed even on a
        // partly created database.
        db.execSQL("DROP TABLE IF EXISTS `ActiveDownload`");
        db.execSQL("DROP TABLE IF EXISTS `CompletedDownload`");
        db.execSQL("DROP TABLE IF EXISTS `CancelledDownload`");
        db.execSQL("DROP TABLE IF EXISTS `ScheduleDownload`");
        // Callbacks are optional, hence the null check, and each one is told about the destructive
        // migration only after all four tables are gone.
        if (RoomDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RoomDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase db) {
        // Registered callbacks get onCreate in list order; with no callbacks this hook does
        // nothing.
        if (RoomDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RoomDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase db) {
        // The open database is stored before internalInitInvalidationTracker(db) and the listeners run, so they can already use
        // it.
        RoomDatabase_Impl.this.mDatabase = db;
        // Change tracking for the four tables named in createInvalidationTracker() is set up
        // before any callback's onOpen runs.
        internalInitInvalidationTracker(db);
        if (RoomDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RoomDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs on the database before the table checks in onValidateSchema().
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Describes the expected ActiveDownload layout, one entry per column of its CREATE
        // statement, which is why the map is sized 18. In each Column, the boolean marks NOT NULL
        // and the number gives the primary-key position, where 1 means the first key column and 0
        // means not part of the key.
        final HashMap<String, TableInfo.Column> _columnsActiveDownload = new HashMap<String, TableInfo.Column>(18);
        _columnsActiveDownload.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveDownload.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // TEXT columns carry no NOT NULL in the CREATE statement, so their notNull flag is false;
        // flipping one side without the other makes validation fail.
        _columnsActiveDownload.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveDownload.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveDownload.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveDownload.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveDownload.put("statues", new TableInfo.Column("statues", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveDownload.put("actualPath", new TableInfo.Column("actualPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveDownload.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveDownload.put("downloaded", new TableInfo.Column("downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveDownload.put("speed", new TableInfo.Column("speed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveDownload.put("eta", new TableInfo.Column("eta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveDownload.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveDownload.put("timeStart", new TableInfo.Column("timeStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveDownload.put("timeFinished", new TableInfo.Column("timeFinished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveDownload.put("isPaused", new TableInfo.Column("isPaused", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveDownload.put("isWaiting", new TableInfo.Column("isWaiting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveDownload.put("Num_of_retries", new TableInfo.Column("Num_of_retries", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so the live table must have none either for
        // equals() to succeed.
        final HashSet<TableInfo.ForeignKey> _foreignKeysActiveDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActiveDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActiveDownload = new TableInfo("ActiveDownload", _columnsActiveDownload, _foreignKeysActiveDownload, _indicesActiveDownload);
        // Reads the columns, foreign keys and indices of the table as it actually exists in the
        // opened file.
        final TableInfo _existingActiveDownload = TableInfo.read(db, "ActiveDownload");
        // Validation stops at the first table that differs. If ActiveDownload mismatches, the
        // other three tables are never checked and the failure names only ActiveDownload.
        if (! _infoActiveDownload.equals(_existingActiveDownload)) {
          // The message prints both layouts, so a renamed or retyped column shows up by comparing
          // the Expected and Found parts.
          return new RoomOpenHelper.ValidationResult(false, "ActiveDownload(com.cytatra.ystgdh.Models.ActiveDownload).\n"
                  + " Expected:\n" + _infoActiveDownload + "\n"
                  + " Found:\n" + _existingActiveDownload);
        }
        // Nine columns in total, where size and requestID are the only NOT NULL ones besides id,
        // as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCompletedDownload = new HashMap<String, TableInfo.Column>(9);
        _columnsCompletedDownload.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedDownload.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedDownload.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedDownload.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedDownload.put("actualPath", new TableInfo.Column("actualPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedDownload.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedDownload.put("totalTime", new TableInfo.Column("totalTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedDownload.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedDownload.put("requestID", new TableInfo.Column("requestID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompletedDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompletedDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompletedDownload = new TableInfo("CompletedDownload", _columnsCompletedDownload, _foreignKeysCompletedDownload, _indicesCompletedDownload);
        final TableInfo _existingCompletedDownload = TableInfo.read(db, "CompletedDownload");
        if (! _infoCompletedDownload.equals(_existingCompletedDownload)) {
          return new RoomOpenHelper.ValidationResult(false, "CompletedDownload(com.cytatra.ystgdh.Models.CompletedDownload).\n"
                  + " Expected:\n" + _infoCompletedDownload + "\n"
                  + " Found:\n" + _existingCompletedDownload);
        }
        // Columns are matched by name through the map, so the order of entries here does not have
        // to follow the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCancelledDownload = new HashMap<String, TableInfo.Column>(7);
        _columnsCancelledDownload.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancelledDownload.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancelledDownload.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancelledDownload.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancelledDownload.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancelledDownload.put("actualPath", new TableInfo.Column("actualPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancelledDownload.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCancelledDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCancelledDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCancelledDownload = new TableInfo("CancelledDownload", _columnsCancelledDownload, _foreignKeysCancelledDownload, _indicesCancelledDownload);
        final TableInfo _existingCancelledDownload = TableInfo.read(db, "CancelledDownload");
        if (! _infoCancelledDownload.equals(_existingCancelledDownload)) {
          return new RoomOpenHelper.ValidationResult(false, "CancelledDownload(com.cytatra.ystgdh.Models.CancelledDownload).\n"
                  + " Expected:\n" + _infoCancelledDownload + "\n"
                  + " Found:\n" + _existingCancelledDownload);
        }
        // This check is reached only when the three tables above all matched.
        final HashMap<String, TableInfo.Column> _columnsScheduleDownload = new HashMap<String, TableInfo.Column>(6);
        _columnsScheduleDownload.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleDownload.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleDownload.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleDownload.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleDownload.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // calendar is the only INTEGER column here without NOT NULL in the CREATE statement, hence
        // false; every other INTEGER column in these tables is not null.
        _columnsScheduleDownload.put("calendar", new TableInfo.Column("calendar", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScheduleDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScheduleDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScheduleDownload = new TableInfo("ScheduleDownload", _columnsScheduleDownload, _foreignKeysScheduleDownload, _indicesScheduleDownload);
        final TableInfo _existingScheduleDownload = TableInfo.read(db, "ScheduleDownload");
        if (! _infoScheduleDownload.equals(_existingScheduleDownload)) {
          return new RoomOpenHelper.ValidationResult(false, "ScheduleDownload(com.cytatra.ystgdh.Models.ScheduleDownload).\n"
                  + " Expected:\n" + _infoScheduleDownload + "\n"
                  + " Found:\n" + _existingScheduleDownload);
        }
        // Reached only when all four tables match, and the success result carries a null message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "11397afef20ceb56250ebe7db617a3d0", "9752d4486a9b1420009cca27c45e743b");
    // Only the context must be non-null here, while the name from the configuration is passed on
    // unchecked.
    final Context _context = config.context;
    final String _name = config.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The false arguments are passed as given to the helper config.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The configured factory builds the real SQLite helper with RoomOpenHelper as its callback, so
    // the delegate's hooks run when that helper opens the file.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty and only the four plain tables
    // are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the created tables, because a table left out here would not notify
    // observers when its rows change.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ActiveDownload","CompletedDownload","CancelledDownload","ScheduleDownload");
  }

  @Override
  public final void clearAllTables() {
    // Opens the writable database if it is not already open, then empties each table in turn.
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    // Only rows are removed: the tables and room_master_table remain. DELETE does not reset the
    // AUTOINCREMENT counters SQLite keeps in sqlite_sequence, so new ids continue past the old
    // ones.
    _db.execSQL("DELETE FROM `ActiveDownload`");
    _db.execSQL("DELETE FROM `CompletedDownload`");
    _db.execSQL("DELETE FROM `CancelledDownload`");
    _db.execSQL("DELETE FROM `ScheduleDownload`");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // DownloadDao is registered with an empty list because it needs no type converters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DownloadDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the returned set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are supplied, whatever specs are passed in.
    return Arrays.asList();
  }

  @Override
  public final DownloadDao downloadDao() {
    // This path skips locking once the DAO already exists.
    if (_dao != null) {
      return _dao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and entering the synchronized block. This keeps one DownloadDao_Impl per
        // database instance.
        if(_dao == null) {
          // The DAO is bound to this database instance.
          _dao = new DownloadDao_Impl(this);
        }
        return _dao;
      }
    }
  }
}
