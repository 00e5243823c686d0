/*
 * Shared Room insert that replaces any existing row with the same primary key.
 */
package com.ralvorio.earnings.data

import androidx.room.Insert
import androidx.room.OnConflictStrategy

interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(item: T)
}
