/*
 * Defines the concrete Room database behind ProtonDb: it creates, checks and empties the SQLite
 * schema for five tables and hands out one DAO per table. When a connection opens, Room's open
 * helper drives the delegate built in createOpenHelper. That delegate creates the tables on a new
 * file, drops them on a destructive migration, compares each table's live schema with the expected
 * columns and indexes, and records an identity hash in room_master_table for later opens to check.
 * The invalidation tracker watches the same five tables so observers learn when their rows change.
 * The five DAO accessors share this instance as their lock, and each builds its DAO only once.
 */
package com.gardaren.protonsdk.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room subclass of ProtonDb that pairs the schema text in createAllTables with the expected
 * TableInfo objects in onValidateSchema, so the two must change together. The five volatile fields
 * cache DAO objects created on first request. clearAllTables and the accessors go through the
 * superclass's open helper and transaction methods rather than holding a connection of their own.
 */
@SuppressWarnings("unchecked")
public final class ProtonDb_Impl extends ProtonDb {
  /**
   * Lazily built DAO caches, one per accessor below. They are volatile so a DAO written inside the
   * synchronized block is seen fully built by threads that read it on the unsynchronized fast
   * path; without volatile, double-checked locking could publish a half-built object.
   */
  private volatile ChainProviderDao _chainProviderDao;

  private volatile TokenContractDao _tokenContractDao;

  private volatile AccountDao _accountDao;

  private volatile ActionDao _actionDao;

  private volatile ESRSessionDao _eSRSessionDao;

