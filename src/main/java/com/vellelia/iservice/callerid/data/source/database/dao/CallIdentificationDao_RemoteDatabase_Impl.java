/*
 * Writes, reads and clears rows of the callerIDMaster table, each a caller number string with a
 * call type string. Every method hands back an RxJava Single, whose SQL runs only when it is
 * subscribed. The two writes, addAll and nukeTable, run inside a transaction and commit only if
 * the statement completes. They reuse an insertion adapter and a shared DELETE that the
 * constructor prepares once. Reads look up the two column indexes by name and build a
 * CallIdentificationEntity from each row.
 */
package com.vellelia.iservice.callerid.data.source.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vellelia.iservice.callerid.data.source.database.entity.CallIdentificationEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CallIdentificationDao_RemoteDatabase_Impl implements CallIdentificationDao {
  /**
   * The database that the adapter, the shared statement and every transaction in this class all
   * run against.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<CallIdentificationEntity> insertionAdapter;

  /**
   * Holds one prepared DELETE that every nukeTable call reuses.
   */
  private final SharedSQLiteStatement nukeTableStatement;

  public CallIdentificationDao_RemoteDatabase_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<CallIdentificationEntity>(__db) {
      @Override
      public String createQuery() {
        // No id column is written, so SQLite assigns the rowid. OR REPLACE makes a row with an
        // existing key replace the old one.
        return "INSERT OR REPLACE INTO `callerIDMaster` (`callerNumber`,`callType`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallIdentificationEntity value) {
        // The phone number fills callerNumber and the type fills callType. A null in either is
        // written as SQL NULL.
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhoneNumber());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
      }
    };
    this.nukeTableStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM callerIDMaster";
        return _query;
      }
    };
  }

  @Override
  public Single<long[]> addAll(final List<CallIdentificationEntity> callers) {
    // Deferred until subscription, and each subscription inserts the list again.
    return Single.fromCallable(new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        db.beginTransaction();
        try {
          // One transaction covers the whole list, so an exception on any element rolls back every
          // insert. The result holds one rowid per entity, in list order, and it is empty for an
          // empty list.
          long[] _result = insertionAdapter.insertAndReturnIdsArray(callers);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> nukeTable() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquired before the transaction begins. The finally block releases it after the
        // transaction ends, whether or not the delete succeeded.
        final SupportSQLiteStatement _stmt = nukeTableStatement.acquire();
        db.beginTransaction();
        try {
          // Removes every row and returns the count of rows removed, which is 0 when the table is
          // already empty.
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          nukeTableStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<CallIdentificationEntity>> getAll() {
    final String _sql = "SELECT * FROM callerIDMaster";
    // The query is acquired when getAll is called. It is released only when the Callable is
    // finalized, so every subscription reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<CallIdentificationEntity>>() {
      @Override
      public List<CallIdentificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfCallerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "callerNumber");
          final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
          // Sized to the row count. An empty table yields an empty list rather than an error.
          final List<CallIdentificationEntity> _result = new ArrayList<CallIdentificationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CallIdentificationEntity _item;
            final String _tmpPhoneNumber;
            // A NULL column becomes a Java null instead of going through getString.
            if (_cursor.isNull(_cursorIndexOfCallerNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfCallerNumber);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfCallType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfCallType);
            }
            _item = new CallIdentificationEntity(_tmpPhoneNumber,_tmpType);
            _result.add(_item);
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

  @Override
  public Single<CallIdentificationEntity> findCallerByPhoneNumber(final String phoneNumber) {
    // The argument is compared for exact equality. LIMIT 1 means that when several rows match, only
    // one is returned. A null argument never matches.
    final String _sql = "SELECT * FROM callerIDMaster WHERE callerNumber = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    return Single.fromCallable(new Callable<CallIdentificationEntity>() {
      @Override
      public CallIdentificationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfCallerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "callerNumber");
          final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
          final CallIdentificationEntity _result;
          // At most one row comes back because of LIMIT. If none does, the result stays null and
          // is reported as an error just below.
          if(_cursor.moveToFirst()) {
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfCallerNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfCallerNumber);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfCallType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfCallType);
            }
            _result = new CallIdentificationEntity(_tmpPhoneNumber,_tmpType);
          } else {
            _result = null;
          }
          if(_result == null) {
            // No match fails the Single with EmptyResultSetException, whose message includes the
            // SQL text. A null value is never emitted.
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
   * Empty because both columns are plain strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
