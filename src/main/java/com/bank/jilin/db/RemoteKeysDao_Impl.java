/*
 * Stores, reads and deletes the paging key kept for each remoteName in order_remote_keys. Every
 * method is a suspend call, run through CoroutinesRoom.execute; writes wrap their statement in an
 * explicit transaction. The insert adapter and the shared delete statement are built once in the
 * constructor and reused on each call, while each read takes a pooled query and releases it once
 * the cursor has been read.
 */
package com.bank.jilin.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bank.jilin.db.entity.RemoteKeysEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements RemoteKeysDao on Room in the form Room's compiler gives, as OrderDao_Impl does: one
 * insertion adapter, one shared delete statement and a query by remoteName over order_remote_keys.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RemoteKeysDao_Impl implements RemoteKeysDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<RemoteKeysEntity> __insertionAdapterOfRemoteKeysEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearRemoteKeys;

  public RemoteKeysDao_Impl(RoomDatabase db) {
    this.db = db;
    // INSERT OR REPLACE on the remoteName key means a second insert for the same name replaces the
    // row: inserting (a, 3) then (a, 4) leaves one row whose nextKey is 4.
    this.__insertionAdapterOfRemoteKeysEntity = new EntityInsertionAdapter<RemoteKeysEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `order_remote_keys` (`remoteName`,`nextKey`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemoteKeysEntity value) {
        // Indexes are 1-based and follow the order of the placeholders in createQuery().
        if (value.getRemoteName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRemoteName());
        }
        if (value.getNextKey() == null) {
          stmt.bindNull(2);
        } else {
          // The Integer key is unboxed and widened to long for binding.
          stmt.bindLong(2, value.getNextKey());
        }
      }
    };
    // Compiled once and reused; every acquire() must be paired with release() so the statement can
    // be handed out again.
    this.__preparedStmtOfClearRemoteKeys = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM order_remote_keys where remoteName=?";
        return query;
      }
    };
  }

  @Override
  public Object insertAll(final RemoteKeysEntity remoteKeyEntity,
      final Continuation<? super Unit> continuation) {
    // Passing true runs the block on Room's transaction executor and suspends the caller until the
    // insert commits.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfRemoteKeysEntity.insert(remoteKeyEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearRemoteKeys(final String name, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding happens before the transaction begins, so the statement must be released in the
        // finally block even if binding or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRemoteKeys.acquire();
        int _argIndex = 1;
        // A null name binds NULL, and remoteName=NULL is never true in SQL, so nothing is deleted.
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfClearRemoteKeys.release(_stmt);
        }
      }
    }, continuation);
  }

  // No row for the name gives null, though the DAO declares the result non-null.
  @Override
  public Object getRemoteKeys(final String name,
      final Continuation<? super RemoteKeysEntity> continuation) {
    final String _sql = "select * from order_remote_keys where remoteName=?";
    // Takes a pooled query with one argument slot; it goes back to the pool in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the delete, a null name matches no row, so the result is null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Lets cancelling the calling coroutine cancel the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<RemoteKeysEntity>() {
      @Override
      public RemoteKeysEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Throws if a column is missing, instead of reading from a wrong index.
          final int _cursorIndexOfRemoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteName");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final RemoteKeysEntity _result;
          // Only the first row is read; remoteName is the primary key, so there is at most one.
          if (_cursor.moveToFirst()) {
            final String _tmpRemoteName = _cursor.isNull(_cursorIndexOfRemoteName)
                ? null : _cursor.getString(_cursorIndexOfRemoteName);
            // Checked before getInt, since a NULL read as an int would come back as 0 and could
            // not be told apart from a real key of 0.
            final Integer _tmpNextKey = _cursor.isNull(_cursorIndexOfNextKey)
                ? null : _cursor.getInt(_cursorIndexOfNextKey);
            _result = new RemoteKeysEntity(_tmpRemoteName, _tmpNextKey);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even when reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No type converters are needed: both columns map straight to String and Integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