  /**
   * Builds the SupportSQLiteOpenHelper that Room opens the database through. The returned helper
   * owns creation, upgrade and open events, and each event is routed into the anonymous delegate
   * below. Nothing is opened here: the first request for a readable or writable database triggers
   * the callbacks.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper wraps the delegate, which is given version 32, together with the two hash
    // strings passed at the end of the constructor. On open, RoomOpenHelper compares those hashes
    // with the row stored in room_master_table to decide whether onValidateSchema must run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(32) {
      // Runs on a new database file, or after dropAllTables during a destructive migration. It
      // issues one statement per table, then the index, then the master table and its row. Each
      // table uses IF NOT EXISTS, so a table that already exists is left as it is rather than
      // raising an error.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every ChainProvider column is NOT NULL, so inserting a row with any null field fails at
        // the SQLite level. chainId is the sole primary key, so two providers with the same
        // chainId cannot both be stored; what happens on such a clash depends on the conflict
        // strategy of the DAO statement.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChainProvider` (`chainId` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `isTestnet` INTEGER NOT NULL, `chainUrl` TEXT NOT NULL, `hyperionHistoryUrl` TEXT NOT NULL, `explorerName` TEXT NOT NULL, `explorerUrl` TEXT NOT NULL, `resourceTokenSymbol` TEXT NOT NULL, `resourceTokenContract` TEXT NOT NULL, `systemTokenSymbol` TEXT NOT NULL, `systemTokenContract` TEXT NOT NULL, `createAccountPath` TEXT NOT NULL, `updateAccountAvatarPath` TEXT NOT NULL, `updateAccountNamePath` TEXT NOT NULL, `exchangeRatePath` TEXT NOT NULL, `chainUrls` TEXT NOT NULL, `hyperionHistoryUrls` TEXT NOT NULL, `protonChainUrl` TEXT NOT NULL, `kycProviders` TEXT NOT NULL, `chainUrlStats` TEXT NOT NULL, `hyperionHistoryUrlStats` TEXT NOT NULL, PRIMARY KEY(`chainId`))");
        // TokenContract is keyed by id alone, with every column NOT NULL. blacklisted,
        // isSystemToken and rank are INTEGER columns and the rest are TEXT, so values of other
        // kinds must be turned into text or whole numbers before they are written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TokenContract` (`id` TEXT NOT NULL, `contract` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `description` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `precisionSymbol` TEXT NOT NULL, `blacklisted` INTEGER NOT NULL, `isSystemToken` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `rates` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Account is keyed by accountName. The NOT NULL column groups (net_limit_, cpu_limit_,
        // total_resources_) must always be filled. coreLiquidBalance and the whole
        // self_delegated_bandwidth_ and voter_info_ groups are nullable, so an account row may
        // have no values for those groups.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`accountName` TEXT NOT NULL, `headBlockNum` INTEGER NOT NULL, `headBlockTime` TEXT NOT NULL, `privileged` INTEGER NOT NULL, `lastCodeUpdate` TEXT NOT NULL, `created` TEXT NOT NULL, `coreLiquidBalance` TEXT, `ramQuota` INTEGER NOT NULL, `netWeight` INTEGER NOT NULL, `cpuWeight` INTEGER NOT NULL, `ramUsage` INTEGER NOT NULL, `permissions` TEXT NOT NULL, `accountChainId` TEXT NOT NULL, `accountContact` TEXT NOT NULL, `votersXPRInfo` TEXT NOT NULL, `refundsXPRInfo` TEXT NOT NULL, `net_limit_used` INTEGER NOT NULL, `net_limit_available` INTEGER NOT NULL, `net_limit_max` INTEGER NOT NULL, `cpu_limit_used` INTEGER NOT NULL, `cpu_limit_available` INTEGER NOT NULL, `cpu_limit_max` INTEGER NOT NULL, `total_resources_owner` TEXT NOT NULL, `total_resources_netWeight` TEXT NOT NULL, `total_resources_cpuWeight` TEXT NOT NULL, `total_resources_ramBytes` INTEGER NOT NULL, `self_delegated_bandwidth_from` TEXT, `self_delegated_bandwidth_to` TEXT, `self_delegated_bandwidth_netWeight` TEXT, `self_delegated_bandwidth_cpuWeight` TEXT, `voter_info_owner` TEXT, `voter_info_proxy` TEXT, `voter_info_staked` INTEGER, `voter_info_lastVoteWeight` TEXT, `voter_info_proxiedVoteWeight` TEXT, `voter_info_isProxy` INTEGER, PRIMARY KEY(`accountName`))");
        // The Action key spans four columns in this order: accountName, action_trace_trxId,
        // action_trace_act_name, action_trace_act_authorization. Two actions clash only when all
        // four match. For example, the same transaction with the same action name stored for two
        // different account names gives two separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Action` (`globalActionSeq` INTEGER NOT NULL, `blockNum` INTEGER NOT NULL, `blockTime` TEXT NOT NULL, `accountName` TEXT NOT NULL, `accountContact` TEXT NOT NULL, `action_trace_trxId` TEXT NOT NULL, `action_trace_act_account` TEXT NOT NULL, `action_trace_act_name` TEXT NOT NULL, `action_trace_act_authorization` TEXT NOT NULL, `action_trace_act_data_from` TEXT, `action_trace_act_data_to` TEXT, `action_trace_act_data_quantity` TEXT, `action_trace_act_data_memo` TEXT, `action_trace_act_data_receiver` TEXT, `action_trace_act_data_stakeCpuQuantity` TEXT, `action_trace_act_data_stakeNetQuantity` TEXT, `action_trace_act_data_unStakeCpuQuantity` TEXT, `action_trace_act_data_unStakeNetQuantity` TEXT, PRIMARY KEY(`accountName`, `action_trace_trxId`, `action_trace_act_name`, `action_trace_act_authorization`))");
        // Non-unique index over accountName, action_trace_act_account and
        // action_trace_act_data_quantity, in that column order. It helps lookups that filter on
        // accountName first, and it allows duplicate triples. Its name must match the Index built
        // in onValidateSchema exactly, or validation fails.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Action_accountName_action_trace_act_account_action_trace_act_data_quantity` ON `Action` (`accountName`, `action_trace_act_account`, `action_trace_act_data_quantity`)");
        // ESRSession is keyed by id. Its first seven columns are NOT NULL, but every requester_
        // column is nullable, even those whose Account counterpart is NOT NULL. A session row can
        // therefore be stored with all requester_ columns null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ESRSession` (`id` TEXT NOT NULL, `signer` TEXT NOT NULL, `callbackUrl` TEXT NOT NULL, `receiveKey` TEXT NOT NULL, `receiveChannelUrl` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `requester_accountName` TEXT, `requester_headBlockNum` INTEGER, `requester_headBlockTime` TEXT, `requester_privileged` INTEGER, `requester_lastCodeUpdate` TEXT, `requester_created` TEXT, `requester_coreLiquidBalance` TEXT, `requester_ramQuota` INTEGER, `requester_netWeight` INTEGER, `requester_cpuWeight` INTEGER, `requester_ramUsage` INTEGER, `requester_permissions` TEXT, `requester_accountChainId` TEXT, `requester_accountContact` TEXT, `requester_votersXPRInfo` TEXT, `requester_refundsXPRInfo` TEXT, `requester_net_limit_used` INTEGER, `requester_net_limit_available` INTEGER, `requester_net_limit_max` INTEGER, `requester_cpu_limit_used` INTEGER, `requester_cpu_limit_available` INTEGER, `requester_cpu_limit_max` INTEGER, `requester_total_resources_owner` TEXT, `requester_total_resources_netWeight` TEXT, `requester_total_resources_cpuWeight` TEXT, `requester_total_resources_ramBytes` INTEGER, `requester_self_delegated_bandwidth_from` TEXT, `requester_self_delegated_bandwidth_to` TEXT, `requester_self_delegated_bandwidth_netWeight` TEXT, `requester_self_delegated_bandwidth_cpuWeight` TEXT, `requester_voter_info_owner` TEXT, `requester_voter_info_proxy` TEXT, `requester_voter_info_staked` INTEGER, `requester_voter_info_lastVoteWeight` TEXT, `requester_voter_info_proxiedVoteWeight` TEXT, `requester_voter_info_isProxy` INTEGER, PRIMARY KEY(`id`))");
        // Bookkeeping table that RoomOpenHelper reads on open to find the identity hash of the
        // schema that created the file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the single row keyed by this id, so re-running creation
        // never leaves two hash rows behind. The stored hash must equal the identity hash passed
        // to RoomOpenHelper, or later opens fall back to full schema validation.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '34e4a9a465bf4146cbf483f06b3ea9f4')");
      }

      // Called by RoomOpenHelper when a destructive migration is allowed and no migration path
      // fits. It drops the five data tables, and with them their index, but leaves
      // room_master_table in place. createAllTables then runs afterwards and overwrites the hash
      // row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ChainProvider`");
        _db.execSQL("DROP TABLE IF EXISTS `TokenContract`");
        _db.execSQL("DROP TABLE IF EXISTS `Account`");
        _db.execSQL("DROP TABLE IF EXISTS `Action`");
        _db.execSQL("DROP TABLE IF EXISTS `ESRSession`");
        // mCallbacks is null when no RoomDatabase.Callback was registered, so each callback loop
        // checks it first. The loop size is read once, so callbacks added during the loop are not
        // invoked.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, right after createAllTables on a brand new database. It only forwards the
      // event, so registered callbacks can seed rows into tables that already exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the tracker is set up, so tracker code and callbacks that
        // go through the RoomDatabase see this connection.
        mDatabase = _db;
        // Sets up the invalidation tracker on this connection before user callbacks run. Writes
        // made from a callback's onOpen are then already tracked, and observers of the five tables
        // are told about them.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations are applied and removes the FTS sync triggers the library installs,
      // so migration statements are not affected by stale triggers.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No post-migration work is needed, so this is left empty on purpose.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Called when the stored identity hash does not match, typically after a migration. For each
      // table in turn it builds the expected TableInfo, reads the live one with TableInfo.read,
      // and compares them with equals. It returns a failure for the first mismatching table
      // without checking the rest; ValidationResult(true, null) is reached only when all five
      // tables match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each map is sized to its column count: 23 here, then 11, 36, 18 and 43. Column arguments
        // are name, SQLite type, notNull, primary-key position (1-based, with 0 meaning not in the
        // key) and default value, which is null for every column here.
        final HashMap<String, TableInfo.Column> _columnsChainProvider = new HashMap<String, TableInfo.Column>(23);
        // chainId has key position 1, which matches PRIMARY KEY(`chainId`) in createAllTables. Any
        // other value here would make equals fail against the live table.
        _columnsChainProvider.put("chainId", new TableInfo.Column("chainId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainProvider.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainProvider.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainProvider.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainProvider.put("isTestnet", new TableInfo.Column("isTestnet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainProvider.put("chainUrl", new TableInfo.Column("chainUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainProvider.put("hyperionHistoryUrl", new TableInfo.Column("hyperionHistoryUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainProvider.put("explorerName", new TableInfo.Column("explorerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainProvider.put("explorerUrl", new TableInfo.Column("explorerUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainProvider.put("resourceTokenSymbol", new TableInfo.Column("resourceTokenSymbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainProvider.put("resourceTokenContract", new TableInfo.Column("resourceTokenContract", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainProvider.put("systemTokenSymbol", new TableInfo.Column("systemTokenSymbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainProvider.put("systemTokenContract", new TableInfo.Column("systemTokenContract", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainProvider.put("createAccountPath", new TableInfo.Column("createAccountPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainProvider.put("updateAccountAvatarPath", new TableInfo.Column("updateAccountAvatarPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainProvider.put("updateAccountNamePath", new TableInfo.Column("updateAccountNamePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainProvider.put("exchangeRatePath", new TableInfo.Column("exchangeRatePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainProvider.put("chainUrls", new TableInfo.Column("chainUrls", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainProvider.put("hyperionHistoryUrls", new TableInfo.Column("hyperionHistoryUrls", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainProvider.put("protonChainUrl", new TableInfo.Column("protonChainUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainProvider.put("kycProviders", new TableInfo.Column("kycProviders", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainProvider.put("chainUrlStats", new TableInfo.Column("chainUrlStats", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainProvider.put("hyperionHistoryUrlStats", new TableInfo.Column("hyperionHistoryUrlStats", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected ChainProvider table has no foreign keys and no indices. An index added to
        // this table by other code would therefore make validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChainProvider = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChainProvider = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChainProvider = new TableInfo("ChainProvider", _columnsChainProvider, _foreignKeysChainProvider, _indicesChainProvider);
        // TableInfo.read queries SQLite's table metadata for ChainProvider. A table that is
        // missing or altered yields a TableInfo that is not equal to the expected one, and the
        // check below fails.
        final TableInfo _existingChainProvider = TableInfo.read(_db, "ChainProvider");
        // equals compares the table name, columns (type, nullability, key position), foreign keys
        // and indices. It does not compare row contents.
        if (!_infoChainProvider.equals(_existingChainProvider)) {
          // The failure message names the table and its entity class, then prints both TableInfo
          // values. RoomOpenHelper raises it as an error, so the expected and found text is what a
          // maintainer sees when the schema drifts.
          return new RoomOpenHelper.ValidationResult(false, "ChainProvider(com.gardaren.protonsdk.model.ChainProvider).\n"
                  + " Expected:\n" + _infoChainProvider + "\n"
                  + " Found:\n" + _existingChainProvider);
        }
        // Same check for TokenContract: 11 columns, id as key position 1, and no foreign keys or
        // indices.
        final HashMap<String, TableInfo.Column> _columnsTokenContract = new HashMap<String, TableInfo.Column>(11);
        _columnsTokenContract.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenContract.put("contract", new TableInfo.Column("contract", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenContract.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenContract.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenContract.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenContract.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenContract.put("precisionSymbol", new TableInfo.Column("precisionSymbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenContract.put("blacklisted", new TableInfo.Column("blacklisted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenContract.put("isSystemToken", new TableInfo.Column("isSystemToken", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenContract.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenContract.put("rates", new TableInfo.Column("rates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTokenContract = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTokenContract = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTokenContract = new TableInfo("TokenContract", _columnsTokenContract, _foreignKeysTokenContract, _indicesTokenContract);
        final TableInfo _existingTokenContract = TableInfo.read(_db, "TokenContract");
        if (!_infoTokenContract.equals(_existingTokenContract)) {
          return new RoomOpenHelper.ValidationResult(false, "TokenContract(com.gardaren.protonsdk.model.TokenContract).\n"
                  + " Expected:\n" + _infoTokenContract + "\n"
                  + " Found:\n" + _existingTokenContract);
        }
        // Account check. Its 36 columns must match the CREATE statement column for column,
        // including which ones are nullable.
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(36);
        _columnsAccount.put("accountName", new TableInfo.Column("accountName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("headBlockNum", new TableInfo.Column("headBlockNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("headBlockTime", new TableInfo.Column("headBlockTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("privileged", new TableInfo.Column("privileged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("lastCodeUpdate", new TableInfo.Column("lastCodeUpdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // coreLiquidBalance is the only nullable column among the leading scalar fields, matching
        // the DDL, where it lacks NOT NULL.
        _columnsAccount.put("coreLiquidBalance", new TableInfo.Column("coreLiquidBalance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("ramQuota", new TableInfo.Column("ramQuota", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("netWeight", new TableInfo.Column("netWeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("cpuWeight", new TableInfo.Column("cpuWeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("ramUsage", new TableInfo.Column("ramUsage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("permissions", new TableInfo.Column("permissions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("accountChainId", new TableInfo.Column("accountChainId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("accountContact", new TableInfo.Column("accountContact", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("votersXPRInfo", new TableInfo.Column("votersXPRInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("refundsXPRInfo", new TableInfo.Column("refundsXPRInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("net_limit_used", new TableInfo.Column("net_limit_used", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("net_limit_available", new TableInfo.Column("net_limit_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("net_limit_max", new TableInfo.Column("net_limit_max", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("cpu_limit_used", new TableInfo.Column("cpu_limit_used", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("cpu_limit_available", new TableInfo.Column("cpu_limit_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("cpu_limit_max", new TableInfo.Column("cpu_limit_max", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("total_resources_owner", new TableInfo.Column("total_resources_owner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("total_resources_netWeight", new TableInfo.Column("total_resources_netWeight", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("total_resources_cpuWeight", new TableInfo.Column("total_resources_cpuWeight", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("total_resources_ramBytes", new TableInfo.Column("total_resources_ramBytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From here on, the self_delegated_bandwidth_ and voter_info_ columns are declared
        // nullable (notNull false), mirroring the DDL. If these groups were made required in one
        // place only, validation would reject the database.
        _columnsAccount.put("self_delegated_bandwidth_from", new TableInfo.Column("self_delegated_bandwidth_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("self_delegated_bandwidth_to", new TableInfo.Column("self_delegated_bandwidth_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("self_delegated_bandwidth_netWeight", new TableInfo.Column("self_delegated_bandwidth_netWeight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("self_delegated_bandwidth_cpuWeight", new TableInfo.Column("self_delegated_bandwidth_cpuWeight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("voter_info_owner", new TableInfo.Column("voter_info_owner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("voter_info_proxy", new TableInfo.Column("voter_info_proxy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("voter_info_staked", new TableInfo.Column("voter_info_staked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("voter_info_lastVoteWeight", new TableInfo.Column("voter_info_lastVoteWeight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("voter_info_proxiedVoteWeight", new TableInfo.Column("voter_info_proxiedVoteWeight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("voter_info_isProxy", new TableInfo.Column("voter_info_isProxy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("Account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(_db, "Account");
        if (!_infoAccount.equals(_existingAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "Account(com.gardaren.protonsdk.model.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        // Action check. Its 18 columns include a four-part key whose positions must follow the
        // PRIMARY KEY clause order.
        final HashMap<String, TableInfo.Column> _columnsAction = new HashMap<String, TableInfo.Column>(18);
        // globalActionSeq has key position 0, so it is not part of the key, and equal values in
        // different rows are allowed.
        _columnsAction.put("globalActionSeq", new TableInfo.Column("globalActionSeq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAction.put("blockNum", new TableInfo.Column("blockNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAction.put("blockTime", new TableInfo.Column("blockTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key positions: accountName 1, action_trace_trxId 2, action_trace_act_name 3,
        // action_trace_act_authorization 4. Swapping two positions would fail validation even
        // though the same columns form the key.
        _columnsAction.put("accountName", new TableInfo.Column("accountName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAction.put("accountContact", new TableInfo.Column("accountContact", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAction.put("action_trace_trxId", new TableInfo.Column("action_trace_trxId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAction.put("action_trace_act_account", new TableInfo.Column("action_trace_act_account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAction.put("action_trace_act_name", new TableInfo.Column("action_trace_act_name", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAction.put("action_trace_act_authorization", new TableInfo.Column("action_trace_act_authorization", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAction.put("action_trace_act_data_from", new TableInfo.Column("action_trace_act_data_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAction.put("action_trace_act_data_to", new TableInfo.Column("action_trace_act_data_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAction.put("action_trace_act_data_quantity", new TableInfo.Column("action_trace_act_data_quantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAction.put("action_trace_act_data_memo", new TableInfo.Column("action_trace_act_data_memo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAction.put("action_trace_act_data_receiver", new TableInfo.Column("action_trace_act_data_receiver", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAction.put("action_trace_act_data_stakeCpuQuantity", new TableInfo.Column("action_trace_act_data_stakeCpuQuantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAction.put("action_trace_act_data_stakeNetQuantity", new TableInfo.Column("action_trace_act_data_stakeNetQuantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAction.put("action_trace_act_data_unStakeCpuQuantity", new TableInfo.Column("action_trace_act_data_unStakeCpuQuantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAction.put("action_trace_act_data_unStakeNetQuantity", new TableInfo.Column("action_trace_act_data_unStakeNetQuantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAction = new HashSet<TableInfo.ForeignKey>(0);
        // Action is the only table with an expected index, so this set is sized 1 and holds
        // exactly the index created in createAllTables.
        final HashSet<TableInfo.Index> _indicesAction = new HashSet<TableInfo.Index>(1);
        // The false marks the index as non-unique. The column list order must match the CREATE
        // INDEX order, because a reordered index compares unequal.
        _indicesAction.add(new TableInfo.Index("index_Action_accountName_action_trace_act_account_action_trace_act_data_quantity", false, Arrays.asList("accountName","action_trace_act_account","action_trace_act_data_quantity")));
        final TableInfo _infoAction = new TableInfo("Action", _columnsAction, _foreignKeysAction, _indicesAction);
        final TableInfo _existingAction = TableInfo.read(_db, "Action");
        if (!_infoAction.equals(_existingAction)) {
          return new RoomOpenHelper.ValidationResult(false, "Action(com.gardaren.protonsdk.model.Action).\n"
                  + " Expected:\n" + _infoAction + "\n"
                  + " Found:\n" + _existingAction);
        }
        // ESRSession check over 43 columns. Only id is in the key, at position 1.
        final HashMap<String, TableInfo.Column> _columnsESRSession = new HashMap<String, TableInfo.Column>(43);
        _columnsESRSession.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("signer", new TableInfo.Column("signer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("callbackUrl", new TableInfo.Column("callbackUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("receiveKey", new TableInfo.Column("receiveKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("receiveChannelUrl", new TableInfo.Column("receiveChannelUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Every requester_ column is expected with notNull false, including those whose Account
        // twin is NOT NULL, such as requester_headBlockNum.
        _columnsESRSession.put("requester_accountName", new TableInfo.Column("requester_accountName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_headBlockNum", new TableInfo.Column("requester_headBlockNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_headBlockTime", new TableInfo.Column("requester_headBlockTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_privileged", new TableInfo.Column("requester_privileged", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_lastCodeUpdate", new TableInfo.Column("requester_lastCodeUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_created", new TableInfo.Column("requester_created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_coreLiquidBalance", new TableInfo.Column("requester_coreLiquidBalance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_ramQuota", new TableInfo.Column("requester_ramQuota", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_netWeight", new TableInfo.Column("requester_netWeight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_cpuWeight", new TableInfo.Column("requester_cpuWeight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_ramUsage", new TableInfo.Column("requester_ramUsage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_permissions", new TableInfo.Column("requester_permissions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_accountChainId", new TableInfo.Column("requester_accountChainId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_accountContact", new TableInfo.Column("requester_accountContact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_votersXPRInfo", new TableInfo.Column("requester_votersXPRInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_refundsXPRInfo", new TableInfo.Column("requester_refundsXPRInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_net_limit_used", new TableInfo.Column("requester_net_limit_used", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_net_limit_available", new TableInfo.Column("requester_net_limit_available", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_net_limit_max", new TableInfo.Column("requester_net_limit_max", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_cpu_limit_used", new TableInfo.Column("requester_cpu_limit_used", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_cpu_limit_available", new TableInfo.Column("requester_cpu_limit_available", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_cpu_limit_max", new TableInfo.Column("requester_cpu_limit_max", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_total_resources_owner", new TableInfo.Column("requester_total_resources_owner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_total_resources_netWeight", new TableInfo.Column("requester_total_resources_netWeight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_total_resources_cpuWeight", new TableInfo.Column("requester_total_resources_cpuWeight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_total_resources_ramBytes", new TableInfo.Column("requester_total_resources_ramBytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_self_delegated_bandwidth_from", new TableInfo.Column("requester_self_delegated_bandwidth_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_self_delegated_bandwidth_to", new TableInfo.Column("requester_self_delegated_bandwidth_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_self_delegated_bandwidth_netWeight", new TableInfo.Column("requester_self_delegated_bandwidth_netWeight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_self_delegated_bandwidth_cpuWeight", new TableInfo.Column("requester_self_delegated_bandwidth_cpuWeight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_voter_info_owner", new TableInfo.Column("requester_voter_info_owner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_voter_info_proxy", new TableInfo.Column("requester_voter_info_proxy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_voter_info_staked", new TableInfo.Column("requester_voter_info_staked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_voter_info_lastVoteWeight", new TableInfo.Column("requester_voter_info_lastVoteWeight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_voter_info_proxiedVoteWeight", new TableInfo.Column("requester_voter_info_proxiedVoteWeight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsESRSession.put("requester_voter_info_isProxy", new TableInfo.Column("requester_voter_info_isProxy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysESRSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesESRSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoESRSession = new TableInfo("ESRSession", _columnsESRSession, _foreignKeysESRSession, _indicesESRSession);
        final TableInfo _existingESRSession = TableInfo.read(_db, "ESRSession");
        if (!_infoESRSession.equals(_existingESRSession)) {
          return new RoomOpenHelper.ValidationResult(false, "ESRSession(com.gardaren.protonsdk.model.ESRSession).\n"
                  + " Expected:\n" + _infoESRSession + "\n"
                  + " Found:\n" + _existingESRSession);
        }
        // Reached only when all five tables matched, so the open goes ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "34e4a9a465bf4146cbf483f06b3ea9f4", "2fe4d92cf11318125655dea541bf6d8b");
    // Combines the application context and file name from the Room configuration with the callback
    // above. The name may be null, which gives an in-memory database under SupportSQLiteOpenHelper
    // rules.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the concrete helper, so swapping the factory changes the
    // SQLite binding without touching this schema code.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that notifies observers when any of the five tables changes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow-table mappings and no view-to-table mappings, since the schema defines neither FTS
    // tables nor views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names listed must match the table names exactly. A table left off this list would never
    // trigger observer refreshes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChainProvider","TokenContract","Account","Action","ESRSession");
  }

  /**
   * Deletes all rows from the five tables while keeping the schema and room_master_table, then
   * compacts the file.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was configured to allow
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five DELETEs run in one transaction, so a failure partway through rolls them all back
      // and no table is left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ChainProvider`");
      _db.execSQL("DELETE FROM `TokenContract`");
      _db.execSQL("DELETE FROM `Account`");
      _db.execSQL("DELETE FROM `Action`");
      _db.execSQL("DELETE FROM `ESRSession`");
      // Marks success only after all five deletes. If one throws, endTransaction in the finally
      // block rolls back.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits or rolls back depending on whether success was marked. It runs even
      // when a delete threw.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages into the main file before VACUUM, and the
      // returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already held an outer
      // transaction, this one was nested and the connection is still in a transaction, so VACUUM
      // is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation declares as required. Room
   * uses this map to check that the converters a builder supplies cover every DAO.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry comes from the matching _Impl class's static method, so adding a DAO means adding
    // a line here as well.
    _typeConvertersMap.put(ChainProviderDao.class, ChainProviderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TokenContractDao.class, TokenContractDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountDao.class, AccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActionDao.class, ActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ESRSessionDao.class, ESRSessionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns a single ChainProviderDao_Impl bound to this database, built on first call by
   * double-checked locking.
   */
  @Override
  public ChainProviderDao chainProviderDao() {
    // Fast path without the lock: once the volatile field is set, later calls return it directly.
    if (_chainProviderDao != null) {
      return _chainProviderDao;
    } else {
      // Locks on the database instance, a lock shared by all five accessors. Two threads racing on
      // different DAOs therefore briefly wait on each other.
      synchronized(this) {
        // Re-checks under the lock, because another thread may have built the DAO between the
        // first check and taking the lock. Without this check two instances could be created.
        if(_chainProviderDao == null) {
          _chainProviderDao = new ChainProviderDao_Impl(this);
        }
        return _chainProviderDao;
      }
    }
  }

