/*
 * Stores and reads Account rows in the Account table through Room, flattening five embedded
 * objects into prefixed columns and turning lists and nested objects into strings through
 * EOSTypeConverters and ProtonTypeConverters. Writes take three paths: an insertion adapter
 * (INSERT OR REPLACE), an update adapter (UPDATE OR ABORT keyed on accountName) and a shared
 * DELETE statement, each wrapped in its own transaction inside CoroutinesRoom.execute. The read
 * path, findByAccountName, first scans the matching rows for their chain ids. It then has
 * __fetchRelationshipChainProvider load the ChainProvider rows for those ids, 999 at a time, and
 * pairs the first row's Account with its provider in a ChainAccount. The SQL column lists, the
 * bind positions and the cursor reads must stay in the same order and match each other.
 */
package com.gardaren.protonsdk.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardaren.protonsdk.model.Account;
import com.gardaren.protonsdk.model.AccountCpuLimit;
import com.gardaren.protonsdk.model.AccountNetLimit;
import com.gardaren.protonsdk.model.AccountPermission;
import com.gardaren.protonsdk.model.AccountSelfDelegatedBandwidth;
import com.gardaren.protonsdk.model.AccountTotalResources;
import com.gardaren.protonsdk.model.AccountVoterInfo;
import com.gardaren.protonsdk.model.ChainAccount;
import com.gardaren.protonsdk.model.ChainProvider;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All state is set in the constructor and never reassigned. The same adapter and statement objects
 * are therefore reused by every call on this instance.
 */
public final class AccountDao_Impl implements AccountDao {
    /**
     * The database that every statement in this class is built against. Its beginTransaction and
     * endTransaction calls bracket each public method.
     */
    private final RoomDatabase db;
    /**
     * Reused for every insert. Its bind method fills all 36 placeholders of the INSERT statement
     * from one Account.
     */
    private final EntityInsertionAdapter<Account> insertionAdapterOfAccount;
    /**
     * Reused for every update. It binds the same 36 values as the insert, plus a 37th value for
     * the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<Account> updateAdapterOfAccount;
    /**
     * Holds the DELETE statement. removeAll acquires it for each call and must release it again
     * afterwards.
     */
    private final SharedSQLiteStatement preparedStmtOfRemoveAll;

