/*
 * Room queries for stored deposit addresses, all suspending so they must run in coroutines; rows
 * are keyed by account name, coin and wallet together.
 */
package com.gardaren.protonwallet.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.gardaren.protonwallet.model.AccountDepositAddress

@Dao
interface AccountDepositAddressDao {
    @Query("SELECT * FROM AccountDepositAddress")
    suspend fun findAll(): MutableList<AccountDepositAddress>

    @Query("SELECT * FROM AccountDepositAddress WHERE accountName = :accountName")
    suspend fun findAllAccountAddresses(accountName: String?): MutableList<AccountDepositAddress>

    /**
     * Matches the full composite key, so at most one row returns, or null; a null argument matches
     * nothing because SQL equality with NULL is never true.
     */
    @Query("SELECT * FROM AccountDepositAddress WHERE accountName = :accountName AND coin = :coin AND wallet = :wallet")
    suspend fun findAccountAddress(accountName: String?, coin: String?, wallet: String?): AccountDepositAddress?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(accountDepositAddress: AccountDepositAddress?)

    /**
     * Changes only a row with the same primary key and does nothing when none exists, unlike
     * insert, which replaces.
     */
    @Update
    suspend fun update(accountDepositAddress: AccountDepositAddress?)

    @Query("DELETE FROM AccountDepositAddress")
    suspend fun removeAll()
}