  /**
   * Same lazy, double-checked pattern as chainProviderDao, caching a TokenContractDao_Impl in
   * _tokenContractDao.
   */
  @Override
  public TokenContractDao tokenContractDao() {
    if (_tokenContractDao != null) {
      return _tokenContractDao;
    } else {
      synchronized(this) {
        if(_tokenContractDao == null) {
          _tokenContractDao = new TokenContractDao_Impl(this);
        }
        return _tokenContractDao;
      }
    }
  }

  /**
   * Same pattern, returning a single AccountDao_Impl for this database instance.
   */
  @Override
  public AccountDao accountDao() {
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  /**
   * Same pattern, returning a single ActionDao_Impl for this database instance.
   */
  @Override
  public ActionDao actionDao() {
    if (_actionDao != null) {
      return _actionDao;
    } else {
      synchronized(this) {
        if(_actionDao == null) {
          _actionDao = new ActionDao_Impl(this);
        }
        return _actionDao;
      }
    }
  }

  /**
   * Same pattern, backed by the _eSRSessionDao field, returning a single ESRSessionDao_Impl bound
   * to this database.
   */
  @Override
  public ESRSessionDao esrSessionDao() {
    if (_eSRSessionDao != null) {
      return _eSRSessionDao;
    } else {
      synchronized(this) {
        if(_eSRSessionDao == null) {
          _eSRSessionDao = new ESRSessionDao_Impl(this);
        }
        return _eSRSessionDao;
      }
    }
  }
}
