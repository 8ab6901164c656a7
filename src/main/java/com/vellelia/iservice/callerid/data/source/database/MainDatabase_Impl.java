/*
 * Gives MainDatabase its Room wiring: how to create, drop and check its three tables, which tables
 * the invalidation tracker watches, how to empty them, and DAO objects built on first use.
 * createOpenHelper hands a RoomOpenHelper callback to the configured SQLite helper factory. When
 * the file opens, Room uses the delegate to create the tables in a new file, or to compare an
 * existing file's schema with the expected one. onOpen then keeps the database handle and starts
 * invalidation tracking. Each DAO getter builds its implementation once per database object and
 * returns that same object afterwards.
 */
package com.vellelia.iservice.callerid.data.source.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.vellelia.iservice.callerid.data.source.database.dao.CallBlockDao;
import com.vellelia.iservice.callerid.data.source.database.dao.CallBlockDao_Impl;
import com.vellelia.iservice.callerid.data.source.database.dao.CallIdentificationDao;
import com.vellelia.iservice.callerid.data.source.database.dao.CallIdentificationDao_MainDatabase_Impl;
import com.vellelia.iservice.callerid.data.source.database.dao.InfoDao;
import com.vellelia.iservice.callerid.data.source.database.dao.InfoDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room implementation of MainDatabase, in the form Room's processor gives it, over the tables
 * that the DAO implementations read and write: callerIDMaster, callBlock and app_info.
 */
@SuppressWarnings("unchecked")
public final class MainDatabase_Impl extends MainDatabase {
  /**
   * volatile so the unlocked first check in the getters sees a DAO that another thread has fully
   * built. These fields stay null until first requested.
   */
  private volatile CallIdentificationDao _callIdentificationDao;

  private volatile CallBlockDao _callBlockDao;

