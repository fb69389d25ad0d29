/*
 * Stores ChainProvider objects as rows of a 23-column ChainProvider table in a Room database and
 * reads them back. Writes use an insertion adapter, an update adapter and three reusable shared
 * statements, all built once in the constructor against the same RoomDatabase. Reads build a fresh
 * RoomSQLiteQuery on every call. Each of the seven DAO methods returns the result of
 * CoroutinesRoom.execute with the caller's Continuation, so Kotlin callers use them as suspend
 * functions. Each of the five writes runs in its own transaction, and list-valued fields are
 * turned into strings and back through DefaultTypeConverters and ProtonTypeConverters.
 */
package com.gardaren.protonsdk.db;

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

import com.gardaren.protonsdk.model.ChainProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The column order in the INSERT and UPDATE strings, the placeholder numbers in each bind method,
 * and the column names looked up in the two finders must all name the same 23 columns. When a
 * column is added or renamed, every one of these places has to change together, or values land in
 * the wrong column or a lookup throws.
 */
public final class ChainProviderDao_Impl implements ChainProviderDao {
  /**
   * The single database handle shared by every adapter, statement and query in this class. It is
   * also what each write opens and closes its transaction on.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and knows how to bind one ChainProvider into it. It is
   * used only by insert.
   */
  private final EntityInsertionAdapter<ChainProvider> __insertionAdapterOfChainProvider;

  /**
   * Holds the full-row UPDATE keyed on chainId. It is used only by update, through handle, which
   * binds the entity and runs the statement.
   */
  private final EntityDeletionOrUpdateAdapter<ChainProvider> __updateAdapterOfChainProvider;

  /**
   * These three shared statements are each compiled once and reused. Every caller must pair
   * acquire with release, as the write methods below do in their finally blocks.
   */
  private final SharedSQLiteStatement __updateChainUrlStatement;

  private final SharedSQLiteStatement __updateHyperionHistoryUrlStatement;

  private final SharedSQLiteStatement __removeAllStatement;

