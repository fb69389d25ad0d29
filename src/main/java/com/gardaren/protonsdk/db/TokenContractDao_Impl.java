/*
 * Persists the token contract list in Room. insertAll writes a whole list in one transaction,
 * removeAll clears the table, and findAll returns every row ordered by rank. Each method hands a
 * Callable to CoroutinesRoom.execute: writes take the transactional path and the read carries a
 * cancellation signal. The insertion adapter and __readAll agree on eleven columns, with booleans
 * stored as 1 or 0 and the rates map stored as a JSON string through ProtonTypeConverters.
 */
package com.gardaren.protonsdk.db;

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

import com.gardaren.protonsdk.model.TokenContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data-access implementation for the TokenContract table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TokenContractDao_Impl implements TokenContractDao {
  private final RoomDatabase __db;

  // Built once. INSERT OR REPLACE means a token whose row conflicts on a uniqueness constraint
  // overwrites the stored row instead of failing.
  private final EntityInsertionAdapter<TokenContract> __insertionAdapterOfTokenContract;

  // Parameterless DELETE reused by every removeAll call.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public TokenContractDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTokenContract = new EntityInsertionAdapter<TokenContract>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TokenContract` (`id`,`contract`,`name`,`url`,`description`,`iconUrl`,`precisionSymbol`,`blacklisted`,`isSystemToken`,`rank`,`rates`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TokenContract value) {
        // Placeholders follow the column order in the INSERT: 1 to 7 are strings, 8 to 10 are
        // integers and 11 is the rates JSON.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getContract());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getUrl());
        stmt.bindString(5, value.getDescription());
        stmt.bindString(6, value.getIconUrl());
        stmt.bindString(7, value.getPrecisionSymbol());
        // Booleans are stored as 1 or 0, and __readAll turns any non-zero value back into true.
        stmt.bindLong(8, value.getBlacklisted() ? 1 : 0);
        stmt.bindLong(9, value.isSystemToken() ? 1 : 0);
        stmt.bindLong(10, value.getRank());
        // Rates go through the shared converter, which writes an empty JSON object for a null map.
        // A null result would still be stored as SQL NULL.
        final String _tmp = ProtonTypeConverters.INSTANCE.tokenContractRatesToString(value.getRates());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tokenContract";
      }
    };
  }

  @Override
  public Object insertAll(final List<TokenContract> tokenContracts, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTokenContract.insert(tokenContracts);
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
        // Acquired before the transaction and released in the finally after it ends, so the shared
        // statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        __db.beginTransaction();
        try {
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
  public Object findAll(final Continuation<? super List<TokenContract>> continuation) {
    // ORDER BY rank sorts ascending, so rank 1 comes before rank 2. Rows with equal rank have no
    // fixed order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tokenContract ORDER BY rank", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TokenContract>>() {
      @Override
      public List<TokenContract> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readAll(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Column indices are looked up once by name, so a missing column throws before any row is read.
  // An empty cursor gives an empty list.
  private static List<TokenContract> __readAll(Cursor _cursor) {
    final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _contract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
    final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _url = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
    final int _description = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _iconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
    final int _precisionSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "precisionSymbol");
    final int _blacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "blacklisted");
    final int _isSystemToken = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemToken");
    final int _rank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
    final int _rates = CursorUtil.getColumnIndexOrThrow(_cursor, "rates");
    final List<TokenContract> _result = new ArrayList<TokenContract>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // A NULL rates column is passed to the converter as null, which returns an empty map, so
      // rates is never null after a read.
      _result.add(new TokenContract(_cursor.getString(_id), _cursor.getString(_contract), _cursor.getString(_name),
          _cursor.getString(_url), _cursor.getString(_description), _cursor.getString(_iconUrl),
          _cursor.getString(_precisionSymbol), _cursor.getInt(_blacklisted) != 0, _cursor.getInt(_isSystemToken) != 0,
          _cursor.getInt(_rank), ProtonTypeConverters.INSTANCE.stringToTokenContractRates(_cursor.isNull(_rates) ? null : _cursor.getString(_rates))));
    }
    return _result;
  }

  // Empty because the rates converter is called directly through ProtonTypeConverters.INSTANCE.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
