/*
 * Room access to stored sessions by user email; the replacing insert lets callers save a session
 * without checking for an existing row first.
 */
package com.gardaren.protonwallet.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.gardaren.protonwallet.model.Session

@Dao
interface SessionDao {
    /**
     * LIMIT 1 yields a single row even if several share the email, and null when none match.
     */
    @Query("SELECT * FROM Session WHERE userEmail = :email LIMIT 1")
    suspend fun findByUserEmail(email: String?): Session?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(session: Session?)

    @Update
    suspend fun update(session: Session?)

    @Query("DELETE FROM Session")
    suspend fun removeAll()
}