  /**
   * The constructor only builds the adapter and statement objects and their SQL strings. Nothing
   * touches the database until one of the DAO methods runs.
   */
  public ChainProviderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChainProvider = new EntityInsertionAdapter<ChainProvider>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with an existing row on a unique constraint
        // deletes that row and takes its place, instead of failing. The 23 placeholders line up
        // one-to-one with the 23 listed columns, in the order bind fills them.
        return "INSERT OR REPLACE INTO `ChainProvider` (`chainId`,`name`,`description`,`iconUrl`,`isTestnet`,`chainUrl`,`hyperionHistoryUrl`,`explorerName`,`explorerUrl`,`resourceTokenSymbol`,`resourceTokenContract`,`systemTokenSymbol`,`systemTokenContract`,`createAccountPath`,`updateAccountAvatarPath`,`updateAccountNamePath`,`exchangeRatePath`,`chainUrls`,`hyperionHistoryUrls`,`protonChainUrl`,`kycProviders`,`chainUrlStats`,`hyperionHistoryUrlStats`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 23 in the same order as the column list above. Each nullable text
      // value is written as SQL NULL when it is null and as a string otherwise.
      @Override
      public void bind(SupportSQLiteStatement stmt, ChainProvider value) {
        if (value.getChainId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChainId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIconUrl());
        }
        // SQLite has no boolean column type, so isTestnet is stored as an integer. For example,
        // true is bound as 1 and false as 0, and both finders turn any non-zero value back into
        // true.
        final int _tmp;
        _tmp = value.isTestnet() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getChainUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChainUrl());
        }
        if (value.getHyperionHistoryUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHyperionHistoryUrl());
        }
        if (value.getExplorerName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExplorerName());
        }
        if (value.getExplorerUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExplorerUrl());
        }
        if (value.getResourceTokenSymbol() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getResourceTokenSymbol());
        }
        if (value.getResourceTokenContract() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getResourceTokenContract());
        }
        if (value.getSystemTokenSymbol() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSystemTokenSymbol());
        }
        if (value.getSystemTokenContract() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSystemTokenContract());
        }
        if (value.getCreateAccountPath() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreateAccountPath());
        }
        if (value.getUpdateAccountAvatarPath() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUpdateAccountAvatarPath());
        }
        if (value.getUpdateAccountNamePath() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUpdateAccountNamePath());
        }
        if (value.getExchangeRatePath() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExchangeRatePath());
        }
        // The chain URL list is flattened into one string by stringListToString before binding. If
        // the converter returns null, the column gets SQL NULL; otherwise the string is stored and
        // later split back by stringToStringList.
        final String _tmp_1;
        _tmp_1 = DefaultTypeConverters.INSTANCE.stringListToString(value.getChainUrls());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = DefaultTypeConverters.INSTANCE.stringListToString(value.getHyperionHistoryUrls());
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_2);
        }
        // protonChainUrl, kycProviders, chainUrlStats and hyperionHistoryUrlStats are read as
        // fields, not through getters. In both finders these same four are also assigned after the
        // object is constructed rather than passed to the constructor.
        if (value.protonChainUrl == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.protonChainUrl);
        }
        final String _tmp_3;
        // kycProviders goes through ProtonTypeConverters instead of DefaultTypeConverters. Its
        // string form must be readable by stringToKYCProviderList, which the finders use to
        // rebuild the list.
        _tmp_3 = ProtonTypeConverters.INSTANCE.kycProviderListToString(value.kycProviders);
        if (_tmp_3 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_3);
        }
        final String _tmp_4;
        // chainUrlStats and hyperionHistoryUrlStats (placeholders 22 and 23) use the same
        // chainUrlInfoListToString converter. The finders rebuild both with
        // stringToChainUrlInfoList.
        _tmp_4 = ProtonTypeConverters.INSTANCE.chainUrlInfoListToString(value.chainUrlStats);
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = ProtonTypeConverters.INSTANCE.chainUrlInfoListToString(value.hyperionHistoryUrlStats);
        if (_tmp_5 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_5);
        }
      }
    };
    this.__updateAdapterOfChainProvider = new EntityDeletionOrUpdateAdapter<ChainProvider>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort the statement, and it throws instead of
        // replacing anything. The row is found by the chainId in the WHERE clause. chainId also
        // appears in SET, so it is rewritten with the same value.
        return "UPDATE OR ABORT `ChainProvider` SET `chainId` = ?,`name` = ?,`description` = ?,`iconUrl` = ?,`isTestnet` = ?,`chainUrl` = ?,`hyperionHistoryUrl` = ?,`explorerName` = ?,`explorerUrl` = ?,`resourceTokenSymbol` = ?,`resourceTokenContract` = ?,`systemTokenSymbol` = ?,`systemTokenContract` = ?,`createAccountPath` = ?,`updateAccountAvatarPath` = ?,`updateAccountNamePath` = ?,`exchangeRatePath` = ?,`chainUrls` = ?,`hyperionHistoryUrls` = ?,`protonChainUrl` = ?,`kycProviders` = ?,`chainUrlStats` = ?,`hyperionHistoryUrlStats` = ? WHERE `chainId` = ?";
      }

      // Placeholders 1 to 23 are bound exactly as in the insertion adapter. A change to one bind
      // method must be mirrored in the other.
      @Override
      public void bind(SupportSQLiteStatement stmt, ChainProvider value) {
        if (value.getChainId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChainId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIconUrl());
        }
        final int _tmp;
        _tmp = value.isTestnet() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getChainUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChainUrl());
        }
        if (value.getHyperionHistoryUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHyperionHistoryUrl());
        }
        if (value.getExplorerName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExplorerName());
        }
        if (value.getExplorerUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExplorerUrl());
        }
        if (value.getResourceTokenSymbol() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getResourceTokenSymbol());
        }
        if (value.getResourceTokenContract() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getResourceTokenContract());
        }
        if (value.getSystemTokenSymbol() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSystemTokenSymbol());
        }
        if (value.getSystemTokenContract() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSystemTokenContract());
        }
        if (value.getCreateAccountPath() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreateAccountPath());
        }
        if (value.getUpdateAccountAvatarPath() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUpdateAccountAvatarPath());
        }
        if (value.getUpdateAccountNamePath() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUpdateAccountNamePath());
        }
        if (value.getExchangeRatePath() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExchangeRatePath());
        }
        final String _tmp_1;
        _tmp_1 = DefaultTypeConverters.INSTANCE.stringListToString(value.getChainUrls());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = DefaultTypeConverters.INSTANCE.stringListToString(value.getHyperionHistoryUrls());
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_2);
        }
        if (value.protonChainUrl == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.protonChainUrl);
        }
        final String _tmp_3;
        _tmp_3 = ProtonTypeConverters.INSTANCE.kycProviderListToString(value.kycProviders);
        if (_tmp_3 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = ProtonTypeConverters.INSTANCE.chainUrlInfoListToString(value.chainUrlStats);
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = ProtonTypeConverters.INSTANCE.chainUrlInfoListToString(value.hyperionHistoryUrlStats);
        if (_tmp_5 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_5);
        }
        // Placeholder 24 is the WHERE chainId value. For an object with chainId "x", "x" is bound
        // both at 1 and at 24. A null chainId binds NULL here, and since WHERE chainId = NULL is
        // never true in SQL, no row is updated.
        if (value.getChainId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getChainId());
        }
      }
    };
    this.__updateChainUrlStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes just one column of the row whose chainId matches and leaves the other 22 columns
        // untouched. The first placeholder is the new value and the second is the key.
        final String _query = "UPDATE chainProvider SET chainUrl = ? WHERE chainId = ?";
        return _query;
      }
    };
    this.__updateHyperionHistoryUrlStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the chainUrl statement, but it writes only the hyperionHistoryUrl column.
        final String _query = "UPDATE chainProvider SET hyperionHistoryUrl = ? WHERE chainId = ?";
        return _query;
      }
    };
    this.__removeAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this empties the whole table. The table itself is kept.
        final String _query = "DELETE FROM chainProvider";
        return _query;
      }
    };
  }

  /**
   * The true flag tells CoroutinesRoom this block writes to the database. The Callable does the
   * work, and the caller's coroutine resumes with Unit once it finishes.
   */
  @Override
  public Object insert(final ChainProvider chainProvider, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the insert all-or-nothing. If insert throws,
        // setTransactionSuccessful is skipped, so endTransaction rolls the change back and the
        // exception reaches the caller's coroutine.
        __db.beginTransaction();
        try {
          __insertionAdapterOfChainProvider.insert(chainProvider);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction sits in finally so the transaction is always closed, whether the insert
          // committed or threw.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Updates the row whose chainId equals chainProvider's chainId. If no row matches, nothing
   * changes and no error is raised. handle's returned count is ignored, so callers cannot tell a
   * miss from a hit.
   */
  @Override
  public Object update(final ChainProvider chainProvider, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds all 24 placeholders from chainProvider and runs the UPDATE OR ABORT
          // inside the transaction opened just above.
          __updateAdapterOfChainProvider.handle(chainProvider);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Changes only the chainUrl column of one row, so the rest of the stored ChainProvider does not
   * need to be loaded or rebound.
   */
  @Override
  public Object updateChainUrl(final String chainId, final String chainUrl,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands back the shared compiled statement. It has to be given back with release
        // in the finally below, or later calls cannot reuse it.
        final SupportSQLiteStatement _stmt = __updateChainUrlStatement.acquire();
        int _argIndex = 1;
        // A null chainUrl clears the stored value to SQL NULL rather than skipping the update.
        if (chainUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chainUrl);
        }
        // The key goes into placeholder 2 because in the SQL the WHERE placeholder comes after the
        // SET placeholder. Swapping the two indexes would write the id into chainUrl and match on
        // the URL.
        _argIndex = 2;
        if (chainId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chainId);
        }
        // Binding happens before the transaction opens. Only executeUpdateDelete runs inside it,
        // and a failure there rolls the write back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released only after the transaction has ended, so it is not reused
          // while its own write may still be open.
          __updateChainUrlStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Same flow as updateChainUrl: acquire, bind the value at 1 and the key at 2, run in a
   * transaction, then release. Here the value goes to hyperionHistoryUrl.
   */
  @Override
  public Object updateHyperionHistoryUrl(final String chainId, final String hyperionHistoryUrl,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __updateHyperionHistoryUrlStatement.acquire();
        int _argIndex = 1;
        if (hyperionHistoryUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, hyperionHistoryUrl);
        }
        _argIndex = 2;
        if (chainId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chainId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __updateHyperionHistoryUrlStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes every ChainProvider row in one transaction. The statement has no placeholders, so
   * nothing is bound before it runs.
   */
  @Override
  public Object removeAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __removeAllStatement.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __removeAllStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns the ChainProvider whose chainId equals id, or null when no row matches. The query is
   * built and bound before CoroutinesRoom.execute, and the Callable then reads the cursor.
   */
  @Override
  public Object findById(final String id, Continuation<? super ChainProvider> continuation) {
    final String _sql = "SELECT * FROM chainProvider WHERE chainId = ?";
    // The 1 is the number of placeholders in the query. The pooled statement is released in the
    // finally block once the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Because chainId = NULL is never true, this always ends in a null
    // result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // A fresh cancellation signal for each call, handed to CoroutinesRoom.execute together with
    // the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks this as a read, so no transaction is opened around the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChainProvider>() {
      @Override
      public ChainProvider call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their position in SELECT * does not matter.
          // getColumnIndexOrThrow throws if the table lacks a named column.
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfIsTestnet = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestnet");
          // These two index variables, ApiUrl and HyperionUrl, hold the chainUrl and
          // hyperionHistoryUrl columns. The values read through them become the constructor's
          // sixth and seventh arguments.
          final int _cursorIndexOfApiUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chainUrl");
          final int _cursorIndexOfHyperionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperionHistoryUrl");
          final int _cursorIndexOfExplorerName = CursorUtil.getColumnIndexOrThrow(_cursor, "explorerName");
          final int _cursorIndexOfExplorerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "explorerUrl");
          final int _cursorIndexOfResourceTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceTokenSymbol");
          final int _cursorIndexOfResourceTokenContract = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceTokenContract");
          final int _cursorIndexOfSystemTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "systemTokenSymbol");
          final int _cursorIndexOfSystemTokenContract = CursorUtil.getColumnIndexOrThrow(_cursor, "systemTokenContract");
          final int _cursorIndexOfCreateAccountPath = CursorUtil.getColumnIndexOrThrow(_cursor, "createAccountPath");
          final int _cursorIndexOfUpdateAccountAvatarPath = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAccountAvatarPath");
          final int _cursorIndexOfUpdateAccountNamePath = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAccountNamePath");
          final int _cursorIndexOfExchangeRatePath = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeRatePath");
          final int _cursorIndexOfChainUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "chainUrls");
          final int _cursorIndexOfHyperionHistoryUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperionHistoryUrls");
          final int _cursorIndexOfProtonChainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "protonChainUrl");
          final int _cursorIndexOfKycProviders = CursorUtil.getColumnIndexOrThrow(_cursor, "kycProviders");
          final int _cursorIndexOfChainUrlStats = CursorUtil.getColumnIndexOrThrow(_cursor, "chainUrlStats");
          final int _cursorIndexOfHyperionHistoryUrlStats = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperionHistoryUrlStats");
          final ChainProvider _result;
          // Only the first row is used. If the cursor is empty, moveToFirst returns false and the
          // else branch sets the result to null.
          if(_cursor.moveToFirst()) {
            final String _tmpChainId;
            if (_cursor.isNull(_cursorIndexOfChainId)) {
              _tmpChainId = null;
            } else {
              _tmpChainId = _cursor.getString(_cursorIndexOfChainId);
            }
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final boolean _tmpIsTestnet;
            // isTestnet is read as an integer, and any non-zero value means true. For example, a
            // stored 1 gives true and 0 gives false.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTestnet);
            _tmpIsTestnet = _tmp != 0;
            final String _tmpApiUrl;
            if (_cursor.isNull(_cursorIndexOfApiUrl)) {
              _tmpApiUrl = null;
            } else {
              _tmpApiUrl = _cursor.getString(_cursorIndexOfApiUrl);
            }
            final String _tmpHyperionUrl;
            if (_cursor.isNull(_cursorIndexOfHyperionUrl)) {
              _tmpHyperionUrl = null;
            } else {
              _tmpHyperionUrl = _cursor.getString(_cursorIndexOfHyperionUrl);
            }
            final String _tmpExplorerName;
            if (_cursor.isNull(_cursorIndexOfExplorerName)) {
              _tmpExplorerName = null;
            } else {
              _tmpExplorerName = _cursor.getString(_cursorIndexOfExplorerName);
            }
            final String _tmpExplorerUrl;
            if (_cursor.isNull(_cursorIndexOfExplorerUrl)) {
              _tmpExplorerUrl = null;
            } else {
              _tmpExplorerUrl = _cursor.getString(_cursorIndexOfExplorerUrl);
            }
            final String _tmpResourceTokenSymbol;
            if (_cursor.isNull(_cursorIndexOfResourceTokenSymbol)) {
              _tmpResourceTokenSymbol = null;
            } else {
              _tmpResourceTokenSymbol = _cursor.getString(_cursorIndexOfResourceTokenSymbol);
            }
            final String _tmpResourceTokenContract;
            if (_cursor.isNull(_cursorIndexOfResourceTokenContract)) {
              _tmpResourceTokenContract = null;
            } else {
              _tmpResourceTokenContract = _cursor.getString(_cursorIndexOfResourceTokenContract);
            }
            final String _tmpSystemTokenSymbol;
            if (_cursor.isNull(_cursorIndexOfSystemTokenSymbol)) {
              _tmpSystemTokenSymbol = null;
            } else {
              _tmpSystemTokenSymbol = _cursor.getString(_cursorIndexOfSystemTokenSymbol);
            }
            final String _tmpSystemTokenContract;
            if (_cursor.isNull(_cursorIndexOfSystemTokenContract)) {
              _tmpSystemTokenContract = null;
            } else {
              _tmpSystemTokenContract = _cursor.getString(_cursorIndexOfSystemTokenContract);
            }
            final String _tmpCreateAccountPath;
            if (_cursor.isNull(_cursorIndexOfCreateAccountPath)) {
              _tmpCreateAccountPath = null;
            } else {
              _tmpCreateAccountPath = _cursor.getString(_cursorIndexOfCreateAccountPath);
            }
            final String _tmpUpdateAccountAvatarPath;
            if (_cursor.isNull(_cursorIndexOfUpdateAccountAvatarPath)) {
              _tmpUpdateAccountAvatarPath = null;
            } else {
              _tmpUpdateAccountAvatarPath = _cursor.getString(_cursorIndexOfUpdateAccountAvatarPath);
            }
            final String _tmpUpdateAccountNamePath;
            if (_cursor.isNull(_cursorIndexOfUpdateAccountNamePath)) {
              _tmpUpdateAccountNamePath = null;
            } else {
              _tmpUpdateAccountNamePath = _cursor.getString(_cursorIndexOfUpdateAccountNamePath);
            }
            final String _tmpExchangeRatePath;
            if (_cursor.isNull(_cursorIndexOfExchangeRatePath)) {
              _tmpExchangeRatePath = null;
            } else {
              _tmpExchangeRatePath = _cursor.getString(_cursorIndexOfExchangeRatePath);
            }
            final List<String> _tmpChainUrls;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfChainUrls)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfChainUrls);
            }
            // stringToStringList receives null when the column is NULL. Whatever it returns for
            // null is what the object gets for chainUrls.
            _tmpChainUrls = DefaultTypeConverters.INSTANCE.stringToStringList(_tmp_1);
            final List<String> _tmpHyperionHistoryUrls;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHyperionHistoryUrls)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfHyperionHistoryUrls);
            }
            _tmpHyperionHistoryUrls = DefaultTypeConverters.INSTANCE.stringToStringList(_tmp_2);
            // The 19 values are passed by position, so their order must match ChainProvider's
            // constructor. The four remaining columns are set afterwards as fields.
            _result = new ChainProvider(_tmpChainId,_tmpChainName,_tmpDescription,_tmpIconUrl,_tmpIsTestnet,_tmpApiUrl,_tmpHyperionUrl,_tmpExplorerName,_tmpExplorerUrl,_tmpResourceTokenSymbol,_tmpResourceTokenContract,_tmpSystemTokenSymbol,_tmpSystemTokenContract,_tmpCreateAccountPath,_tmpUpdateAccountAvatarPath,_tmpUpdateAccountNamePath,_tmpExchangeRatePath,_tmpChainUrls,_tmpHyperionHistoryUrls);
            // protonChainUrl is copied straight from the column, and NULL stays null.
            if (_cursor.isNull(_cursorIndexOfProtonChainUrl)) {
              _result.protonChainUrl = null;
            } else {
              _result.protonChainUrl = _cursor.getString(_cursorIndexOfProtonChainUrl);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfKycProviders)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfKycProviders);
            }
            // The two converter classes must read back exactly the string forms they produced in
            // bind. Otherwise kycProviders and the stats lists come back wrong even though the
            // insert succeeded.
            _result.kycProviders = ProtonTypeConverters.INSTANCE.stringToKYCProviderList(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfChainUrlStats)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfChainUrlStats);
            }
            _result.chainUrlStats = ProtonTypeConverters.INSTANCE.stringToChainUrlInfoList(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfHyperionHistoryUrlStats)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfHyperionHistoryUrlStats);
            }
            _result.hyperionHistoryUrlStats = ProtonTypeConverters.INSTANCE.stringToChainUrlInfoList(_tmp_5);
          } else {
            // No matching row gives null, which the caller's coroutine receives as the result.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every stored ChainProvider as a list. An empty table gives an empty list, never null.
   */
  @Override
  public Object findAll(Continuation<? super List<ChainProvider>> continuation) {
    final String _sql = "SELECT * FROM chainProvider";
    // The 0 is the placeholder count, since this query binds nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChainProvider>>() {
      @Override
      public List<ChainProvider> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfIsTestnet = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestnet");
          final int _cursorIndexOfApiUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chainUrl");
          final int _cursorIndexOfHyperionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperionHistoryUrl");
          final int _cursorIndexOfExplorerName = CursorUtil.getColumnIndexOrThrow(_cursor, "explorerName");
          final int _cursorIndexOfExplorerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "explorerUrl");
          final int _cursorIndexOfResourceTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceTokenSymbol");
          final int _cursorIndexOfResourceTokenContract = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceTokenContract");
          final int _cursorIndexOfSystemTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "systemTokenSymbol");
          final int _cursorIndexOfSystemTokenContract = CursorUtil.getColumnIndexOrThrow(_cursor, "systemTokenContract");
          final int _cursorIndexOfCreateAccountPath = CursorUtil.getColumnIndexOrThrow(_cursor, "createAccountPath");
          final int _cursorIndexOfUpdateAccountAvatarPath = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAccountAvatarPath");
          final int _cursorIndexOfUpdateAccountNamePath = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAccountNamePath");
          final int _cursorIndexOfExchangeRatePath = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeRatePath");
          final int _cursorIndexOfChainUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "chainUrls");
          final int _cursorIndexOfHyperionHistoryUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperionHistoryUrls");
          final int _cursorIndexOfProtonChainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "protonChainUrl");
          final int _cursorIndexOfKycProviders = CursorUtil.getColumnIndexOrThrow(_cursor, "kycProviders");
          final int _cursorIndexOfChainUrlStats = CursorUtil.getColumnIndexOrThrow(_cursor, "chainUrlStats");
          final int _cursorIndexOfHyperionHistoryUrlStats = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperionHistoryUrlStats");
          // The list is sized from the cursor's row count to avoid regrowing. For example, 5 rows
          // give a list with room for 5 before the loop starts.
          final List<ChainProvider> _result = new ArrayList<ChainProvider>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext is true once for each row and
          // false after the last. On an empty cursor the loop body never runs.
          while(_cursor.moveToNext()) {
            // The loop body rebuilds one ChainProvider per row exactly as findById does. Any
            // change to one mapping has to be copied to the other.
            final ChainProvider _item;
            final String _tmpChainId;
            if (_cursor.isNull(_cursorIndexOfChainId)) {
              _tmpChainId = null;
            } else {
              _tmpChainId = _cursor.getString(_cursorIndexOfChainId);
            }
            final String _tmpChainName;
            if (_cursor.isNull(_cursorIndexOfChainName)) {
              _tmpChainName = null;
            } else {
              _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final boolean _tmpIsTestnet;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTestnet);
            _tmpIsTestnet = _tmp != 0;
            final String _tmpApiUrl;
            if (_cursor.isNull(_cursorIndexOfApiUrl)) {
              _tmpApiUrl = null;
            } else {
              _tmpApiUrl = _cursor.getString(_cursorIndexOfApiUrl);
            }
            final String _tmpHyperionUrl;
            if (_cursor.isNull(_cursorIndexOfHyperionUrl)) {
              _tmpHyperionUrl = null;
            } else {
              _tmpHyperionUrl = _cursor.getString(_cursorIndexOfHyperionUrl);
            }
            final String _tmpExplorerName;
            if (_cursor.isNull(_cursorIndexOfExplorerName)) {
              _tmpExplorerName = null;
            } else {
              _tmpExplorerName = _cursor.getString(_cursorIndexOfExplorerName);
            }
            final String _tmpExplorerUrl;
            if (_cursor.isNull(_cursorIndexOfExplorerUrl)) {
              _tmpExplorerUrl = null;
            } else {
              _tmpExplorerUrl = _cursor.getString(_cursorIndexOfExplorerUrl);
            }
            final String _tmpResourceTokenSymbol;
            if (_cursor.isNull(_cursorIndexOfResourceTokenSymbol)) {
              _tmpResourceTokenSymbol = null;
            } else {
              _tmpResourceTokenSymbol = _cursor.getString(_cursorIndexOfResourceTokenSymbol);
            }
            final String _tmpResourceTokenContract;
            if (_cursor.isNull(_cursorIndexOfResourceTokenContract)) {
              _tmpResourceTokenContract = null;
            } else {
              _tmpResourceTokenContract = _cursor.getString(_cursorIndexOfResourceTokenContract);
            }
            final String _tmpSystemTokenSymbol;
            if (_cursor.isNull(_cursorIndexOfSystemTokenSymbol)) {
              _tmpSystemTokenSymbol = null;
            } else {
              _tmpSystemTokenSymbol = _cursor.getString(_cursorIndexOfSystemTokenSymbol);
            }
            final String _tmpSystemTokenContract;
            if (_cursor.isNull(_cursorIndexOfSystemTokenContract)) {
              _tmpSystemTokenContract = null;
            } else {
              _tmpSystemTokenContract = _cursor.getString(_cursorIndexOfSystemTokenContract);
            }
            final String _tmpCreateAccountPath;
            if (_cursor.isNull(_cursorIndexOfCreateAccountPath)) {
              _tmpCreateAccountPath = null;
            } else {
              _tmpCreateAccountPath = _cursor.getString(_cursorIndexOfCreateAccountPath);
            }
            final String _tmpUpdateAccountAvatarPath;
            if (_cursor.isNull(_cursorIndexOfUpdateAccountAvatarPath)) {
              _tmpUpdateAccountAvatarPath = null;
            } else {
              _tmpUpdateAccountAvatarPath = _cursor.getString(_cursorIndexOfUpdateAccountAvatarPath);
            }
            final String _tmpUpdateAccountNamePath;
            if (_cursor.isNull(_cursorIndexOfUpdateAccountNamePath)) {
              _tmpUpdateAccountNamePath = null;
            } else {
              _tmpUpdateAccountNamePath = _cursor.getString(_cursorIndexOfUpdateAccountNamePath);
            }
            final String _tmpExchangeRatePath;
            if (_cursor.isNull(_cursorIndexOfExchangeRatePath)) {
              _tmpExchangeRatePath = null;
            } else {
              _tmpExchangeRatePath = _cursor.getString(_cursorIndexOfExchangeRatePath);
            }
            final List<String> _tmpChainUrls;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfChainUrls)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfChainUrls);
            }
            _tmpChainUrls = DefaultTypeConverters.INSTANCE.stringToStringList(_tmp_1);
            final List<String> _tmpHyperionHistoryUrls;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHyperionHistoryUrls)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfHyperionHistoryUrls);
            }
            _tmpHyperionHistoryUrls = DefaultTypeConverters.INSTANCE.stringToStringList(_tmp_2);
            // Passed by position as in findById. The four field-only columns are assigned right
            // after.
            _item = new ChainProvider(_tmpChainId,_tmpChainName,_tmpDescription,_tmpIconUrl,_tmpIsTestnet,_tmpApiUrl,_tmpHyperionUrl,_tmpExplorerName,_tmpExplorerUrl,_tmpResourceTokenSymbol,_tmpResourceTokenContract,_tmpSystemTokenSymbol,_tmpSystemTokenContract,_tmpCreateAccountPath,_tmpUpdateAccountAvatarPath,_tmpUpdateAccountNamePath,_tmpExchangeRatePath,_tmpChainUrls,_tmpHyperionHistoryUrls);
            if (_cursor.isNull(_cursorIndexOfProtonChainUrl)) {
              _item.protonChainUrl = null;
            } else {
              _item.protonChainUrl = _cursor.getString(_cursorIndexOfProtonChainUrl);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfKycProviders)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfKycProviders);
            }
            _item.kycProviders = ProtonTypeConverters.INSTANCE.stringToKYCProviderList(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfChainUrlStats)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfChainUrlStats);
            }
            _item.chainUrlStats = ProtonTypeConverters.INSTANCE.stringToChainUrlInfoList(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfHyperionHistoryUrlStats)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfHyperionHistoryUrlStats);
            }
            _item.hyperionHistoryUrlStats = ProtonTypeConverters.INSTANCE.stringToChainUrlInfoList(_tmp_5);
            // Rows are added in the order the cursor returns them. The query has no ORDER BY, so
            // that order is not fixed by this code.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Closing the cursor and releasing the pooled query happen even when building a row
          // throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list, so no converter instances are listed here. The converters above are
   * reached through their INSTANCE fields instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
