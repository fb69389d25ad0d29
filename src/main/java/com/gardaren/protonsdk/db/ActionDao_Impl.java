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

import com.gardaren.protonsdk.model.Action;
import com.gardaren.protonsdk.model.ActionTrace;
import com.gardaren.protonsdk.model.ActionTraceAct;
import com.gardaren.protonsdk.model.ActionTraceActData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data-access implementation for the Action table (an account's history).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActionDao_Impl implements ActionDao {
  private static final String[] DATA_COLUMNS = {"from", "to", "quantity", "memo", "receiver",
      "stakeCpuQuantity", "stakeNetQuantity", "unStakeCpuQuantity", "unStakeNetQuantity"};

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Action> __insertionAdapterOfAction;

  private final SharedSQLiteStatement __preparedStmtOfRemoveByAccountName;

  public ActionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAction = new EntityInsertionAdapter<Action>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Action` (`globalActionSeq`,`blockNum`,`blockTime`,`accountName`,`accountContact`,`action_trace_trxId`,`action_trace_act_account`,`action_trace_act_name`,`action_trace_act_authorization`,`action_trace_act_data_from`,`action_trace_act_data_to`,`action_trace_act_data_quantity`,`action_trace_act_data_memo`,`action_trace_act_data_receiver`,`action_trace_act_data_stakeCpuQuantity`,`action_trace_act_data_stakeNetQuantity`,`action_trace_act_data_unStakeCpuQuantity`,`action_trace_act_data_unStakeNetQuantity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Action value) {
        stmt.bindLong(1, value.getGlobalActionSeq());
        stmt.bindLong(2, value.getBlockNum());
        stmt.bindString(3, value.getBlockTime());
        stmt.bindString(4, value.getAccountName());
        stmt.bindString(5, ProtonTypeConverters.INSTANCE.accountContactToString(value.accountContact));
        final ActionTrace _trace = value.getActionTrace();
        stmt.bindString(6, _trace.getTrxId());
        final ActionTraceAct _act = _trace.getAct();
        stmt.bindString(7, _act.getAccount());
        stmt.bindString(8, _act.getName());
        stmt.bindString(9, EOSTypeConverters.INSTANCE.actionAuthorizationListToString(_act.getAuthorization()));
        final ActionTraceActData _data = _act.getData();
        final String[] _values = _data == null ? new String[9] : new String[] {_data.getFrom(), _data.getTo(),
            _data.getQuantity(), _data.getMemo(), _data.getReceiver(), _data.getStakeCpuQuantity(),
            _data.getStakeNetQuantity(), _data.getUnStakeCpuQuantity(), _data.getUnStakeNetQuantity()};
        for (int _i = 0; _i < 9; _i++) {
          if (_values[_i] == null) {
            stmt.bindNull(10 + _i);
          } else {
            stmt.bindString(10 + _i, _values[_i]);
          }
        }
      }
    };
    this.__preparedStmtOfRemoveByAccountName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM action WHERE accountName = ?";
      }
    };
  }

  @Override
  public Object insertAll(final List<Action> actions, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAction.insert(actions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeByAccountName(final String accountName, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByAccountName.acquire();
        _stmt.bindString(1, accountName);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveByAccountName.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object findByAccountNameContractSymbol(final String accountName, final String contract,
      final String symbol, final Continuation<? super List<Action>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM action WHERE accountName = ? AND action_trace_act_account = ? AND action_trace_act_data_quantity LIKE '% ' || ? ORDER BY globalActionSeq DESC", 3);
    _statement.bindString(1, accountName);
    _statement.bindString(2, contract);
    _statement.bindString(3, symbol);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Action>>() {
      @Override
      public List<Action> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _seq = CursorUtil.getColumnIndexOrThrow(_cursor, "globalActionSeq");
          final int _blockNum = CursorUtil.getColumnIndexOrThrow(_cursor, "blockNum");
          final int _blockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "blockTime");
          final int _accountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
          final int _contact = CursorUtil.getColumnIndexOrThrow(_cursor, "accountContact");
          final int _trxId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_trace_trxId");
          final int _actAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "action_trace_act_account");
          final int _actName = CursorUtil.getColumnIndexOrThrow(_cursor, "action_trace_act_name");
          final int _actAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "action_trace_act_authorization");
          final int[] _dataIndexes = new int[9];
          for (int _i = 0; _i < 9; _i++) {
            _dataIndexes[_i] = CursorUtil.getColumnIndexOrThrow(_cursor, "action_trace_act_data_" + DATA_COLUMNS[_i]);
          }
          final List<Action> _result = new ArrayList<Action>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String[] _v = new String[9];
            boolean _any = false;
            for (int _i = 0; _i < 9; _i++) {
              _v[_i] = _cursor.isNull(_dataIndexes[_i]) ? null : _cursor.getString(_dataIndexes[_i]);
              _any |= _v[_i] != null;
            }
            final ActionTraceActData _data = _any ? new ActionTraceActData(_v[0], _v[1], _v[2], _v[3], _v[4], _v[5], _v[6], _v[7], _v[8]) : null;
            final ActionTraceAct _act = new ActionTraceAct(_cursor.getString(_actAccount), _cursor.getString(_actName),
                EOSTypeConverters.INSTANCE.stringToActionAuthorizationList(_cursor.getString(_actAuth)), _data);
            final Action _item = new Action(_cursor.getLong(_seq), _cursor.getLong(_blockNum), _cursor.getString(_blockTime),
                _cursor.getString(_accountName), new ActionTrace(_cursor.getString(_trxId), _act));
            _item.accountContact = ProtonTypeConverters.INSTANCE.stringToAccountContact(_cursor.getString(_contact));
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
