package com.landemex.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.landemex.models.geofence.GeofenceStateMap

@Dao
interface GeofenceLocationEventDao : BaseDao<GeofenceStateMap> {
  @Query("SELECT * FROM geofence_state_map")
  suspend fun getAllGeofenceEvents(): List<GeofenceStateMap>

  @Query("DELETE FROM geofence_state_map")
  suspend fun deleteAllGeofenceEvents()
}
