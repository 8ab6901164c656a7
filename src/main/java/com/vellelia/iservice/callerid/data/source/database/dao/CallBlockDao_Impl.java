/*
 * Reads and writes rows of the callBlock table, each holding an id, a raw phone number, a
 * formatted phone number and an add date. Every operation is wrapped in an RxJava Single, and the
 * database is touched only when the Single is subscribed. Writes run inside a transaction that
 * commits only if the statement completes, and they use the insertion adapter, deletion adapter
 * and shared statement built once in the constructor. Reads turn each cursor row into a
 * CallBlockEntity through column indexes that are looked up by name.
 */
package com.vellelia.iservice.callerid.data.source.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vellelia.iservice.callerid.data.source.database.entity.CallBlockEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CallBlockDao_Impl implements CallBlockDao {
  /**
   * The database that every statement and transaction below runs against. The constructor builds
   * the adapters and the shared statement over this same instance.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<CallBlockEntity> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<CallBlockEntity> deletionAdapter;

  /**
   * Used by removeById. It must be acquired before binding and released afterwards so that later
   * calls can reuse it.
   */
  private final SharedSQLiteStatement removeByIdStatement;

  public CallBlockDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<CallBlockEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid. Any other id is
        // inserted as given. With OR REPLACE, a clashing id replaces the existing row.
        return "INSERT OR REPLACE INTO `callBlock` (`id`,`phoneNumber`,`formatPhoneNumber`,`addDate`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallBlockEntity value) {
        // The id goes into column 1 as given, and the nullif in the query decides whether SQLite
        // keeps it.
        stmt.bindLong(1, value.getId());
        // The two text columns may be null, so each one is bound as SQL NULL instead of being
        // passed to bindString.
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhoneNumber());
        }
        if (value.getFormatPhoneNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormatPhoneNumber());
        }
        stmt.bindLong(4, value.getAddDate());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<CallBlockEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id takes part in the match, so remove ignores the other fields of the entity it
        // is given.
        return "DELETE FROM `callBlock` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallBlockEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.removeByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id is bound as a number into LIKE. A number holds no % or _ wildcard, so a row
        // matches only when its id reads as the same text: 42 matches id 42 but not id 142.
        final String _query = "DELETE FROM callBlock WHERE id LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> add(final CallBlockEntity block) {
    // Nothing is written until the Single is subscribed, and each subscription runs the insert
    // again.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Returns the rowid of the inserted row. For an entity with id 0, this is the id that
          // SQLite has just assigned.
          long _result = insertionAdapter.insertAndReturnId(block);
          // Marks the transaction to commit. If the insert throws, this step is skipped,
          // endTransaction rolls back, and the exception reaches the subscriber as an error.
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> remove(final CallBlockEntity block) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // handle returns how many rows the DELETE removed, so the total is 0 when no row has the
          // entity's id.
          _total +=deletionAdapter.handle(block);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> removeById(final int id) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired and bound inside call, so it is held only while the delete
        // runs. The finally block gives it back even if the delete throws.
        final SupportSQLiteStatement _stmt = removeByIdStatement.acquire();
        _stmt.bindLong(1, id);
        db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          removeByIdStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<CallBlockEntity>> getAll() {
    final String _sql = "SELECT * FROM callBlock";
    // The query is acquired when getAll is called, not when the Single is subscribed. It is
    // released only when the Callable is finalized, so every subscription reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<CallBlockEntity>>() {
      @Override
      public List<CallBlockEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up once, before the loop. A missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfFormatPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "formatPhoneNumber");
          final int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addDate");
          // The list is sized to the row count. An empty table gives an empty list, not an error.
          final List<CallBlockEntity> _result = new ArrayList<CallBlockEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CallBlockEntity _item;
            final int _tmpId;
            // id and addDate are read as numbers directly. The two text columns are checked for
            // NULL first, so a stored NULL comes back as a Java null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpFormatPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfFormatPhoneNumber)) {
              _tmpFormatPhoneNumber = null;
            } else {
              _tmpFormatPhoneNumber = _cursor.getString(_cursorIndexOfFormatPhoneNumber);
            }
            final long _tmpAddDate;
            _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
            _item = new CallBlockEntity(_tmpId,_tmpPhoneNumber,_tmpFormatPhoneNumber,_tmpAddDate);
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

  /**
   * Searches formatPhoneNumber, not phoneNumber, for exact equality. A null argument never
   * matches, because = NULL is never true.
   */
  @Override
  public Single<CallBlockEntity> findByPhoneNumber(final String phoneNumber) {
    final String _sql = "SELECT * FROM callBlock WHERE formatPhoneNumber = ?";
    // The argument is bound when the method is called, so every subscription repeats the same
    // lookup.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    return Single.fromCallable(new Callable<CallBlockEntity>() {
      @Override
      public CallBlockEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfFormatPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "formatPhoneNumber");
          final int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addDate");
          final CallBlockEntity _result;
          // Only the first row is read. If several rows share the formatted number, the one the
          // cursor returns first is used.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpFormatPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfFormatPhoneNumber)) {
              _tmpFormatPhoneNumber = null;
            } else {
              _tmpFormatPhoneNumber = _cursor.getString(_cursorIndexOfFormatPhoneNumber);
            }
            final long _tmpAddDate;
            _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
            _result = new CallBlockEntity(_tmpId,_tmpPhoneNumber,_tmpFormatPhoneNumber,_tmpAddDate);
          } else {
            _result = null;
          }
          if(_result == null) {
            // A missing match fails the Single with EmptyResultSetException, whose message carries
            // the SQL text. It is never delivered as a null value.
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
   * Returns an empty list because every column maps to an int, long or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
