/*
 * Room's concrete database for two tables, Session and AccountDepositAddress. createOpenHelper
 * builds an open callback that creates, drops and validates both tables against the expected
 * schema at version 2. The same callback hands the opened database to the invalidation tracker,
 * which watches those two table names. Each DAO is created lazily, once, with double-checked
 * locking over a volatile field. clearAllTables empties both tables in one transaction, then
 * checkpoints and vacuums the file.
 */
package com.gardaren.protonwallet.db;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProtonWalletDb_Impl extends ProtonWalletDb {
  // Volatile, so a DAO published inside the synchronized block is seen fully built by threads that
  // read it without the lock.
  private volatile SessionDao _sessionDao;

  private volatile AccountDepositAddressDao _accountDepositAddressDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version. The two strings passed at the end are the identity hashes that
    // RoomOpenHelper compares with room_master_table to detect a schema mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and nullability must match onValidateSchema and the DAO bindings.
        // userChainAccount is the only nullable Session column, and userId is the primary key, so
        // there is one row per user.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Session` (`token` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `expiresAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `userId` TEXT NOT NULL, `userEmail` TEXT NOT NULL, `userEmailVerified` INTEGER NOT NULL, `userChainAccount` TEXT, `userStatus` TEXT NOT NULL, `userCreatedAt` INTEGER NOT NULL, `userUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // The three-column primary key allows one row per combination of account, coin and wallet;
        // tokenContract is stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AccountDepositAddress` (`accountName` TEXT NOT NULL, `coin` TEXT NOT NULL, `wallet` TEXT NOT NULL, `tokenContract` TEXT NOT NULL, `address` TEXT,  PRIMARY KEY(`accountName`, `coin`, `wallet`))");
        // An index on the same three columns, in key order; it must also be listed in the
        // validation below, or validation fails.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AccountDepositAddress_accountName_coin_wallet` ON `AccountDepositAddress` (`accountName`, `coin`, `wallet`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema's identity hash so a later open can tell whether the stored schema
        // matches this code.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd8823745a525d47548bdf09c5c347ef4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used on destructive migration: both tables are dropped, then each registered callback is
        // told through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `Session`");
        _db.execSQL("DROP TABLE IF EXISTS `AccountDepositAddress`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Lets registered callbacks act once the tables exist in a fresh database.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database for the base class and starts the invalidation tracker on it
        // before any registered callback runs.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any full-text-search sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected Session layout. Each Column gives its name, type, NOT NULL flag and
        // position in the primary key, where 0 means not part of the key; userId is the one key
        // column, at position 1.
        final HashMap<String, TableInfo.Column> _columnsSession = new HashMap<String, TableInfo.Column>(12);
        _columnsSession.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("expiresAt", new TableInfo.Column("expiresAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("userEmail", new TableInfo.Column("userEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("userEmailVerified", new TableInfo.Column("userEmailVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("userChainAccount", new TableInfo.Column("userChainAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("userStatus", new TableInfo.Column("userStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("userCreatedAt", new TableInfo.Column("userCreatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("userUpdatedAt", new TableInfo.Column("userUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSession = new TableInfo("Session", _columnsSession, _foreignKeysSession, _indicesSession);
        // TableInfo.read inspects the live table; any difference in columns, keys or indices fails
        // the open, with both layouts in the message.
        final TableInfo _existingSession = TableInfo.read(_db, "Session");
        if (! _infoSession.equals(_existingSession)) {
          return new RoomOpenHelper.ValidationResult(false, "Session(com.gardaren.protonwallet.model.Session).\n"
                  + " Expected:\n" + _infoSession + "\n"
                  + " Found:\n" + _existingSession);
        }
        final HashMap<String, TableInfo.Column> _columnsAccountDepositAddress = new HashMap<String, TableInfo.Column>(5);
        // accountName, coin and wallet take key positions 1, 2 and 3, matching PRIMARY
        // KEY(accountName, coin, wallet).
        _columnsAccountDepositAddress.put("accountName", new TableInfo.Column("accountName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountDepositAddress.put("coin", new TableInfo.Column("coin", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountDepositAddress.put("wallet", new TableInfo.Column("wallet", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountDepositAddress.put("tokenContract", new TableInfo.Column("tokenContract", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountDepositAddress.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountDepositAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountDepositAddress = new HashSet<TableInfo.Index>(1);
        // A non-unique index with all three columns ascending, matching the CREATE INDEX in
        // createAllTables.
        _indicesAccountDepositAddress.add(new TableInfo.Index("index_AccountDepositAddress_accountName_coin_wallet", false, Arrays.asList("accountName","coin","wallet"), Arrays.asList("ASC","ASC","ASC")));
        final TableInfo _infoAccountDepositAddress = new TableInfo("AccountDepositAddress", _columnsAccountDepositAddress, _foreignKeysAccountDepositAddress, _indicesAccountDepositAddress);
        final TableInfo _existingAccountDepositAddress = TableInfo.read(_db, "AccountDepositAddress");
        if (! _infoAccountDepositAddress.equals(_existingAccountDepositAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "AccountDepositAddress(com.gardaren.protonwallet.model.AccountDepositAddress).\n"
                  + " Expected:\n" + _infoAccountDepositAddress + "\n"
                  + " Found:\n" + _existingAccountDepositAddress);
        }
        // Both tables matched, so the open proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d8823745a525d47548bdf09c5c347ef4", "00863b6a2811ee1f533e08ad285a1275");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the real helper, using the database name and the callback
    // above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the tables whose writes notify observers; there are no shadow tables or views, so both
    // maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Session","AccountDepositAddress");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs run in one transaction: either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Session`");
      _db.execSQL("DELETE FROM `AccountDepositAddress`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // In finally, so it runs even if the deletes threw; a full WAL checkpoint writes pending
      // pages back into the main database file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an enclosing transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO reports the type converters it needs through its own getRequiredConverters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SessionDao.class, SessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountDepositAddressDao.class, AccountDepositAddressDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public SessionDao sessionDao() {
    // A fast path without locking once the DAO exists; the second null check inside the lock stops
    // two threads from each building one.
    if (_sessionDao != null) {
      return _sessionDao;
    } else {
      synchronized(this) {
        if(_sessionDao == null) {
          _sessionDao = new SessionDao_Impl(this);
        }
        return _sessionDao;
      }
    }
  }

  @Override
  public AccountDepositAddressDao accountDepositAddressDao() {
    // The same lazy, double-checked creation as sessionDao.
    if (_accountDepositAddressDao != null) {
      return _accountDepositAddressDao;
    } else {
      synchronized(this) {
        if(_accountDepositAddressDao == null) {
          _accountDepositAddressDao = new AccountDepositAddressDao_Impl(this);
        }
        return _accountDepositAddressDao;
      }
    }
  }
}
