/*
 * Declares the Room access interfaces for the chain providers, accounts, token contracts, history
 * actions and signing-request sessions. Inserts replace rows that conflict, so saving the same
 * item again overwrites it. Room creates the implementations, such as ActionDao_Impl.
 */
package com.gardaren.protonsdk.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.gardaren.protonsdk.model.Account
import com.gardaren.protonsdk.model.Action
import com.gardaren.protonsdk.model.ChainAccount
import com.gardaren.protonsdk.model.ChainProvider
import com.gardaren.protonsdk.model.ESRSession
import com.gardaren.protonsdk.model.TokenContract

@Dao
interface ChainProviderDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(chainProvider: ChainProvider)

    @Update
    suspend fun update(chainProvider: ChainProvider)

    /**
     * Changes only chainUrl on the row with this chainId. An unknown id updates nothing and raises
     * no error.
     */
    @Query("UPDATE chainProvider SET chainUrl = :chainUrl WHERE chainId = :chainId")
    suspend fun updateChainUrl(chainId: String, chainUrl: String)

    @Query("UPDATE chainProvider SET hyperionHistoryUrl = :hyperionHistoryUrl WHERE chainId = :chainId")
    suspend fun updateHyperionHistoryUrl(chainId: String, hyperionHistoryUrl: String)

    @Query("DELETE FROM chainProvider")
    suspend fun removeAll()

    /**
     * Returns null when no provider has this chainId.
     */
    @Query("SELECT * FROM chainProvider WHERE chainId = :id")
    suspend fun findById(id: String): ChainProvider?

    @Query("SELECT * FROM chainProvider")
    suspend fun findAll(): List<ChainProvider>
}

@Dao
interface AccountDao {
    /**
     * REPLACE overwrites an existing account row that conflicts, instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(account: Account)

    @Update
    suspend fun update(account: Account)

    @Query("DELETE FROM account")
    suspend fun removeAll()

    @Transaction
    @Query("SELECT * FROM account WHERE accountName = :accountName")
    suspend fun findByAccountName(accountName: String): ChainAccount?
}

@Dao
interface TokenContractDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(tokenContracts: List<TokenContract>)

    @Query("DELETE FROM tokenContract")
    suspend fun removeAll()

    /**
     * Sorted by rank in ascending order, so the lowest rank comes first.
     */
    @Query("SELECT * FROM tokenContract ORDER BY rank")
    suspend fun findAll(): List<TokenContract>
}

@Dao
interface ActionDao {
    /**
     * Re-saving history rows that are already stored overwrites them rather than adding
     * duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(actions: List<Action>)
}

@Dao
interface ESRSessionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(esrSession: ESRSession)

    @Query("SELECT * FROM esrSession")
    suspend fun findAll(): List<ESRSession>

    /**
     * Deletes only the session with this id. An unknown id deletes nothing.
     */
    @Query("DELETE FROM esrSession WHERE id = :id")
    suspend fun remove(id: String)

    @Query("DELETE FROM esrSession")
    suspend fun removeAll()
}
