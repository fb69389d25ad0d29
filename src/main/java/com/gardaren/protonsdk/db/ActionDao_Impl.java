/*
 * Writes account history Actions into Room's Action table. The insertion adapter flattens each
 * Action, its trace, the act and the act's data into one 18-column row. insertAll runs the adapter
 * over a whole list inside one database transaction, suspending the calling coroutine until it
 * commits.
 */
package com.gardaren.protonsdk.db;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardaren.protonsdk.model.Action;
import com.gardaren.protonsdk.model.ActionTrace;
import com.gardaren.protonsdk.model.ActionTraceAct;
import com.gardaren.protonsdk.model.ActionTraceActData;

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
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Action> __insertionAdapterOfAction;

  public ActionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles the INSERT below once and reuses it for every row in a call.
    this.__insertionAdapterOfAction = new EntityInsertionAdapter<Action>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any existing row that conflicts on a unique key before inserting, so
        // re-saving the same history entry overwrites it rather than failing. The 18 placeholders
        // match the bind indexes 1 to 18 in bind().
        return "INSERT OR REPLACE INTO `Action` (`globalActionSeq`,`blockNum`,`blockTime`,`accountName`,`accountContact`,`action_trace_trxId`,`action_trace_act_account`,`action_trace_act_name`,`action_trace_act_authorization`,`action_trace_act_data_from`,`action_trace_act_data_to`,`action_trace_act_data_quantity`,`action_trace_act_data_memo`,`action_trace_act_data_receiver`,`action_trace_act_data_stakeCpuQuantity`,`action_trace_act_data_stakeNetQuantity`,`action_trace_act_data_unStakeCpuQuantity`,`action_trace_act_data_unStakeNetQuantity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Action value) {
        stmt.bindLong(1, value.getGlobalActionSeq());
        stmt.bindLong(2, value.getBlockNum());
        stmt.bindString(3, value.getBlockTime());
        stmt.bindString(4, value.getAccountName());
        // The contact is stored as a single string made by ProtonTypeConverters, and the
        // authorization list below is stored the same way by EOSTypeConverters.
        stmt.bindString(5, ProtonTypeConverters.INSTANCE.accountContactToString(value.accountContact));
        final ActionTrace _trace = value.getActionTrace();
        stmt.bindString(6, _trace.getTrxId());
        final ActionTraceAct _act = _trace.getAct();
        stmt.bindString(7, _act.getAccount());
        stmt.bindString(8, _act.getName());
        stmt.bindString(9, EOSTypeConverters.INSTANCE.actionAuthorizationListToString(_act.getAuthorization()));
        // The nine data columns take the optional transfer and staking fields in this fixed order.
        final ActionTraceActData _data = _act.getData();
        // With no data, new String[9] is nine nulls, so all nine columns are bound NULL.
        final String[] _values = _data == null ? new String[9] : new String[] {_data.getFrom(), _data.getTo(),
            _data.getQuantity(), _data.getMemo(), _data.getReceiver(), _data.getStakeCpuQuantity(),
            _data.getStakeNetQuantity(), _data.getUnStakeCpuQuantity(), _data.getUnStakeNetQuantity()};
        // The column index is 10 plus the array position. For example, position 3 (the memo) binds
        // column 13, and position 8 (unStakeNetQuantity) binds column 18. A null field is bound
        // NULL instead of as a string.
        for (int _i = 0; _i < 9; _i++) {
          if (_values[_i] == null) {
            stmt.bindNull(10 + _i);
          } else {
            stmt.bindString(10 + _i, _values[_i]);
          }
        }
      }
    };
  }

  @Override
  public Object insertAll(final List<Action> actions, final Continuation<? super Unit> continuation) {
    // The second argument, true, tells Room the work is a write transaction. The Callable runs off
    // the caller's thread while the coroutine suspends.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Wrapping the list in one transaction means the rows commit together. An exception before
        // setTransactionSuccessful makes endTransaction roll all of them back.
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

  // No type converter classes are reported as required here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