    /**
     * Only builds the three statement holders around db; the public methods below run them.
     */
    public AccountDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfAccount = new EntityInsertionAdapter<Account>(db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means that when a new row clashes with an existing row on a
                // uniqueness constraint, SQLite deletes the old row and inserts the new one. Every
                // one of the 36 columns is then overwritten, including those bound as NULL.
                // Placeholder n is bound to the nth column named here.
                return "INSERT OR REPLACE INTO `Account` (`accountName`,`headBlockNum`,`headBlockTime`,`privileged`,`lastCodeUpdate`,`created`,`coreLiquidBalance`,`ramQuota`,`netWeight`,`cpuWeight`,`ramUsage`,`permissions`,`accountChainId`,`accountContact`,`votersXPRInfo`,`refundsXPRInfo`,`net_limit_used`,`net_limit_available`,`net_limit_max`,`cpu_limit_used`,`cpu_limit_available`,`cpu_limit_max`,`total_resources_owner`,`total_resources_netWeight`,`total_resources_cpuWeight`,`total_resources_ramBytes`,`self_delegated_bandwidth_from`,`self_delegated_bandwidth_to`,`self_delegated_bandwidth_netWeight`,`self_delegated_bandwidth_cpuWeight`,`voter_info_owner`,`voter_info_proxy`,`voter_info_staked`,`voter_info_lastVoteWeight`,`voter_info_proxiedVoteWeight`,`voter_info_isProxy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Account account) {
                // A null name is bound as NULL rather than skipped, so every placeholder gets a
                // value on each call.
                if (account.getAccountName() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, account.getAccountName());
                }
                // The getter's value goes straight to bindLong with no null branch, so it is
                // always stored as an integer.
                supportSQLiteStatement.bindLong(2, account.getHeadBlockNum());
                if (account.getHeadBlockTime() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, account.getHeadBlockTime());
                }
                // The boolean is stored as 1 or 0. findByAccountName reads it back as true for any
                // non-zero integer.
                supportSQLiteStatement.bindLong(4, account.getPrivileged() ? 1L : 0L);
                if (account.getLastCodeUpdate() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, account.getLastCodeUpdate());
                }
                if (account.getCreated() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, account.getCreated());
                }
                if (account.getCoreLiquidBalance() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, account.getCoreLiquidBalance());
                }
                // These four quantities are bound as integers with no null branch, so these
                // columns are never set to NULL by this adapter.
                supportSQLiteStatement.bindLong(8, account.getRamQuota());
                supportSQLiteStatement.bindLong(9, account.getNetWeight());
                supportSQLiteStatement.bindLong(10, account.getCpuWeight());
                supportSQLiteStatement.bindLong(11, account.getRamUsage());
                // The whole permission list is stored in one text column, in whatever string form
                // the converter produces. If the converter returns null, the column is set to
                // NULL.
                String permissions = EOSTypeConverters.INSTANCE.accountPermissionListToString(account.getPermissions());
                if (permissions == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, permissions);
                }
                // The chain id is read from a public field rather than a getter. findByAccountName
                // later uses this column as the key to find the matching ChainProvider row.
                if (account.accountChainId == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, account.accountChainId);
                }
                // The contact, voter and refund objects each go through their own
                // ProtonTypeConverters method into a text column. A null result becomes NULL.
                String contact = ProtonTypeConverters.INSTANCE.accountContactToString(account.accountContact);
                if (contact == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, contact);
                }
                String votersInfo = ProtonTypeConverters.INSTANCE.accountVotersXPRInfoToString(account.votersXPRInfo);
                if (votersInfo == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, votersInfo);
                }
                String refundsInfo = ProtonTypeConverters.INSTANCE.accountRefundsXPRInfoToString(account.refundsXPRInfo);
                if (refundsInfo == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, refundsInfo);
                }
                // The three net-limit numbers are bound only when the object is present. Otherwise
                // all three columns are set to NULL, and on reading, a row with all three NULL
                // yields a null AccountNetLimit.
                AccountNetLimit netLimit = account.getNetLimit();
                if (netLimit != null) {
                    supportSQLiteStatement.bindLong(17, netLimit.getUsed());
                    supportSQLiteStatement.bindLong(18, netLimit.getAvailable());
                    supportSQLiteStatement.bindLong(19, netLimit.getMax());
                } else {
                    supportSQLiteStatement.bindNull(17);
                    supportSQLiteStatement.bindNull(18);
                    supportSQLiteStatement.bindNull(19);
                }
                // The CPU limit is handled like the net limit. A null object sets the three
                // cpu_limit columns to NULL.
                AccountCpuLimit cpuLimit = account.getCpuLimit();
                if (cpuLimit != null) {
                    supportSQLiteStatement.bindLong(20, cpuLimit.getUsed());
                    supportSQLiteStatement.bindLong(21, cpuLimit.getAvailable());
                    supportSQLiteStatement.bindLong(22, cpuLimit.getMax());
                } else {
                    supportSQLiteStatement.bindNull(20);
                    supportSQLiteStatement.bindNull(21);
                    supportSQLiteStatement.bindNull(22);
                }
                // The three string parts are bound individually, with a NULL for each one that is
                // missing. ramBytes is a primitive, so a present object always stores a non-NULL
                // ramBytes. That is enough for the reader to rebuild a non-null
                // AccountTotalResources even when all three strings are null.
                AccountTotalResources totalResources = account.getTotalResources();
                if (totalResources != null) {
                    if (totalResources.getOwner() == null) {
                        supportSQLiteStatement.bindNull(23);
                    } else {
                        supportSQLiteStatement.bindString(23, totalResources.getOwner());
                    }
                    if (totalResources.getNetWeight() == null) {
                        supportSQLiteStatement.bindNull(24);
                    } else {
                        supportSQLiteStatement.bindString(24, totalResources.getNetWeight());
                    }
                    if (totalResources.getCpuWeight() == null) {
                        supportSQLiteStatement.bindNull(25);
                    } else {
                        supportSQLiteStatement.bindString(25, totalResources.getCpuWeight());
                    }
                    supportSQLiteStatement.bindLong(26, totalResources.getRamBytes());
                } else {
                    supportSQLiteStatement.bindNull(23);
                    supportSQLiteStatement.bindNull(24);
                    supportSQLiteStatement.bindNull(25);
                    supportSQLiteStatement.bindNull(26);
                }
                // All four parts of the self-delegated bandwidth are nullable strings. A present
                // object whose four parts are all null writes four NULLs, and findByAccountName
                // then reads it back as a null object.
                AccountSelfDelegatedBandwidth selfDelegatedBandwidth = account.getSelfDelegatedBandwidth();
                if (selfDelegatedBandwidth != null) {
                    if (selfDelegatedBandwidth.getFrom() == null) {
                        supportSQLiteStatement.bindNull(27);
                    } else {
                        supportSQLiteStatement.bindString(27, selfDelegatedBandwidth.getFrom());
                    }
                    if (selfDelegatedBandwidth.getTo() == null) {
                        supportSQLiteStatement.bindNull(28);
                    } else {
                        supportSQLiteStatement.bindString(28, selfDelegatedBandwidth.getTo());
                    }
                    if (selfDelegatedBandwidth.getNetWeight() == null) {
                        supportSQLiteStatement.bindNull(29);
                    } else {
                        supportSQLiteStatement.bindString(29, selfDelegatedBandwidth.getNetWeight());
                    }
                    if (selfDelegatedBandwidth.getCpuWeight() == null) {
                        supportSQLiteStatement.bindNull(30);
                    } else {
                        supportSQLiteStatement.bindString(30, selfDelegatedBandwidth.getCpuWeight());
                    }
                } else {
                    supportSQLiteStatement.bindNull(27);
                    supportSQLiteStatement.bindNull(28);
                    supportSQLiteStatement.bindNull(29);
                    supportSQLiteStatement.bindNull(30);
                }
                // Voter info fills placeholders 31 to 36. staked and isProxy are primitives bound
                // with bindLong, so a present voter info always writes non-NULL values to those
                // two columns.
                AccountVoterInfo voterInfo = account.getVoterInfo();
                if (voterInfo != null) {
                    if (voterInfo.getOwner() == null) {
                        supportSQLiteStatement.bindNull(31);
                    } else {
                        supportSQLiteStatement.bindString(31, voterInfo.getOwner());
                    }
                    if (voterInfo.getProxy() == null) {
                        supportSQLiteStatement.bindNull(32);
                    } else {
                        supportSQLiteStatement.bindString(32, voterInfo.getProxy());
                    }
                    supportSQLiteStatement.bindLong(33, voterInfo.getStaked());
                    if (voterInfo.getLastVoteWeight() == null) {
                        supportSQLiteStatement.bindNull(34);
                    } else {
                        supportSQLiteStatement.bindString(34, voterInfo.getLastVoteWeight());
                    }
                    if (voterInfo.getProxiedVoteWeight() == null) {
                        supportSQLiteStatement.bindNull(35);
                    } else {
                        supportSQLiteStatement.bindString(35, voterInfo.getProxiedVoteWeight());
                    }
                    // isProxy is bound as a number straight from its getter, with no 1/0 mapping,
                    // and is read back with getInt.
                    supportSQLiteStatement.bindLong(36, voterInfo.isProxy());
                    // Returning here skips the NULL bindings below. Those run only when voterInfo
                    // is null, so the effect is the same as the else branch in the update adapter.
                    return;
                }
                supportSQLiteStatement.bindNull(31);
                supportSQLiteStatement.bindNull(32);
                supportSQLiteStatement.bindNull(33);
                supportSQLiteStatement.bindNull(34);
                supportSQLiteStatement.bindNull(35);
                supportSQLiteStatement.bindNull(36);
            }
        };
        // The statement has 36 SET placeholders plus one in the WHERE clause, 37 in total. Under
        // OR ABORT, a constraint violation cancels this statement's change and raises an error. If
        // no row has the given name, nothing is changed and no row is inserted.
        this.updateAdapterOfAccount = new EntityDeletionOrUpdateAdapter<Account>(db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `Account` SET `accountName` = ?,`headBlockNum` = ?,`headBlockTime` = ?,`privileged` = ?,`lastCodeUpdate` = ?,`created` = ?,`coreLiquidBalance` = ?,`ramQuota` = ?,`netWeight` = ?,`cpuWeight` = ?,`ramUsage` = ?,`permissions` = ?,`accountChainId` = ?,`accountContact` = ?,`votersXPRInfo` = ?,`refundsXPRInfo` = ?,`net_limit_used` = ?,`net_limit_available` = ?,`net_limit_max` = ?,`cpu_limit_used` = ?,`cpu_limit_available` = ?,`cpu_limit_max` = ?,`total_resources_owner` = ?,`total_resources_netWeight` = ?,`total_resources_cpuWeight` = ?,`total_resources_ramBytes` = ?,`self_delegated_bandwidth_from` = ?,`self_delegated_bandwidth_to` = ?,`self_delegated_bandwidth_netWeight` = ?,`self_delegated_bandwidth_cpuWeight` = ?,`voter_info_owner` = ?,`voter_info_proxy` = ?,`voter_info_staked` = ?,`voter_info_lastVoteWeight` = ?,`voter_info_proxiedVoteWeight` = ?,`voter_info_isProxy` = ? WHERE `accountName` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Account account) {
                if (account.getAccountName() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, account.getAccountName());
                }
                supportSQLiteStatement.bindLong(2, account.getHeadBlockNum());
                if (account.getHeadBlockTime() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, account.getHeadBlockTime());
                }
                supportSQLiteStatement.bindLong(4, account.getPrivileged() ? 1L : 0L);
                if (account.getLastCodeUpdate() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, account.getLastCodeUpdate());
                }
                if (account.getCreated() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, account.getCreated());
                }
                if (account.getCoreLiquidBalance() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, account.getCoreLiquidBalance());
                }
                supportSQLiteStatement.bindLong(8, account.getRamQuota());
                supportSQLiteStatement.bindLong(9, account.getNetWeight());
                supportSQLiteStatement.bindLong(10, account.getCpuWeight());
                supportSQLiteStatement.bindLong(11, account.getRamUsage());
                String permissions = EOSTypeConverters.INSTANCE.accountPermissionListToString(account.getPermissions());
                if (permissions == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, permissions);
                }
                if (account.accountChainId == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, account.accountChainId);
                }
                String contact = ProtonTypeConverters.INSTANCE.accountContactToString(account.accountContact);
                if (contact == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, contact);
                }
                String votersInfo = ProtonTypeConverters.INSTANCE.accountVotersXPRInfoToString(account.votersXPRInfo);
                if (votersInfo == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, votersInfo);
                }
                String refundsInfo = ProtonTypeConverters.INSTANCE.accountRefundsXPRInfoToString(account.refundsXPRInfo);
                if (refundsInfo == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, refundsInfo);
                }
                AccountNetLimit netLimit = account.getNetLimit();
                if (netLimit != null) {
                    supportSQLiteStatement.bindLong(17, netLimit.getUsed());
                    supportSQLiteStatement.bindLong(18, netLimit.getAvailable());
                    supportSQLiteStatement.bindLong(19, netLimit.getMax());
                } else {
                    supportSQLiteStatement.bindNull(17);
                    supportSQLiteStatement.bindNull(18);
                    supportSQLiteStatement.bindNull(19);
                }
                AccountCpuLimit cpuLimit = account.getCpuLimit();
                if (cpuLimit != null) {
                    supportSQLiteStatement.bindLong(20, cpuLimit.getUsed());
                    supportSQLiteStatement.bindLong(21, cpuLimit.getAvailable());
                    supportSQLiteStatement.bindLong(22, cpuLimit.getMax());
                } else {
                    supportSQLiteStatement.bindNull(20);
                    supportSQLiteStatement.bindNull(21);
                    supportSQLiteStatement.bindNull(22);
                }
                AccountTotalResources totalResources = account.getTotalResources();
                if (totalResources != null) {
                    if (totalResources.getOwner() == null) {
                        supportSQLiteStatement.bindNull(23);
                    } else {
                        supportSQLiteStatement.bindString(23, totalResources.getOwner());
                    }
                    if (totalResources.getNetWeight() == null) {
                        supportSQLiteStatement.bindNull(24);
                    } else {
                        supportSQLiteStatement.bindString(24, totalResources.getNetWeight());
                    }
                    if (totalResources.getCpuWeight() == null) {
                        supportSQLiteStatement.bindNull(25);
                    } else {
                        supportSQLiteStatement.bindString(25, totalResources.getCpuWeight());
                    }
                    supportSQLiteStatement.bindLong(26, totalResources.getRamBytes());
                } else {
                    supportSQLiteStatement.bindNull(23);
                    supportSQLiteStatement.bindNull(24);
                    supportSQLiteStatement.bindNull(25);
                    supportSQLiteStatement.bindNull(26);
                }
                AccountSelfDelegatedBandwidth selfDelegatedBandwidth = account.getSelfDelegatedBandwidth();
                if (selfDelegatedBandwidth != null) {
                    if (selfDelegatedBandwidth.getFrom() == null) {
                        supportSQLiteStatement.bindNull(27);
                    } else {
                        supportSQLiteStatement.bindString(27, selfDelegatedBandwidth.getFrom());
                    }
                    if (selfDelegatedBandwidth.getTo() == null) {
                        supportSQLiteStatement.bindNull(28);
                    } else {
                        supportSQLiteStatement.bindString(28, selfDelegatedBandwidth.getTo());
                    }
                    if (selfDelegatedBandwidth.getNetWeight() == null) {
                        supportSQLiteStatement.bindNull(29);
                    } else {
                        supportSQLiteStatement.bindString(29, selfDelegatedBandwidth.getNetWeight());
                    }
                    if (selfDelegatedBandwidth.getCpuWeight() == null) {
                        supportSQLiteStatement.bindNull(30);
                    } else {
                        supportSQLiteStatement.bindString(30, selfDelegatedBandwidth.getCpuWeight());
                    }
                } else {
                    supportSQLiteStatement.bindNull(27);
                    supportSQLiteStatement.bindNull(28);
                    supportSQLiteStatement.bindNull(29);
                    supportSQLiteStatement.bindNull(30);
                }
                AccountVoterInfo voterInfo = account.getVoterInfo();
                if (voterInfo != null) {
                    if (voterInfo.getOwner() == null) {
                        supportSQLiteStatement.bindNull(31);
                    } else {
                        supportSQLiteStatement.bindString(31, voterInfo.getOwner());
                    }
                    if (voterInfo.getProxy() == null) {
                        supportSQLiteStatement.bindNull(32);
                    } else {
                        supportSQLiteStatement.bindString(32, voterInfo.getProxy());
                    }
                    supportSQLiteStatement.bindLong(33, voterInfo.getStaked());
                    if (voterInfo.getLastVoteWeight() == null) {
                        supportSQLiteStatement.bindNull(34);
                    } else {
                        supportSQLiteStatement.bindString(34, voterInfo.getLastVoteWeight());
                    }
                    if (voterInfo.getProxiedVoteWeight() == null) {
                        supportSQLiteStatement.bindNull(35);
                    } else {
                        supportSQLiteStatement.bindString(35, voterInfo.getProxiedVoteWeight());
                    }
                    supportSQLiteStatement.bindLong(36, voterInfo.isProxy());
                } else {
                    supportSQLiteStatement.bindNull(31);
                    supportSQLiteStatement.bindNull(32);
                    supportSQLiteStatement.bindNull(33);
                    supportSQLiteStatement.bindNull(34);
                    supportSQLiteStatement.bindNull(35);
                    supportSQLiteStatement.bindNull(36);
                }
                // The WHERE value comes from the same getter as the SET value at position 1. For
                // example, an Account renamed from "a" to "b" looks for a row named "b", so this
                // path cannot rename an existing row.
                if (account.getAccountName() == null) {
                    supportSQLiteStatement.bindNull(37);
                } else {
                    supportSQLiteStatement.bindString(37, account.getAccountName());
                }
            }
        };
        // Kept as a shared statement so the same compiled DELETE can be acquired and released on
        // each removeAll call.
        this.preparedStmtOfRemoveAll = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row in the account table is removed.
                return "DELETE FROM account";
            }
        };
    }

    /**
     * Suspends the caller while Room runs the insert. The Object return follows Kotlin's suspend
     * calling convention: it is either the Unit result or a suspension marker passed back through
     * the continuation.
     */
    @Override
    public Object insert(final Account account, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If the insert throws, setTransactionSuccessful is never reached. endTransaction
                // in the finally block then rolls the transaction back, so a failed insert leaves
                // no partial row.
                AccountDao_Impl.this.db.beginTransaction();
                try {
                    AccountDao_Impl.this.insertionAdapterOfAccount.insert(account);
                    AccountDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AccountDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final Account account, Continuation<? super Unit> continuation) {
        // Runs the update as a suspending call in the same transaction pattern as insert.
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                AccountDao_Impl.this.db.beginTransaction();
                try {
                    // handle returns the number of rows changed. That count is dropped, so a
                    // caller cannot tell whether any row matched the account name.
                    AccountDao_Impl.this.updateAdapterOfAccount.handle(account);
                    AccountDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AccountDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object removeAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction begins and released in the
                // finally block after endTransaction. This returns it to the shared holder even
                // when the delete throws.
                SupportSQLiteStatement statement = AccountDao_Impl.this.preparedStmtOfRemoveAll.acquire();
                AccountDao_Impl.this.db.beginTransaction();
                try {
                    // The count of deleted rows is not returned; the method always completes with
                    // Unit.
                    statement.executeUpdateDelete();
                    AccountDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AccountDao_Impl.this.db.endTransaction();
                    AccountDao_Impl.this.preparedStmtOfRemoveAll.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Returns the ChainAccount for the first row whose accountName equals the argument, or null
     * when no row matches. Both the account query and the provider lookup run inside one
     * transaction.
     */
    @Override
    public Object findByAccountName(String accountName, Continuation<? super ChainAccount> continuation) {
        // The query holds one argument slot. RoomSQLiteQuery objects come from a pool and must be
        // released, which the inner finally block below does.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM account WHERE accountName = ?", 1);
        // A null name is bound as NULL. In SQL, "accountName = NULL" is never true, so such a call
        // returns no rows and the method yields null.
        if (accountName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, accountName);
        }
        // The signal is handed to CoroutinesRoom.execute so the running call can be tied to the
        // caller's coroutine cancellation.
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.db, true, cancellationSignal, new Callable<ChainAccount>() {
            @Override
            public ChainAccount call() throws Exception {
                ChainAccount chainAccount;
                AccountDao_Impl.this.db.beginTransaction();
                try {
                    // The cursor is opened inside the transaction started above. The provider
                    // query that follows therefore reads the same state of the database as this
                    // account query.
                    Cursor cursor = DBUtil.query(AccountDao_Impl.this.db, statement, true, null);
                    try {
                        // Each column position is looked up by name. If a column is missing,
                        // getColumnIndexOrThrow throws, which aborts the call before any row is
                        // read.
                        int accountNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountName");
                        int headBlockNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "headBlockNum");
                        int headBlockTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "headBlockTime");
                        int privilegedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "privileged");
                        int lastCodeUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastCodeUpdate");
                        int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                        int coreLiquidBalanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coreLiquidBalance");
                        int ramQuotaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ramQuota");
                        int netWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "netWeight");
                        int cpuWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cpuWeight");
                        int ramUsageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ramUsage");
                        int permissionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
                        int accountChainIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountChainId");
                        int accountContactIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountContact");
                        int votersXPRInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "votersXPRInfo");
                        int refundsXPRInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "refundsXPRInfo");
                        int netLimitUsedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "net_limit_used");
                        int netLimitAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "net_limit_available");
                        int netLimitMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "net_limit_max");
                        int cpuLimitUsedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cpu_limit_used");
                        int cpuLimitAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cpu_limit_available");
                        int cpuLimitMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cpu_limit_max");
                        int totalResourcesOwnerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_resources_owner");
                        int totalResourcesNetWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_resources_netWeight");
                        int totalResourcesCpuWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_resources_cpuWeight");
                        int totalResourcesRamBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_resources_ramBytes");
                        int bandwidthFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "self_delegated_bandwidth_from");
                        int bandwidthToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "self_delegated_bandwidth_to");
                        int bandwidthNetWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "self_delegated_bandwidth_netWeight");
                        int bandwidthCpuWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "self_delegated_bandwidth_cpuWeight");
                        int voterOwnerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voter_info_owner");
                        int voterProxyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voter_info_proxy");
                        int voterStakedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voter_info_staked");
                        int voterLastVoteWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voter_info_lastVoteWeight");
                        int voterProxiedVoteWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voter_info_proxiedVoteWeight");
                        int voterIsProxyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voter_info_isProxy");
                        // Maps each distinct chain id to a provider. Every value starts as null
                        // and is filled in place by __fetchRelationshipChainProvider.
                        ArrayMap<String, ChainProvider> providers = new ArrayMap<>();
                        // The first pass over all rows gathers their chain ids. A repeated id
                        // simply overwrites the same key, so each id is queried once.
                        while (cursor.moveToNext()) {
                            // A NULL chain id arrives here as a null key. It is later bound as
                            // NULL inside the IN list, where it matches no provider, so its value
                            // stays null.
                            providers.put(cursor.getString(accountChainIdIndex), null);
                        }
                        // Rewinds the cursor after the collection pass, so the rows can be read
                        // again from the start.
                        cursor.moveToPosition(-1);
                        // After this call, each key in providers maps to its ChainProvider, or
                        // stays null if no provider row has that chainId.
                        AccountDao_Impl.this.__fetchRelationshipChainProvider(providers);
                        // Only the first row is turned into a result. With an empty cursor the
                        // method returns null instead of a ChainAccount.
                        if (cursor.moveToFirst()) {
                            Account account;
                            // An Account is built only if at least one of the 36 columns is
                            // non-NULL. A row found by "accountName = ?" with a non-null argument
                            // has a non-NULL accountName, so this test passes for every row this
                            // query can return.
                            if (!cursor.isNull(accountNameIndex) || !cursor.isNull(headBlockNumIndex) || !cursor.isNull(headBlockTimeIndex) || !cursor.isNull(privilegedIndex) || !cursor.isNull(lastCodeUpdateIndex) || !cursor.isNull(createdIndex) || !cursor.isNull(coreLiquidBalanceIndex) || !cursor.isNull(ramQuotaIndex) || !cursor.isNull(netWeightIndex) || !cursor.isNull(cpuWeightIndex) || !cursor.isNull(ramUsageIndex) || !cursor.isNull(permissionsIndex) || !cursor.isNull(accountChainIdIndex) || !cursor.isNull(accountContactIndex) || !cursor.isNull(votersXPRInfoIndex) || !cursor.isNull(refundsXPRInfoIndex) || !cursor.isNull(netLimitUsedIndex) || !cursor.isNull(netLimitAvailableIndex) || !cursor.isNull(netLimitMaxIndex) || !cursor.isNull(cpuLimitUsedIndex) || !cursor.isNull(cpuLimitAvailableIndex) || !cursor.isNull(cpuLimitMaxIndex) || !cursor.isNull(totalResourcesOwnerIndex) || !cursor.isNull(totalResourcesNetWeightIndex) || !cursor.isNull(totalResourcesCpuWeightIndex) || !cursor.isNull(totalResourcesRamBytesIndex) || !cursor.isNull(bandwidthFromIndex) || !cursor.isNull(bandwidthToIndex) || !cursor.isNull(bandwidthNetWeightIndex) || !cursor.isNull(bandwidthCpuWeightIndex) || !cursor.isNull(voterOwnerIndex) || !cursor.isNull(voterProxyIndex) || !cursor.isNull(voterStakedIndex) || !cursor.isNull(voterLastVoteWeightIndex) || !cursor.isNull(voterProxiedVoteWeightIndex) || !cursor.isNull(voterIsProxyIndex)) {
                                String name = cursor.isNull(accountNameIndex) ? null : cursor.getString(accountNameIndex);
                                // The primitive columns are read without null checks. headBlockNum
                                // and ramQuota are read with getInt, while the other three numbers
                                // here use getLong.
                                int headBlockNum = cursor.getInt(headBlockNumIndex);
                                String headBlockTime = cursor.isNull(headBlockTimeIndex) ? null : cursor.getString(headBlockTimeIndex);
                                // Turns the stored 1/0 back into a boolean. Any non-zero integer
                                // counts as true.
                                boolean privileged = cursor.getInt(privilegedIndex) != 0;
                                String lastCodeUpdate = cursor.isNull(lastCodeUpdateIndex) ? null : cursor.getString(lastCodeUpdateIndex);
                                String created = cursor.isNull(createdIndex) ? null : cursor.getString(createdIndex);
                                String coreLiquidBalance = cursor.isNull(coreLiquidBalanceIndex) ? null : cursor.getString(coreLiquidBalanceIndex);
                                int ramQuota = cursor.getInt(ramQuotaIndex);
                                long netWeight = cursor.getLong(netWeightIndex);
                                long cpuWeight = cursor.getLong(cpuWeightIndex);
                                long ramUsage = cursor.getLong(ramUsageIndex);
                                // The converter receives null when the column is NULL, so its own
                                // null handling decides what permissions becomes in that case.
                                String permissionsJson = cursor.isNull(permissionsIndex) ? null : cursor.getString(permissionsIndex);
                                List<AccountPermission> permissions = EOSTypeConverters.INSTANCE.stringToAccountPermissionList(permissionsJson);
                                AccountNetLimit accountNetLimit;
                                // The net limit is rebuilt when any of its three columns is
                                // non-NULL. The insertion adapter either writes all three or none,
                                // so in practice all three are present or all are absent.
                                if (!cursor.isNull(netLimitUsedIndex) || !cursor.isNull(netLimitAvailableIndex) || !cursor.isNull(netLimitMaxIndex)) {
                                    accountNetLimit = new AccountNetLimit(cursor.getLong(netLimitUsedIndex), cursor.getLong(netLimitAvailableIndex), cursor.getLong(netLimitMaxIndex));
                                } else {
                                    accountNetLimit = null;
                                }
                                AccountCpuLimit accountCpuLimit;
                                // The CPU limit is rebuilt by the same rule as the net limit, from
                                // its three cpu_limit columns.
                                if (!cursor.isNull(cpuLimitUsedIndex) || !cursor.isNull(cpuLimitAvailableIndex) || !cursor.isNull(cpuLimitMaxIndex)) {
                                    accountCpuLimit = new AccountCpuLimit(cursor.getLong(cpuLimitUsedIndex), cursor.getLong(cpuLimitAvailableIndex), cursor.getLong(cpuLimitMaxIndex));
                                } else {
                                    accountCpuLimit = null;
                                }
                                AccountTotalResources accountTotalResources;
                                // Total resources is null only when all four of its columns are
                                // NULL. A present object always stored a ramBytes value, so it
                                // comes back as an object.
                                if (cursor.isNull(totalResourcesOwnerIndex) && cursor.isNull(totalResourcesNetWeightIndex) && cursor.isNull(totalResourcesCpuWeightIndex) && cursor.isNull(totalResourcesRamBytesIndex)) {
                                    accountTotalResources = null;
                                } else {
                                    String owner = cursor.isNull(totalResourcesOwnerIndex) ? null : cursor.getString(totalResourcesOwnerIndex);
                                    String resourcesNetWeight = cursor.isNull(totalResourcesNetWeightIndex) ? null : cursor.getString(totalResourcesNetWeightIndex);
                                    String resourcesCpuWeight = cursor.isNull(totalResourcesCpuWeightIndex) ? null : cursor.getString(totalResourcesCpuWeightIndex);
                                    accountTotalResources = new AccountTotalResources(owner, resourcesNetWeight, resourcesCpuWeight, cursor.getInt(totalResourcesRamBytesIndex));
                                }
                                AccountSelfDelegatedBandwidth accountSelfDelegatedBandwidth;
                                // The bandwidth object is rebuilt if any one of its four string
                                // columns is non-NULL. Otherwise it stays null, which is also how
                                // a stored object with four null parts is read back.
                                if (cursor.isNull(bandwidthFromIndex) && cursor.isNull(bandwidthToIndex) && cursor.isNull(bandwidthNetWeightIndex) && cursor.isNull(bandwidthCpuWeightIndex)) {
                                    accountSelfDelegatedBandwidth = null;
                                } else {
                                    String from;
                                    if (cursor.isNull(bandwidthFromIndex)) {
                                        from = null;
                                    } else {
                                        from = cursor.getString(bandwidthFromIndex);
                                    }
                                    String to;
                                    if (cursor.isNull(bandwidthToIndex)) {
                                        to = null;
                                    } else {
                                        to = cursor.getString(bandwidthToIndex);
                                    }
                                    String bandwidthNetWeight;
                                    if (cursor.isNull(bandwidthNetWeightIndex)) {
                                        bandwidthNetWeight = null;
                                    } else {
                                        bandwidthNetWeight = cursor.getString(bandwidthNetWeightIndex);
                                    }
                                    String bandwidthCpuWeight;
                                    if (cursor.isNull(bandwidthCpuWeightIndex)) {
                                        bandwidthCpuWeight = null;
                                    } else {
                                        bandwidthCpuWeight = cursor.getString(bandwidthCpuWeightIndex);
                                    }
                                    accountSelfDelegatedBandwidth = new AccountSelfDelegatedBandwidth(from, to, bandwidthNetWeight, bandwidthCpuWeight);
                                }
                                AccountVoterInfo accountVoterInfo;
                                // Voter info is null only when all six of its columns are NULL. A
                                // stored voter info always has non-NULL staked and isProxy
                                // columns, so it is always rebuilt.
                                if (cursor.isNull(voterOwnerIndex) && cursor.isNull(voterProxyIndex) && cursor.isNull(voterStakedIndex) && cursor.isNull(voterLastVoteWeightIndex) && cursor.isNull(voterProxiedVoteWeightIndex) && cursor.isNull(voterIsProxyIndex)) {
                                    accountVoterInfo = null;
                                } else {
                                    String voterOwner;
                                    if (cursor.isNull(voterOwnerIndex)) {
                                        voterOwner = null;
                                    } else {
                                        voterOwner = cursor.getString(voterOwnerIndex);
                                    }
                                    String proxy;
                                    if (cursor.isNull(voterProxyIndex)) {
                                        proxy = null;
                                    } else {
                                        proxy = cursor.getString(voterProxyIndex);
                                    }
                                    long staked = cursor.getLong(voterStakedIndex);
                                    String lastVoteWeight;
                                    if (cursor.isNull(voterLastVoteWeightIndex)) {
                                        lastVoteWeight = null;
                                    } else {
                                        lastVoteWeight = cursor.getString(voterLastVoteWeightIndex);
                                    }
                                    String proxiedVoteWeight;
                                    if (cursor.isNull(voterProxiedVoteWeightIndex)) {
                                        proxiedVoteWeight = null;
                                    } else {
                                        proxiedVoteWeight = cursor.getString(voterProxiedVoteWeightIndex);
                                    }
                                    // isProxy is read with getInt and passed to the constructor in
                                    // the same numeric form it was bound in.
                                    accountVoterInfo = new AccountVoterInfo(voterOwner, proxy, staked, lastVoteWeight, proxiedVoteWeight, cursor.getInt(voterIsProxyIndex));
                                }
                                // The constructor takes the scalar fields and the rebuilt embedded
                                // objects. The chain id and the three converted fields are not
                                // constructor parameters, so they are assigned on the new object
                                // below.
                                account = new Account(name, headBlockNum, headBlockTime, privileged, lastCodeUpdate, created, coreLiquidBalance, ramQuota, netWeight, cpuWeight, ramUsage, accountNetLimit, accountCpuLimit, permissions, accountTotalResources, accountSelfDelegatedBandwidth, accountVoterInfo);
                                if (cursor.isNull(accountChainIdIndex)) {
                                    account.accountChainId = null;
                                } else {
                                    account.accountChainId = cursor.getString(accountChainIdIndex);
                                }
                                String contactJson;
                                if (cursor.isNull(accountContactIndex)) {
                                    contactJson = null;
                                } else {
                                    contactJson = cursor.getString(accountContactIndex);
                                }
                                // The contact string goes back through ProtonTypeConverters. The
                                // voter and refund fields below use the same pattern with their
                                // own converter methods.
                                account.accountContact = ProtonTypeConverters.INSTANCE.stringToAccountContact(contactJson);
                                String votersJson;
                                if (cursor.isNull(votersXPRInfoIndex)) {
                                    votersJson = null;
                                } else {
                                    votersJson = cursor.getString(votersXPRInfoIndex);
                                }
                                account.votersXPRInfo = ProtonTypeConverters.INSTANCE.stringToAccountVotersXPRInfo(votersJson);
                                String refundsJson;
                                if (cursor.isNull(refundsXPRInfoIndex)) {
                                    refundsJson = null;
                                } else {
                                    refundsJson = cursor.getString(refundsXPRInfoIndex);
                                }
                                account.refundsXPRInfo = ProtonTypeConverters.INSTANCE.stringToAccountRefundsXPRInfo(refundsJson);
                            } else {
                                account = null;
                            }
                            // The provider is looked up by this row's chain id in the map filled
                            // earlier. The ChainAccount holds a null provider when the id is NULL
                            // or has no ChainProvider row.
                            chainAccount = new ChainAccount(account, providers.get(cursor.getString(accountChainIdIndex)));
                        } else {
                            chainAccount = null;
                        }
                        // The transaction is only read from, but it still has to be marked
                        // successful before returning. Otherwise endTransaction treats it as
                        // failed.
                        AccountDao_Impl.this.db.setTransactionSuccessful();
                        return chainAccount;
                    } finally {
                        // Closing the cursor and releasing the pooled query happen here even on an
                        // exception. This finally block runs before the outer one that ends the
                        // transaction.
                        cursor.close();
                        statement.release();
                    }
                } finally {
                    AccountDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns an empty list, so no converter classes are requested through this method. The
     * converters used above are reached through their INSTANCE singletons.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Fills the values of the given map in place with ChainProvider rows whose chainId is one of
     * its keys. Keys with no matching row keep a null value, and the map's key set does not
     * change.
     */
    private void __fetchRelationshipChainProvider(ArrayMap<String, ChainProvider> providers) {
        Set<String> keySet = providers.keySet();
        // With no keys there is nothing to look up and no query is run.
        if (keySet.isEmpty()) {
            return;
        }
        // Split large key sets into batches of 999 and fetch each batch recursively
        if (providers.size() > 999) {
            // Example with 2500 keys: full batches of 999 are sent at the 999th and the 1998th
            // key. The remaining 502 keys go after the loop, so every recursive call has at most
            // 999 keys and goes straight to the query path.
            ArrayMap<String, ChainProvider> batch = new ArrayMap<>(999);
            int size = providers.size();
            int index = 0;
            int batchCount = 0;
            while (true) {
                // The loop walks every key of the large map once by position, copying keys into
                // the current batch.
                if (index >= size) {
                    break;
                }
                batch.put(providers.keyAt(index), null);
                index++;
                batchCount++;
                // When a batch reaches 999 keys it is looked up, and its filled values are copied
                // back into the large map under the same keys. A new empty batch is then started.
                if (batchCount == 999) {
                    __fetchRelationshipChainProvider(batch);
                    // Every key in the batch already exists in providers, so putAll only replaces
                    // the null values with fetched providers.
                    providers.putAll((Map<? extends String, ? extends ChainProvider>) batch);
                    batch = new ArrayMap<>(999);
                    batchCount = 0;
                }
            }
            // When the key count is an exact multiple of 999, for example 1998, the last batch was
            // flushed inside the loop and batchCount is 0. No empty lookup is made.
            if (batchCount <= 0) {
                return;
            }
            __fetchRelationshipChainProvider(batch);
            providers.putAll((Map<? extends String, ? extends ChainProvider>) batch);
            // Returning here keeps the large map from ever being queried in one statement. 999
            // stays within SQLite's long-standing default limit of 999 bound parameters.
            return;
        }
        // Builds an IN list with one placeholder per key. For 3 keys, the statement ends in "IN
        // (?,?,?)".
        StringBuilder queryBuilder = StringUtil.newStringBuilder();
        queryBuilder.append("SELECT `chainId`,`name`,`description`,`iconUrl`,`isTestnet`,`chainUrl`,`hyperionHistoryUrl`,`explorerName`,`explorerUrl`,`resourceTokenSymbol`,`resourceTokenContract`,`systemTokenSymbol`,`systemTokenContract`,`createAccountPath`,`updateAccountAvatarPath`,`updateAccountNamePath`,`exchangeRatePath`,`chainUrls`,`hyperionHistoryUrls`,`protonChainUrl`,`kycProviders`,`chainUrlStats`,`hyperionHistoryUrlStats` FROM `ChainProvider` WHERE `chainId` IN (");
        int keyCount = keySet.size();
        StringUtil.appendPlaceholders(queryBuilder, keyCount);
        queryBuilder.append(")");
        // The number of arguments equals the number of keys, matching the placeholders appended
        // just above.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(queryBuilder.toString(), keyCount + 0);
        int argIndex = 1;
        // Keys are bound in key-set order. Order does not matter for an IN list, but each
        // placeholder gets exactly one key.
        for (String chainId : keySet) {
            if (chainId == null) {
                statement.bindNull(argIndex);
            } else {
                statement.bindString(argIndex, chainId);
            }
            argIndex++;
        }
        // No transaction is opened here. When called from findByAccountName, this query runs
        // inside that method's transaction.
        Cursor cursor = DBUtil.query(this.db, statement, false, null);
        try {
            // If the result has no chainId column, rows cannot be matched to keys, so the method
            // returns and every value stays null.
            int keyIndex = CursorUtil.getColumnIndex(cursor, "chainId");
            if (keyIndex == -1) {
                return;
            }
            // This resolves the same chainId column as keyIndex. That column supplies both the map
            // key and the provider's own chainId.
            int chainIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int iconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconUrl");
            int isTestnetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTestnet");
            int chainUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chainUrl");
            int hyperionHistoryUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hyperionHistoryUrl");
            int explorerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "explorerName");
            int explorerUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "explorerUrl");
            int resourceTokenSymbolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resourceTokenSymbol");
            int resourceTokenContractIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resourceTokenContract");
            int systemTokenSymbolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "systemTokenSymbol");
            int systemTokenContractIndex = CursorUtil.getColumnIndexOrThrow(cursor, "systemTokenContract");
            int createAccountPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createAccountPath");
            int updateAccountAvatarPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateAccountAvatarPath");
            int updateAccountNamePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateAccountNamePath");
            int exchangeRatePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exchangeRatePath");
            int chainUrlsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chainUrls");
            int hyperionHistoryUrlsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hyperionHistoryUrls");
            int protonChainUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "protonChainUrl");
            int kycProvidersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kycProviders");
            int chainUrlStatsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chainUrlStats");
            int hyperionHistoryUrlStatsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hyperionHistoryUrlStats");
            while (cursor.moveToNext()) {
                String key = cursor.getString(keyIndex);
                // Only rows whose chainId is already a key are stored. This keeps the map's key
                // set unchanged, although the IN clause already limits rows to requested ids.
                if (providers.containsKey(key)) {
                    // The constructor receives the scalar columns, with isTestnet rebuilt from a
                    // non-zero integer. chainUrls and hyperionHistoryUrls are turned into string
                    // lists through DefaultTypeConverters.
                    ChainProvider chainProvider = new ChainProvider(cursor.isNull(chainIdIndex) ? null : cursor.getString(chainIdIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(iconUrlIndex) ? null : cursor.getString(iconUrlIndex), cursor.getInt(isTestnetIndex) != 0, cursor.isNull(chainUrlIndex) ? null : cursor.getString(chainUrlIndex), cursor.isNull(hyperionHistoryUrlIndex) ? null : cursor.getString(hyperionHistoryUrlIndex), cursor.isNull(explorerNameIndex) ? null : cursor.getString(explorerNameIndex), cursor.isNull(explorerUrlIndex) ? null : cursor.getString(explorerUrlIndex), cursor.isNull(resourceTokenSymbolIndex) ? null : cursor.getString(resourceTokenSymbolIndex), cursor.isNull(resourceTokenContractIndex) ? null : cursor.getString(resourceTokenContractIndex), cursor.isNull(systemTokenSymbolIndex) ? null : cursor.getString(systemTokenSymbolIndex), cursor.isNull(systemTokenContractIndex) ? null : cursor.getString(systemTokenContractIndex), cursor.isNull(createAccountPathIndex) ? null : cursor.getString(createAccountPathIndex), cursor.isNull(updateAccountAvatarPathIndex) ? null : cursor.getString(updateAccountAvatarPathIndex), cursor.isNull(updateAccountNamePathIndex) ? null : cursor.getString(updateAccountNamePathIndex), cursor.isNull(exchangeRatePathIndex) ? null : cursor.getString(exchangeRatePathIndex), DefaultTypeConverters.INSTANCE.stringToStringList(cursor.isNull(chainUrlsIndex) ? null : cursor.getString(chainUrlsIndex)), DefaultTypeConverters.INSTANCE.stringToStringList(cursor.isNull(hyperionHistoryUrlsIndex) ? null : cursor.getString(hyperionHistoryUrlsIndex)));
                    // protonChainUrl, kycProviders and the two URL-stats lists are not constructor
                    // parameters. They are assigned on the new object after construction.
                    if (cursor.isNull(protonChainUrlIndex)) {
                        chainProvider.protonChainUrl = null;
                    } else {
                        chainProvider.protonChainUrl = cursor.getString(protonChainUrlIndex);
                    }
                    ProtonTypeConverters protonTypeConverters = ProtonTypeConverters.INSTANCE;
                    String kycProvidersJson = null;
                    if (!cursor.isNull(kycProvidersIndex)) {
                        kycProvidersJson = cursor.getString(kycProvidersIndex);
                    }
                    // kycProvidersJson stays null when the column is NULL, so the converter
                    // decides what an absent value becomes.
                    chainProvider.kycProviders = protonTypeConverters.stringToKYCProviderList(kycProvidersJson);
                    // Both URL-stats columns go through the same ProtonTypeConverters method, each
                    // receiving null when its column is NULL.
                    chainProvider.chainUrlStats = ProtonTypeConverters.INSTANCE.stringToChainUrlInfoList(cursor.isNull(chainUrlStatsIndex) ? null : cursor.getString(chainUrlStatsIndex));
                    chainProvider.hyperionHistoryUrlStats = ProtonTypeConverters.INSTANCE.stringToChainUrlInfoList(cursor.isNull(hyperionHistoryUrlStatsIndex) ? null : cursor.getString(hyperionHistoryUrlStatsIndex));
                    // The new provider replaces the null value for this key. If two rows shared a
                    // chainId, the later row would overwrite the earlier one.
                    providers.put(key, chainProvider);
                }
            }
        } finally {
            // The cursor is closed here whether the loop finishes or throws.
            cursor.close();
        }
    }
}
