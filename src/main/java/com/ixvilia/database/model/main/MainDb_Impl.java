/*
 * Implements MainDb on Room. It builds the SQLite open helper, whose delegate creates, drops,
 * opens and validates the tables OperatorsModel and LevelModel, and the invalidation tracker that
 * watches those same tables. It also lazily creates one OperatorDao_Impl and one LevelDao_Impl
 * bound to this database. The table names and columns are spelled out separately in
 * createAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, so they must be
 * changed together.
 */
package com.ixvilia.database.model.main;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.LevelDao;
import dao.LevelDao_Impl;
import dao.OperatorDao;
import dao.OperatorDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MainDb_Impl extends MainDb {
  public static final int DEFAULT_FLAG;

  // Null until the first operatorsDao() call; volatile so that a thread reading outside the lock
  // sees a fully built instance.
  public volatile OperatorDao _operatorsDao;

  // Lazy cache filled by levelDao(), the same way as _operatorsDao.
  public volatile LevelDao _levelDao;

  static {
    DEFAULT_FLAG = 0;
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 4. RoomOpenHelper compares the two hash strings passed after the delegate
    // with the hash stored in room_master_table when it opens an existing file; the first of them
    // must equal the value inserted by createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OperatorsModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `operatorId` INTEGER NOT NULL, `high_score` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LevelModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `operatorId` INTEGER NOT NULL, `level` INTEGER NOT NULL, `high_score` INTEGER NOT NULL, `stars` REAL NOT NULL)");
        // Row 42 holds the identity hash, and INSERT OR REPLACE keeps it a single row if this runs
        // again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '794a80e4b59d2f998a1359022fc8b643')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The tables are dropped first, then each registered callback hears of the destructive
        // migration; the callback list may be null when none were added.
        _db.execSQL("DROP TABLE IF EXISTS `OperatorsModel`");
        _db.execSQL("DROP TABLE IF EXISTS `LevelModel`");
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the invalidation tracker set up before the callbacks run,
        // so queries a callback makes already go through a tracked database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      // Builds the expected layout of each table and compares it with what TableInfo.read finds in
      // the file. Column arguments are name, type, not-null flag, primary-key position (1 for id,
      // 0 otherwise) and no default. OperatorsModel is checked first, so when both tables differ
      // only its mismatch is reported.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsOperatorsModel = new HashMap<String, TableInfo.Column>(3);
        _columnsOperatorsModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperatorsModel.put("operatorId", new TableInfo.Column("operatorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperatorsModel.put("high_score", new TableInfo.Column("high_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOperatorsModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOperatorsModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOperatorsModel = new TableInfo("OperatorsModel", _columnsOperatorsModel, _foreignKeysOperatorsModel, _indicesOperatorsModel);
        final TableInfo _existingOperatorsModel = TableInfo.read(_db, "OperatorsModel");
        // A failed result carries the expected and found descriptions, so the error message shows
        // the difference.
        if (!_infoOperatorsModel.equals(_existingOperatorsModel)) {
          return new RoomOpenHelper.ValidationResult(false, "OperatorsModel(com.ixvilia.database.model.tables.OperatorsModel).\n"
              + " Expected:\n" + _infoOperatorsModel + "\n"
              + " Found:\n" + _existingOperatorsModel);
        }
        final HashMap<String, TableInfo.Column> _columnsLevelModel = new HashMap<String, TableInfo.Column>(5);
        _columnsLevelModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLevelModel.put("operatorId", new TableInfo.Column("operatorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLevelModel.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLevelModel.put("high_score", new TableInfo.Column("high_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLevelModel.put("stars", new TableInfo.Column("stars", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLevelModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLevelModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLevelModel = new TableInfo("LevelModel", _columnsLevelModel, _foreignKeysLevelModel, _indicesLevelModel);
        final TableInfo _existingLevelModel = TableInfo.read(_db, "LevelModel");
        if (!_infoLevelModel.equals(_existingLevelModel)) {
          return new RoomOpenHelper.ValidationResult(false, "LevelModel(com.ixvilia.database.model.tables.LevelModel).\n"
              + " Expected:\n" + _infoLevelModel + "\n"
              + " Found:\n" + _existingLevelModel);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "794a80e4b59d2f998a1359022fc8b643", "10b39cfba25f5d3f8265995e6ad8126e");
    // The factory from the DatabaseConfiguration decides which SQLite helper actually opens the
    // file; this configuration routes its callbacks to the RoomOpenHelper above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(
        config.context, config.name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are observed; with no shadow tables and no views, both maps stay
    // empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OperatorsModel","LevelModel");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, because the deletes and
    // VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction: if either throws, setTransactionSuccessful is skipped
      // and endTransaction rolls both back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `OperatorsModel`");
      _db.execSQL("DELETE FROM `LevelModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO maps to an empty list, so neither needs a type converter.
    _typeConvertersMap.put(OperatorDao.class, Collections.emptyList());
    _typeConvertersMap.put(LevelDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so the specs map is not read.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public OperatorDao operatorsDao() {
    // Double-checked locking. The unlocked read is the fast path once the DAO exists. The second
    // null check inside the lock stops two threads that both saw null from creating two instances.
    // Both DAO getters lock on this database object.
    if (_operatorsDao != null) {
      return _operatorsDao;
    } else {
      synchronized(this) {
        if(_operatorsDao == null) {
          _operatorsDao = new OperatorDao_Impl(this);
        }
        return _operatorsDao;
      }
    }
  }

  @Override
  public LevelDao levelDao() {
    // Same pattern and lock as operatorsDao().
    if (_levelDao != null) {
      return _levelDao;
    } else {
      synchronized(this) {
        if(_levelDao == null) {
          _levelDao = new LevelDao_Impl(this);
        }
        return _levelDao;
      }
    }
  }
}
