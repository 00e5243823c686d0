package com.landemex.db.repositories

import com.landemex.models.geofence.GeofenceStateMap
import com.welmetor.swagger_v2.model.GeofenceState

interface GeofenceLocationEventRepository {
  suspend fun insertGeofenceEvent(geofenceState: GeofenceState)
  suspend fun getAllStoredGeofenceEvents(): List<GeofenceState>
  suspend fun getEncryptedGeofenceStateMaps(): List<GeofenceStateMap>
  suspend fun deleteAllStoredGeofenceEvents()
  suspend fun deleteGeofenceStateMap(geofenceStateMap: GeofenceStateMap)
}
