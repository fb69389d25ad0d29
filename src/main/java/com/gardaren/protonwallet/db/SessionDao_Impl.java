/*
 * Implements SessionDao for the Session table through Room's coroutine bridge. Each suspend method
 * hands a Callable to CoroutinesRoom.execute and returns what that call yields, completing through
 * the Continuation. Writes run in a transaction: insert replaces any row with the same userId,
 * update matches rows by userId, and removeAll deletes every row through a shared prepared
 * statement. findByUserEmail reads one row and rebuilds a Session, including its embedded User,
 * whose fields are flattened into user-prefixed columns.
 */
package com.gardaren.protonwallet.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardaren.protonwallet.model.Session;
import com.gardaren.protonwallet.model.User;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionDao_Impl implements SessionDao {
  // Every adapter and statement below is built against this database and runs on it.
  private final RoomDatabase __db;

  // Compiles the INSERT once and binds each Session into it.
  private final EntityInsertionAdapter<Session> __insertionAdapterOfSession;

  private final EntityDeletionOrUpdateAdapter<Session> __updateAdapterOfSession;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public SessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSession = new EntityInsertionAdapter<Session>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a row that already has this userId is deleted and replaced, so inserting a
        // session for the same user overwrites the old one instead of failing.
        return "INSERT OR REPLACE INTO `Session` (`token`,`refreshToken`,`expiresAt`,`updatedAt`,`createdAt`,`userId`,`userEmail`,`userEmailVerified`,`userChainAccount`,`userStatus`,`userCreatedAt`,`userUpdatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Session value) {
        // Parameter indices 1 to 12 follow the column list in the query; a null string is bound as
        // SQL NULL rather than passed to bindString.
        if (value.getToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getToken());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRefreshToken());
        }
        // Timestamps are primitive longs, bound directly with no null case.
        stmt.bindLong(3, value.getExpiresAt());
        stmt.bindLong(4, value.getUpdatedAt());
        stmt.bindLong(5, value.getCreatedAt());
        // User is embedded: its fields fill the user-prefixed columns 6 to 12 of the same row.
        final User _tmpUser = value.getUser();
        if(_tmpUser != null) {
          if (_tmpUser.getId() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpUser.getId());
          }
          if (_tmpUser.getEmail() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpUser.getEmail());
          }
          final int _tmp;
          // Booleans are stored as integers: true becomes 1, false becomes 0.
          _tmp = _tmpUser.getEmailVerified() ? 1 : 0;
          stmt.bindLong(8, _tmp);
          if (_tmpUser.getChainAccount() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpUser.getChainAccount());
          }
          if (_tmpUser.getStatus() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpUser.getStatus());
          }
          stmt.bindLong(11, _tmpUser.getCreatedAt());
          stmt.bindLong(12, _tmpUser.getUpdatedAt());
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    // UPDATE OR ABORT: if the update breaks a constraint, the statement aborts and its changes are
    // undone; rows with a different userId are untouched.
    this.__updateAdapterOfSession = new EntityDeletionOrUpdateAdapter<Session>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Session` SET `token` = ?,`refreshToken` = ?,`expiresAt` = ?,`updatedAt` = ?,`createdAt` = ?,`userId` = ?,`userEmail` = ?,`userEmailVerified` = ?,`userChainAccount` = ?,`userStatus` = ?,`userCreatedAt` = ?,`userUpdatedAt` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Session value) {
        if (value.getToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getToken());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRefreshToken());
        }
        stmt.bindLong(3, value.getExpiresAt());
        stmt.bindLong(4, value.getUpdatedAt());
        stmt.bindLong(5, value.getCreatedAt());
        final User _tmpUser = value.getUser();
        if(_tmpUser != null) {
          if (_tmpUser.getId() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpUser.getId());
          }
          if (_tmpUser.getEmail() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpUser.getEmail());
          }
          final int _tmp;
          _tmp = _tmpUser.getEmailVerified() ? 1 : 0;
          stmt.bindLong(8, _tmp);
          if (_tmpUser.getChainAccount() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpUser.getChainAccount());
          }
          if (_tmpUser.getStatus() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpUser.getStatus());
          }
          stmt.bindLong(11, _tmpUser.getCreatedAt());
          stmt.bindLong(12, _tmpUser.getUpdatedAt());
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        // Parameter 13 is the WHERE key, the user's id, so the row updated is the one whose userId
        // equals it. With no user or no id it binds NULL, and because userId = NULL is never true
        // in SQL, no row matches.
        if (_tmpUser != null && _tmpUser.getId() != null) {
          stmt.bindString(13, _tmpUser.getId());
        } else {
          stmt.bindNull(13);
        }
      }
    };
    // Compiled once and reused across calls; removeAll acquires and releases it.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Session";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Session session, final Continuation<? super Unit> continuation) {
    // The true argument tells Room that the callable runs a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSession.insert(session);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Session session, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the session and runs the UPDATE; the count of affected rows it returns is
          // discarded.
          __updateAdapterOfSession.handle(session);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after it ends, so the next call
        // can reuse the statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        __db.beginTransaction();
        try {
          // Deletes every row; an empty table is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object findByUserEmail(final String email,
      final Continuation<? super Session> continuation) {
    // LIMIT 1: if several rows share the email, only one is returned, with no ORDER BY deciding
    // which.
    final String _sql = "SELECT * FROM Session WHERE userEmail = ? LIMIT 1";
    // A pooled query with one argument slot; it is released in finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null email binds NULL, and userEmail = NULL never matches, so the call returns null.
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    // The signal lets a cancelled coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read, not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Session>() {
      @Override
      public Session call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name and the lookup throws if one is missing, so reading does not
          // depend on the column order of SELECT *.
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "userEmail");
          final int _cursorIndexOfUserEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "userEmailVerified");
          final int _cursorIndexOfUserChainAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "userChainAccount");
          final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userStatus");
          final int _cursorIndexOfUserCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "userCreatedAt");
          final int _cursorIndexOfUserUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "userUpdatedAt");
          final Session _result;
          // With no matching row, _result stays null and the suspend call returns a null Session.
          if (_cursor.moveToFirst()) {
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            final long _tmpExpiresAt;
            _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final User _tmpUser;
            // A User is built unless all seven user columns are NULL. For example, a row with
            // userId 'u1' and every other user column NULL still yields a User, with 0 for its
            // longs and false for emailVerified; a row with every user column NULL gives a Session
            // whose user is null.
            if (! (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserEmail) && _cursor.isNull(_cursorIndexOfUserEmailVerified) && _cursor.isNull(_cursorIndexOfUserChainAccount) && _cursor.isNull(_cursorIndexOfUserStatus) && _cursor.isNull(_cursorIndexOfUserCreatedAt) && _cursor.isNull(_cursorIndexOfUserUpdatedAt))) {
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpUserEmail;
              if (_cursor.isNull(_cursorIndexOfUserEmail)) {
                _tmpUserEmail = null;
              } else {
                _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
              }
              final boolean _tmpUserEmailVerified;
              final int _tmp;
              // Any nonzero stored integer reads as true, so 1 becomes true and 0 becomes false.
              _tmp = _cursor.getInt(_cursorIndexOfUserEmailVerified);
              _tmpUserEmailVerified = _tmp != 0;
              final String _tmpUserChainAccount;
              if (_cursor.isNull(_cursorIndexOfUserChainAccount)) {
                _tmpUserChainAccount = null;
              } else {
                _tmpUserChainAccount = _cursor.getString(_cursorIndexOfUserChainAccount);
              }
              final String _tmpUserStatus;
              if (_cursor.isNull(_cursorIndexOfUserStatus)) {
                _tmpUserStatus = null;
              } else {
                _tmpUserStatus = _cursor.getString(_cursorIndexOfUserStatus);
              }
              final long _tmpUserCreatedAt;
              _tmpUserCreatedAt = _cursor.getLong(_cursorIndexOfUserCreatedAt);
              final long _tmpUserUpdatedAt;
              _tmpUserUpdatedAt = _cursor.getLong(_cursorIndexOfUserUpdatedAt);
              _tmpUser = new User(_tmpUserId,_tmpUserEmail,_tmpUserEmailVerified,_tmpUserChainAccount,_tmpUserStatus,_tmpUserCreatedAt,_tmpUserUpdatedAt);
            }  else  {
              _tmpUser = null;
            }
            _result = new Session(_tmpToken,_tmpRefreshToken,_tmpExpiresAt,_tmpUpdatedAt,_tmpCreatedAt,_tmpUser);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // In finally, so the cursor is closed and the statement released even when reading
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Session needs no type converters: its columns map straight to strings, longs and a boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
