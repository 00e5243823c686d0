/*
 * Shared insert and delete for entity DAOs; insert replaces rows whose primary key already exists.
 */
package com.ralvorio.data.sensors.db

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy

interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(items: List<T>)

    @Delete
    suspend fun delete(item: T)
}
