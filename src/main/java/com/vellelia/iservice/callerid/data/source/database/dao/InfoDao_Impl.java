/*
 * Keeps the single-table app_info data (id and updateDate) for Room. Insert and update each run in
 * their own transaction on the caller's thread, through two adapters built once in the constructor
 * that bind values from the entity's getters. The read builds its query up front but runs it only
 * when the returned Single is subscribed. An empty table makes the read fail with
 * EmptyResultSetException instead of emitting a value.
 */
package com.vellelia.iservice.callerid.data.source.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vellelia.iservice.callerid.data.source.database.entity.InfoEntity;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the app_info table, in the form Room's processor gives it. addInfo and updateInfo
 * run at once on the calling thread; getInfo is a cold Single.
 */
@SuppressWarnings("unchecked")
public final class InfoDao_Impl implements InfoDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<InfoEntity> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<InfoEntity> updateAdapter;

  public InfoDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<InfoEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict stops the statement, and the error reaches
        // addInfo's caller.
        return "INSERT OR ABORT INTO `app_info` (`id`,`updateDate`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InfoEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUpdateDate());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<InfoEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: slot 1 sets it and slot 3 picks the row by the same value, so an
        // update never moves a row to another id. An entity whose id matches no row changes
        // nothing.
        return "UPDATE OR ABORT `app_info` SET `id` = ?,`updateDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InfoEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUpdateDate());
        stmt.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public void addInfo(final InfoEntity infoEntity) {
    // Room checks here that this blocking call is not made from within a suspending transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapter.insert(infoEntity);
      // The insert counts only when it is marked successful before endTransaction. An exception
      // from insert skips this line, so the transaction rolls back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateInfo(final InfoEntity infoEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapter.handle(infoEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Single<InfoEntity> getInfo() {
    final String _sql = "select * from app_info";
    // The query has no placeholders, hence zero arguments. The statement is released only in
    // finalize, so each subscription can run the same query again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<InfoEntity>() {
      @Override
      public InfoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final InfoEntity _result;
          // Only the first row the cursor yields is read, and there is no ORDER BY to choose it.
          if (_cursor.moveToFirst()) {
            _result = new InfoEntity(_cursor.getInt(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfUpdateDate));
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty table becomes an error signal.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The entity needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
