/*
 * Declares the Room database holding sessions and deposit addresses at schema version 2 and hands
 * out their DAOs; MIGRATION_1_2 moves a version-1 database forward by adding the deposit address
 * table and its index.
 */
package com.gardaren.protonwallet.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.gardaren.protonwallet.model.AccountDepositAddress
import com.gardaren.protonwallet.model.Session

@Database(
    entities = [
        Session::class,
        AccountDepositAddress::class
    ], version = 2, exportSchema = false
)
abstract class ProtonWalletDb : RoomDatabase() {

    abstract fun sessionDao(): SessionDao
    abstract fun accountDepositAddressDao(): AccountDepositAddressDao

    companion object {
        /**
         * Room applies this only when it is passed to the database builder, and the created table
         * must match the AccountDepositAddress entity or Room rejects the schema on open.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS makes the statement do nothing when the table already exists.
                database.execSQL("CREATE TABLE IF NOT EXISTS `AccountDepositAddress` (`accountName` TEXT NOT NULL, `coin` TEXT NOT NULL, `wallet` TEXT NOT NULL, `tokenContract` TEXT NOT NULL, `address` TEXT,  PRIMARY KEY(`accountName`, `coin`, `wallet`))")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_AccountDepositAddress_accountName_coin_wallet` ON `AccountDepositAddress` (`accountName`, `coin`, `wallet`)")
            }
        }
    }
}
