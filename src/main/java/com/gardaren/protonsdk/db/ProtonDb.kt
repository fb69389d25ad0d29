package com.gardaren.protonsdk.db

import androidx.room.RoomDatabase

/**
 * The SDK's database (schema version 32: ChainProvider, TokenContract, Account, Action, ESRSession).
 * ProtonDb_Impl is its Room implementation; type conversion goes through DefaultTypeConverters,
 * ProtonTypeConverters and EOSTypeConverters.
 */
abstract class ProtonDb : RoomDatabase() {
    abstract fun chainProviderDao(): ChainProviderDao
    abstract fun tokenContractDao(): TokenContractDao
    abstract fun accountDao(): AccountDao
    abstract fun actionDao(): ActionDao
    abstract fun esrSessionDao(): ESRSessionDao
}
