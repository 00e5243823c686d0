/*
 * Room access to geofence_state_map rows, which hold encrypted client state; deletion removes
 * every row at once.
 */
package com.ralvorio.earnings.data

import androidx.room.Dao
import androidx.room.Query

@Dao
interface ClientStateDao : BaseDao<ClientStateEntity> {
    @Query("SELECT * FROM geofence_state_map")
    suspend fun getAll(): List<ClientStateEntity>

    /**
     * Same query as getAll; the repository hands these rows back without decoding them.
     */
    @Query("SELECT * FROM geofence_state_map")
    suspend fun getAllRaw(): List<ClientStateEntity>

    @Query("DELETE FROM geofence_state_map")
    suspend fun clearAll()
}
