/*
 * Gives RemoteDatabase the same Room wiring as MainDatabase, limited to one table: a
 * RoomOpenHelper callback that creates, drops and checks callerIDMaster, an invalidation tracker
 * on it, a clearAllTables that empties it, and one DAO built on first use. The table definition
 * matches MainDatabase's callerIDMaster column for column, so one DAO interface serves both
 * databases, each with its own implementation class.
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

import com.vellelia.iservice.callerid.data.source.database.dao.CallIdentificationDao;
import com.vellelia.iservice.callerid.data.source.database.dao.CallIdentificationDao_RemoteDatabase_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room implementation of RemoteDatabase, in the form Room's processor gives it: the downloaded
 * or bundled database holds only the callerIDMaster table.
 */
@SuppressWarnings("unchecked")
public final class RemoteDatabase_Impl extends RemoteDatabase {
  /**
   * volatile for the double-checked creation in callIdentificationDao. It stays null until first
   * requested.
   */
  private volatile CallIdentificationDao _callIdentificationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 1 with its own pair of identity hashes, which differ from MainDatabase's. The
    // identity check therefore tells the two files apart.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // A file that lacks room_master_table is accepted only when onValidateSchema finds
        // callerIDMaster in exactly this shape.
        db.execSQL("CREATE TABLE IF NOT EXISTS `callerIDMaster` (`callerNumber` TEXT NOT NULL, `callType` TEXT NOT NULL, PRIMARY KEY(`callerNumber`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8f3c2a9e6b1d4f7a0c5e8b2d9a6f3c1e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops only the entity table. room_master_table is rewritten by the next createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `callerIDMaster`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Keeps the opened handle for RoomDatabase, then starts invalidation tracking on that
        // connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The expected shape is two NOT NULL TEXT columns, with callerNumber as primary-key column
        // 1, callType outside the key (0), and no foreign keys. A file whose column type,
        // nullability or key differs gets a failed result that prints both shapes.
        final HashMap<String, TableInfo.Column> _columnsCallerIDMaster = new HashMap<>(2);
        _columnsCallerIDMaster.put("callerNumber", new TableInfo.Column("callerNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallerIDMaster.put("callType", new TableInfo.Column("callType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoCallerIDMaster = new TableInfo("callerIDMaster", _columnsCallerIDMaster, new HashSet<>(0));
        final TableInfo _existingCallerIDMaster = TableInfo.read(db, "callerIDMaster");
        if (!_infoCallerIDMaster.equals(_existingCallerIDMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "callerIDMaster.\n Expected:\n" + _infoCallerIDMaster + "\n Found:\n" + _existingCallerIDMaster);
        }
        // Reached only when callerIDMaster matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8f3c2a9e6b1d4f7a0c5e8b2d9a6f3c1e", "b7e4a1c8d2f5e9b3a6c0d7f1e4b8a2c5");
    // The helper opens the file named in the configuration and runs the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    // Only callerIDMaster is watched. Writes to this file notify observers of queries on
    // RemoteDatabase, not on MainDatabase's table of the same name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "callerIDMaster");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction around the DELETE. endTransaction in finally commits it, or rolls it back
      // when the DELETE throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `callerIDMaster`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM give the freed space back. VACUUM is skipped while an outer
      // transaction is still open, since SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    // The converter lookup is keyed by the interface but uses the RemoteDatabase implementation's
    // requirements.
    _typeConvertersMap.put(CallIdentificationDao.class, CallIdentificationDao_RemoteDatabase_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations exist. A file at a version other than 1 needs a Migration or a fallback
    // given to the builder.
    return new ArrayList<>();
  }

  @Override
  public CallIdentificationDao callIdentificationDao() {
    // Double-checked creation builds CallIdentificationDao_RemoteDatabase_Impl at most once per
    // database object. The lock is taken only while the field is still null.
    if (_callIdentificationDao != null) {
      return _callIdentificationDao;
    }
    synchronized (this) {
      if (_callIdentificationDao == null) {
        _callIdentificationDao = new CallIdentificationDao_RemoteDatabase_Impl(this);
      }
      return _callIdentificationDao;
    }
  }
}