  private volatile InfoDao _infoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 is the schema version RoomOpenHelper compares with the version stored in the file. The
    // two hash strings passed after the delegate are what it checks against room_master_table to
    // notice a changed schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `callerIDMaster` (`callerNumber` TEXT NOT NULL, `callType` TEXT NOT NULL, PRIMARY KEY(`callerNumber`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `callBlock` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phoneNumber` TEXT NOT NULL, `formatPhoneNumber` TEXT NOT NULL, `addDate` INTEGER NOT NULL)");
        // The unique index lets a phoneNumber appear at most once in callBlock. A second row with
        // the same number violates it.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_callBlock_phoneNumber` ON `callBlock` (`phoneNumber`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_info` (`id` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records this schema's identity hash in row 42 of room_master_table so later opens can
        // check that the file matches.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c4a1e0a2f9d3b7e6c5a8d1f0b2e4c6a9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the entity tables are dropped. room_master_table stays, and the next
        // createAllTables rewrites its row through INSERT OR REPLACE.
        db.execSQL("DROP TABLE IF EXISTS `callerIDMaster`");
        db.execSQL("DROP TABLE IF EXISTS `callBlock`");
        db.execSQL("DROP TABLE IF EXISTS `app_info`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Keeps the opened handle in RoomDatabase's mDatabase, then lets the invalidation tracker
        // set up its bookkeeping on this same connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file. The first table that differs ends the check with a failed result naming
        // that table, whose message prints both shapes.
        final HashMap<String, TableInfo.Column> _columnsCallerIDMaster = new HashMap<>(2);
        // In each Column, true means NOT NULL and the number is the column's position in the
        // primary key, with 0 for none. For example, callerNumber is key column 1 and callType is
        // 0.
        _columnsCallerIDMaster.put("callerNumber", new TableInfo.Column("callerNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallerIDMaster.put("callType", new TableInfo.Column("callType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoCallerIDMaster = new TableInfo("callerIDMaster", _columnsCallerIDMaster, new HashSet<>(0));
        final TableInfo _existingCallerIDMaster = TableInfo.read(db, "callerIDMaster");
        if (!_infoCallerIDMaster.equals(_existingCallerIDMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "callerIDMaster.\n Expected:\n" + _infoCallerIDMaster + "\n Found:\n" + _existingCallerIDMaster);
        }
        final HashMap<String, TableInfo.Column> _columnsCallBlock = new HashMap<>(4);
        _columnsCallBlock.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallBlock.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallBlock.put("formatPhoneNumber", new TableInfo.Column("formatPhoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallBlock.put("addDate", new TableInfo.Column("addDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This TableInfo carries foreign keys but no index set, so the comparison does not check
        // the unique index on phoneNumber.
        final TableInfo _infoCallBlock = new TableInfo("callBlock", _columnsCallBlock, new HashSet<>(0));
        final TableInfo _existingCallBlock = TableInfo.read(db, "callBlock");
        if (!_infoCallBlock.equals(_existingCallBlock)) {
          return new RoomOpenHelper.ValidationResult(false, "callBlock.\n Expected:\n" + _infoCallBlock + "\n Found:\n" + _existingCallBlock);
        }
        final HashMap<String, TableInfo.Column> _columnsAppInfo = new HashMap<>(2);
        _columnsAppInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoAppInfo = new TableInfo("app_info", _columnsAppInfo, new HashSet<>(0));
        final TableInfo _existingAppInfo = TableInfo.read(db, "app_info");
        if (!_infoAppInfo.equals(_existingAppInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "app_info.\n Expected:\n" + _infoAppInfo + "\n Found:\n" + _existingAppInfo);
        }
        // Reached only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c4a1e0a2f9d3b7e6c5a8d1f0b2e4c6a9", "5d2b8e7f1a4c9d3e6b0f2a7c8e1d4b95");
    // The SQLite helper receives the callback built above, so creation, opening and validation all
    // run through RoomOpenHelper whenever the factory's helper opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    // The three tables whose writes the tracker reports, so observers of queries on them are told
    // to rerun. The empty maps mean there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "callerIDMaster", "callBlock", "app_info");
  }

  @Override
  public void clearAllTables() {
    // Emptying tables would block the main thread, so this fails there unless the configuration
    // allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three DELETEs share one transaction, so either all tables are emptied or, after a
      // failure, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `callerIDMaster`");
      _db.execSQL("DELETE FROM `callBlock`");
      _db.execSQL("DELETE FROM `app_info`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so the transaction closes even when a DELETE throws.
      // Without setTransactionSuccessful it rolls back.
      super.endTransaction();
      // The checkpoint moves the write-ahead log into the main file, and VACUUM then shrinks the
      // file. VACUUM is skipped while an outer transaction is still open, because SQLite refuses
      // it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    // For each DAO, the converter classes its implementation needs, which Room checks against the
    // converters given to the builder.
    _typeConvertersMap.put(CallIdentificationDao.class, CallIdentificationDao_MainDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(CallBlockDao.class, CallBlockDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InfoDao.class, InfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations exist. A file at another version needs a Migration or a fallback given to
    // the builder.
    return new ArrayList<>();
  }

  @Override
  public CallIdentificationDao callIdentificationDao() {
    // Double-checked creation: the volatile read skips the lock once the DAO exists, and the
    // second check under the lock stops two threads from each building one.
    if (_callIdentificationDao != null) {
      return _callIdentificationDao;
    }
    synchronized (this) {
      if (_callIdentificationDao == null) {
        // The MainDatabase implementation of this interface. RemoteDatabase builds its own
        // implementation of the same interface.
        _callIdentificationDao = new CallIdentificationDao_MainDatabase_Impl(this);
      }
      return _callIdentificationDao;
    }
  }

  @Override
  public CallBlockDao callBlockDao() {
    // Same double-checked creation as callIdentificationDao.
    if (_callBlockDao != null) {
      return _callBlockDao;
    }
    synchronized (this) {
      if (_callBlockDao == null) {
        _callBlockDao = new CallBlockDao_Impl(this);
      }
      return _callBlockDao;
    }
  }

  @Override
  public InfoDao infoDao() {
    // Same double-checked creation as callIdentificationDao.
    if (_infoDao != null) {
      return _infoDao;
    }
    synchronized (this) {
      if (_infoDao == null) {
        _infoDao = new InfoDao_Impl(this);
      }
      return _infoDao;
    }
  }
}
