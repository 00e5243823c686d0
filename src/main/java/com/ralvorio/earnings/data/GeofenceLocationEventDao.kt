/*
 * Room DAO whose suspend queries read, delete and count every row of the GeofenceStateMap table at
 * once, with no filtering.
 */
package com.ralvorio.earnings.data

import androidx.room.Dao
import androidx.room.Query

@Dao
interface GeofenceLocationEventDao : BaseDao<GeofenceStateMap> {
  @Query(value = "SELECT * FROM GeofenceStateMap")
  suspend fun getAllGeofenceEvents(): List<GeofenceStateMap>

  @Query(value = "DELETE FROM GeofenceStateMap")
  suspend fun deleteAllGeofenceEvents()

  @Query(value = "SELECT COUNT (*) FROM GeofenceStateMap")
  suspend fun countAllGeofenceEvents(): Int
}
