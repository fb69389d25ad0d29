/*
 * Stores and reads deposit addresses in the AccountDepositAddress table through Room, and each
 * operation is a suspending call that takes a Kotlin Continuation. The constructor builds three
 * reusable statement holders over the shared RoomDatabase: an insert adapter, an update adapter
 * and a shared delete statement, which the write methods run inside explicit transactions. The
 * query methods bind their arguments before handing off, then map each cursor row by building an
 * AccountDepositAddress from four columns and setting tokenContract afterwards.
 * DefaultTypeConverters turns tokenContract into text when writing and back when reading, so both
 * directions go through one pair of conversions.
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

import com.gardaren.protonwallet.model.AccountDepositAddress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDepositAddressDao_Impl implements AccountDepositAddressDao {
  private final RoomDatabase __db;

  // Prepared once and reused for every insert. Because of OR REPLACE, a row that clashes with an
  // existing row on a unique or primary key constraint replaces that row instead of failing.
  private final EntityInsertionAdapter<AccountDepositAddress> __insertionAdapterOfAccountDepositAddress;

  // Updates match rows on accountName, coin and wallet together, so those three values act as the
  // row identity for updates.
  private final EntityDeletionOrUpdateAdapter<AccountDepositAddress> __updateAdapterOfAccountDepositAddress;

  // SharedSQLiteStatement hands out one compiled statement that is reused across calls. Each use
  // must be paired with release.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public AccountDepositAddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountDepositAddress = new EntityInsertionAdapter<AccountDepositAddress>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AccountDepositAddress` (`accountName`,`coin`,`wallet`,`address`,`tokenContract`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountDepositAddress value) {
        if (value.getAccountName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccountName());
        }
        if (value.getCoin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoin());
        }
        if (value.getWallet() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWallet());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        final String _tmp;
        // tokenContract is not a plain string column, so it is turned into text first. A null
        // result stores NULL.
        _tmp = DefaultTypeConverters.tokenContractToString(value.tokenContract);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__updateAdapterOfAccountDepositAddress = new EntityDeletionOrUpdateAdapter<AccountDepositAddress>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `AccountDepositAddress` SET `accountName` = ?,`coin` = ?,`wallet` = ?,`address` = ?,`tokenContract` = ? WHERE `accountName` = ? AND `coin` = ? AND `wallet` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountDepositAddress value) {
        if (value.getAccountName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccountName());
        }
        if (value.getCoin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoin());
        }
        if (value.getWallet() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWallet());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        final String _tmp;
        _tmp = DefaultTypeConverters.tokenContractToString(value.tokenContract);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // The WHERE side compares with =, so an object whose accountName, coin or wallet is null
        // binds NULL here and matches no row.
        if (value.getAccountName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccountName());
        }
        if (value.getCoin() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCoin());
        }
        if (value.getWallet() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWallet());
        }
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM accountDepositAddress";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final AccountDepositAddress accountDepositAddress,
      final Continuation<? super Unit> continuation) {
    // The true flag marks the work as a write transaction for Room's coroutine dispatch. The
    // returned Object is the coroutine result, or a suspension marker, for the Kotlin caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The finally block always ends the transaction. Without setTransactionSuccessful, which
        // is skipped if insert throws, endTransaction rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAccountDepositAddress.insert(accountDepositAddress);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final AccountDepositAddress accountDepositAddress,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE for this one object. If no row has its key, nothing changes and
          // no error is raised.
          __updateAdapterOfAccountDepositAddress.handle(accountDepositAddress);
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
        // The statement is acquired before the transaction begins and released only after it ends,
        // so it stays reserved for the whole delete. Releasing it lets later removeAll calls reuse
        // the compiled statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        __db.beginTransaction();
        try {
          // Deletes every row in the table. Table names in SQLite ignore case, so
          // accountDepositAddress is the same table the other queries use.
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
  public Object findAccountAddress(final String accountName, final String coin, final String wallet,
      final Continuation<? super AccountDepositAddress> continuation) {
    final String _sql = "SELECT * FROM AccountDepositAddress WHERE accountName = ? AND coin = ? AND wallet = ?";
    // Acquires a pooled query object with room for three arguments. It is bound here on the
    // calling thread and released inside call once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument binds NULL, and "= NULL" is never true in SQL, so findAccountAddress(null,
    // coin, wallet) finds nothing and returns null.
    if (accountName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountName);
    }
    _argIndex = 2;
    if (coin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, coin);
    }
    _argIndex = 3;
    if (wallet == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wallet);
    }
    // The signal lets Room cancel the running query when the calling coroutine is cancelled. The
    // false flag marks this as a read with no transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AccountDepositAddress>() {
      @Override
      public AccountDepositAddress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name rather than position, so the mapping survives column
          // reordering. A column absent from the result throws instead of reading wrong data.
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
          final int _cursorIndexOfCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "coin");
          final int _cursorIndexOfWallet = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTokenContract = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenContract");
          final AccountDepositAddress _result;
          // Only the first row is read. No match gives null, and if several rows matched, the rest
          // would be ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpAccountName;
            if (_cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            }
            final String _tmpCoin;
            if (_cursor.isNull(_cursorIndexOfCoin)) {
              _tmpCoin = null;
            } else {
              _tmpCoin = _cursor.getString(_cursorIndexOfCoin);
            }
            final String _tmpWallet;
            if (_cursor.isNull(_cursorIndexOfWallet)) {
              _tmpWallet = null;
            } else {
              _tmpWallet = _cursor.getString(_cursorIndexOfWallet);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            // The constructor takes only four values, so tokenContract is assigned on the new
            // object afterwards.
            _result = new AccountDepositAddress(_tmpAccountName,_tmpCoin,_tmpWallet,_tmpAddress);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTokenContract)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTokenContract);
            }
            // Converts the stored text back, including the NULL case, using the same converter
            // pair that insert and update write with.
            _result.tokenContract = DefaultTypeConverters.stringToTokenContract(_tmp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released whether mapping succeeds or throws,
          // which returns the pooled query object.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findAllAccountAddresses(final String accountName,
      final Continuation<? super List<AccountDepositAddress>> continuation) {
    // Returns every coin and wallet address stored for one account. A null accountName binds NULL
    // and yields an empty list rather than null.
    final String _sql = "SELECT * FROM AccountDepositAddress WHERE accountName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AccountDepositAddress>>() {
      @Override
      public List<AccountDepositAddress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
          final int _cursorIndexOfCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "coin");
          final int _cursorIndexOfWallet = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTokenContract = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenContract");
          // Pre-sized to the row count so the list does not grow while filling. An empty result
          // returns an empty list, never null.
          final List<AccountDepositAddress> _result = new ArrayList<AccountDepositAddress>(_cursor.getCount());
          // moveToNext starts before the first row, so every row is visited once, in cursor order.
          while(_cursor.moveToNext()) {
            final AccountDepositAddress _item;
            final String _tmpAccountName;
            if (_cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            }
            final String _tmpCoin;
            if (_cursor.isNull(_cursorIndexOfCoin)) {
              _tmpCoin = null;
            } else {
              _tmpCoin = _cursor.getString(_cursorIndexOfCoin);
            }
            final String _tmpWallet;
            if (_cursor.isNull(_cursorIndexOfWallet)) {
              _tmpWallet = null;
            } else {
              _tmpWallet = _cursor.getString(_cursorIndexOfWallet);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item = new AccountDepositAddress(_tmpAccountName,_tmpCoin,_tmpWallet,_tmpAddress);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTokenContract)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTokenContract);
            }
            // Set after construction, just as in findAccountAddress, so each item carries its
            // decoded tokenContract.
            _item.tokenContract = DefaultTypeConverters.stringToTokenContract(_tmp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findAll(final Continuation<? super List<AccountDepositAddress>> continuation) {
    // Takes no arguments, hence zero bind slots, and reads every row in the table with the same
    // row mapping as findAllAccountAddresses.
    final String _sql = "SELECT * FROM accountDepositAddress";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AccountDepositAddress>>() {
      @Override
      public List<AccountDepositAddress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
          final int _cursorIndexOfCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "coin");
          final int _cursorIndexOfWallet = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTokenContract = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenContract");
          // Pre-sized from getCount. An empty table gives an empty list.
          final List<AccountDepositAddress> _result = new ArrayList<AccountDepositAddress>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccountDepositAddress _item;
            final String _tmpAccountName;
            if (_cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            }
            final String _tmpCoin;
            if (_cursor.isNull(_cursorIndexOfCoin)) {
              _tmpCoin = null;
            } else {
              _tmpCoin = _cursor.getString(_cursorIndexOfCoin);
            }
            final String _tmpWallet;
            if (_cursor.isNull(_cursorIndexOfWallet)) {
              _tmpWallet = null;
            } else {
              _tmpWallet = _cursor.getString(_cursorIndexOfWallet);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item = new AccountDepositAddress(_tmpAccountName,_tmpCoin,_tmpWallet,_tmpAddress);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTokenContract)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTokenContract);
            }
            // Each row's tokenContract is decoded separately, so a NULL in one row does not affect
            // the others.
            _item.tokenContract = DefaultTypeConverters.stringToTokenContract(_tmp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the pooled statement are both released even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because DefaultTypeConverters is only called through its class name
  // here, so no converter instance has to be supplied to this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
