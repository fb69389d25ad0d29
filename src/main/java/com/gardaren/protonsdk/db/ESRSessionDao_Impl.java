/*
 * Stores, lists and deletes ESR sessions in Room through suspend-style methods that each hand a
 * Callable to CoroutinesRoom.execute. Writes go through one insertion adapter and two shared
 * DELETE statements, each run inside its own transaction. Reads go through __query, which maps
 * every row with __readAll. The optional requester Account is flattened into 36 columns whose
 * names and order come from REQUESTER_COLUMNS. __requesterValues produces values in that order for
 * binding and __readRequester rebuilds the Account from indices in the same order, so that array,
 * both helpers and the insert SQL must change together.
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

import com.gardaren.protonsdk.model.Account;
import com.gardaren.protonsdk.model.AccountCpuLimit;
import com.gardaren.protonsdk.model.AccountNetLimit;
import com.gardaren.protonsdk.model.AccountSelfDelegatedBandwidth;
import com.gardaren.protonsdk.model.AccountTotalResources;
import com.gardaren.protonsdk.model.AccountVoterInfo;
import com.gardaren.protonsdk.model.ESRSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data-access implementation for the ESRSession table. The requester account is embedded
 * with the prefix requester_ (every column nullable); it reads back as null when all are NULL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ESRSessionDao_Impl implements ESRSessionDao {
  /** The Account columns in table order, each stored here as requester_ + name. */
  private static final String[] REQUESTER_COLUMNS = {"accountName", "headBlockNum", "headBlockTime",
      "privileged", "lastCodeUpdate", "created", "coreLiquidBalance", "ramQuota", "netWeight", "cpuWeight",
      "ramUsage", "permissions", "accountChainId", "accountContact", "votersXPRInfo", "refundsXPRInfo",
      "net_limit_used", "net_limit_available", "net_limit_max", "cpu_limit_used", "cpu_limit_available",
      "cpu_limit_max", "total_resources_owner", "total_resources_netWeight", "total_resources_cpuWeight",
      "total_resources_ramBytes", "self_delegated_bandwidth_from", "self_delegated_bandwidth_to",
      "self_delegated_bandwidth_netWeight", "self_delegated_bandwidth_cpuWeight", "voter_info_owner",
      "voter_info_proxy", "voter_info_staked", "voter_info_lastVoteWeight", "voter_info_proxiedVoteWeight",
      "voter_info_isProxy"};

  // Database that every statement and transaction here runs against; the adapter and both shared
  // statements are bound to this same instance.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call.
  private final EntityInsertionAdapter<ESRSession> __insertionAdapterOfESRSession;

  // One-parameter DELETE reused by remove; __execute acquires and releases it around each run.
  private final SharedSQLiteStatement __preparedStmtOfRemove;

  // Parameterless DELETE reused by removeAll, which reaches __execute with a null argument.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public ESRSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfESRSession = new EntityInsertionAdapter<ESRSession>(__db) {
      @Override
      public String createQuery() {
        // Builds the 7 fixed columns, then requester_<name> for each REQUESTER_COLUMNS entry, then
        // one ? per column, giving 43 placeholders. For example, the first requester column is
        // `requester_accountName` and takes placeholder 8.
        StringBuilder _sql = new StringBuilder("INSERT OR REPLACE INTO `ESRSession` (`id`,`signer`,`callbackUrl`,`receiveKey`,`receiveChannelUrl`,`createdAt`,`updatedAt`");
        for (String _column : REQUESTER_COLUMNS) {
          _sql.append(",`requester_").append(_column).append('`');
        }
        _sql.append(") VALUES (?,?,?,?,?,?,?");
        // The placeholder count is taken from the array length, so the VALUES list always has
        // exactly one ? per column named above.
        for (int _i = 0; _i < REQUESTER_COLUMNS.length; _i++) {
          _sql.append(",?");
        }
        return _sql.append(')').toString();
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ESRSession value) {
        // Placeholders 1 to 7 take the fixed session fields in the same order as the column list
        // built in createQuery.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getSigner());
        stmt.bindString(3, value.getCallbackUrl());
        stmt.bindString(4, value.getReceiveKey());
        stmt.bindString(5, value.getReceiveChannelUrl());
        stmt.bindLong(6, value.getCreatedAt());
        stmt.bindLong(7, value.getUpdatedAt());
        // Requester values start at placeholder 8, so array index _i binds to 8 + _i. The last
        // one, voter_info_isProxy at index 35, binds to 43.
        final Object[] _values = __requesterValues(value.getRequester());
        for (int _i = 0; _i < _values.length; _i++) {
          final Object _v = _values[_i];
          // Null entries become SQL NULL. A null requester yields an all-null array and is stored
          // as 36 NULL columns.
          if (_v == null) {
            stmt.bindNull(8 + _i);
          } else if (_v instanceof String) {
            stmt.bindString(8 + _i, (String) _v);
          } else {
            // Any non-null value that is not a String is cast to Number and bound as a long.
            // privileged is already turned into 1 or 0 in __requesterValues, so it takes this
            // branch.
            stmt.bindLong(8 + _i, ((Number) _v).longValue());
          }
        }
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite compares table names without regard to case, so esrSession is the same table the
        // insert writes as ESRSession.
        return "DELETE FROM esrSession WHERE id = ?";
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM esrSession";
      }
    };
  }

  // Returns one value per REQUESTER_COLUMNS entry, in the same order. For a null Account it
  // returns a 36-slot array of nulls.
  private static Object[] __requesterValues(Account a) {
    if (a == null) {
      return new Object[REQUESTER_COLUMNS.length];
    }
    // Self-delegated bandwidth and voter info are the nested parts checked for null. A null one
    // contributes four or six null entries respectively, so the array length stays 36 either way.
    final AccountSelfDelegatedBandwidth _b = a.getSelfDelegatedBandwidth();
    final AccountVoterInfo _v = a.getVoterInfo();
    // permissions, contact, voters and refunds are turned into strings by the shared converters
    // before binding, and privileged becomes 1 or 0.
    return new Object[] {a.getAccountName(), a.getHeadBlockNum(), a.getHeadBlockTime(), a.getPrivileged() ? 1 : 0,
        a.getLastCodeUpdate(), a.getCreated(), a.getCoreLiquidBalance(), a.getRamQuota(), a.getNetWeight(),
        a.getCpuWeight(), a.getRamUsage(), EOSTypeConverters.INSTANCE.accountPermissionListToString(a.getPermissions()),
        a.accountChainId, ProtonTypeConverters.INSTANCE.accountContactToString(a.accountContact),
        ProtonTypeConverters.INSTANCE.accountVotersXPRInfoToString(a.votersXPRInfo),
        ProtonTypeConverters.INSTANCE.accountRefundsXPRInfoToString(a.refundsXPRInfo),
        a.getNetLimit().getUsed(), a.getNetLimit().getAvailable(), a.getNetLimit().getMax(),
        a.getCpuLimit().getUsed(), a.getCpuLimit().getAvailable(), a.getCpuLimit().getMax(),
        a.getTotalResources().getOwner(), a.getTotalResources().getNetWeight(), a.getTotalResources().getCpuWeight(),
        a.getTotalResources().getRamBytes(),
        _b == null ? null : _b.getFrom(), _b == null ? null : _b.getTo(), _b == null ? null : _b.getNetWeight(),
        _b == null ? null : _b.getCpuWeight(),
        _v == null ? null : _v.getOwner(), _v == null ? null : _v.getProxy(), _v == null ? null : _v.getStaked(),
        _v == null ? null : _v.getLastVoteWeight(), _v == null ? null : _v.getProxiedVoteWeight(),
        _v == null ? null : _v.isProxy()};
  }

  // Takes the 36 cursor column indices in REQUESTER_COLUMNS order, so i[k] is the column for
  // REQUESTER_COLUMNS[k].
  private static Account __readRequester(Cursor c, int[] i) {
    boolean _any = false;
    // Checks every requester column, not only the name, so a row with a single non-NULL requester
    // column still yields an Account.
    for (int _index : i) {
      _any |= !c.isNull(_index);
    }
    if (!_any) {
      return null;
    }
    // The bandwidth and voter objects are rebuilt only when at least one of their own columns (26
    // to 29 and 30 to 35) is non-NULL. Otherwise they are passed as null, matching how
    // __requesterValues writes a null part.
    final AccountSelfDelegatedBandwidth _b = c.isNull(i[26]) && c.isNull(i[27]) && c.isNull(i[28]) && c.isNull(i[29])
        ? null : new AccountSelfDelegatedBandwidth(c.getString(i[26]), c.getString(i[27]), c.getString(i[28]), c.getString(i[29]));
    final AccountVoterInfo _v = c.isNull(i[30]) && c.isNull(i[31]) && c.isNull(i[32]) && c.isNull(i[33]) && c.isNull(i[34]) && c.isNull(i[35])
        ? null : new AccountVoterInfo(c.getString(i[30]), c.getString(i[31]), c.getLong(i[32]), c.getString(i[33]), c.getString(i[34]), c.getInt(i[35]));
    // Constructor order differs from column order: net limit (16 to 18), CPU limit (19 to 21) and
    // permissions (11) come before total resources (22 to 25). The indices here must be checked
    // against REQUESTER_COLUMNS rather than read in sequence.
    final Account _a = new Account(c.getString(i[0]), c.getInt(i[1]), c.getString(i[2]), c.getInt(i[3]) != 0,
        c.getString(i[4]), c.getString(i[5]), c.getString(i[6]), c.getInt(i[7]), c.getLong(i[8]), c.getLong(i[9]),
        c.getLong(i[10]), new AccountNetLimit(c.getLong(i[16]), c.getLong(i[17]), c.getLong(i[18])),
        new AccountCpuLimit(c.getLong(i[19]), c.getLong(i[20]), c.getLong(i[21])),
        EOSTypeConverters.INSTANCE.stringToAccountPermissionList(c.getString(i[11])),
        new AccountTotalResources(c.getString(i[22]), c.getString(i[23]), c.getString(i[24]), c.getInt(i[25])), _b, _v);
    // These four fields are assigned after construction. accountChainId stays null when its column
    // is NULL, while the three converters below return default objects for NULL instead of null.
    _a.accountChainId = c.getString(i[12]);
    _a.accountContact = ProtonTypeConverters.INSTANCE.stringToAccountContact(c.getString(i[13]));
    _a.votersXPRInfo = ProtonTypeConverters.INSTANCE.stringToAccountVotersXPRInfo(c.getString(i[14]));
    _a.refundsXPRInfo = ProtonTypeConverters.INSTANCE.stringToAccountRefundsXPRInfo(c.getString(i[15]));
    return _a;
  }

  // Resolves every column index by name once, before iterating, so a missing column throws before
  // any row is read.
  private static List<ESRSession> __readAll(Cursor c) {
    final int _id = CursorUtil.getColumnIndexOrThrow(c, "id");
    final int _signer = CursorUtil.getColumnIndexOrThrow(c, "signer");
    final int _callbackUrl = CursorUtil.getColumnIndexOrThrow(c, "callbackUrl");
    final int _receiveKey = CursorUtil.getColumnIndexOrThrow(c, "receiveKey");
    final int _receiveChannelUrl = CursorUtil.getColumnIndexOrThrow(c, "receiveChannelUrl");
    final int _createdAt = CursorUtil.getColumnIndexOrThrow(c, "createdAt");
    final int _updatedAt = CursorUtil.getColumnIndexOrThrow(c, "updatedAt");
    // Requester indices are looked up with the same requester_ prefix the insert SQL uses, in
    // REQUESTER_COLUMNS order, which is the order __readRequester expects.
    final int[] _requester = new int[REQUESTER_COLUMNS.length];
    for (int _i = 0; _i < _requester.length; _i++) {
      _requester[_i] = CursorUtil.getColumnIndexOrThrow(c, "requester_" + REQUESTER_COLUMNS[_i]);
    }
    // Sized from the row count; an empty table gives an empty list, never null.
    final List<ESRSession> _result = new ArrayList<ESRSession>(c.getCount());
    while (c.moveToNext()) {
      _result.add(new ESRSession(c.getString(_id), c.getString(_signer), c.getString(_callbackUrl),
          c.getString(_receiveKey), c.getString(_receiveChannelUrl), c.getLong(_createdAt), c.getLong(_updatedAt),
          __readRequester(c, _requester)));
    }
    return _result;
  }

  @Override
  public Object insert(final ESRSession esrSession, final Continuation<? super Unit> continuation) {
    // Runs on Room's write path inside one transaction. Because the SQL is INSERT OR REPLACE, a
    // session that collides with an existing row on a uniqueness constraint replaces that row
    // instead of failing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfESRSession.insert(esrSession);
          // If insert throws, this line is skipped and endTransaction in the finally rolls the
          // insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Shared runner for both DELETE statements. It binds arg as parameter 1 only when arg is
  // non-null, so removeAll's parameterless statement gets no binding.
  private Object __execute(final SharedSQLiteStatement shared, final String arg, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = shared.acquire();
        if (arg != null) {
          _stmt.bindString(1, arg);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, even when the delete throws, so the shared
          // statement can be acquired again by the next call.
          shared.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object remove(final String id, final Continuation<? super Unit> continuation) {
    return __execute(__preparedStmtOfRemove, id, continuation);
  }

  @Override
  public Object removeAll(final Continuation<? super Unit> continuation) {
    return __execute(__preparedStmtOfRemoveAll, null, continuation);
  }

  // Acquires a pooled query sized for zero or one argument, runs it outside a transaction with a
  // cancellation signal, and maps the cursor through __readAll.
  private Object __query(final String sql, final String arg, final Continuation<? super List<ESRSession>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, arg == null ? 0 : 1);
    if (arg != null) {
      _statement.bindString(1, arg);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ESRSession>>() {
      @Override
      public List<ESRSession> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readAll(_cursor);
        } finally {
          // The cursor is closed and the query released even if mapping throws; release returns
          // the query to Room's pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findAll(final Continuation<? super List<ESRSession>> continuation) {
    // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
    return __query("SELECT * FROM esrSession", null, continuation);
  }

  // Empty because the converters are reached directly through their singleton INSTANCE objects
  // rather than supplied to the DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
