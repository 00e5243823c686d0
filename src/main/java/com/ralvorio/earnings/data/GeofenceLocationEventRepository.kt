package com.ralvorio.earnings.data

import com.ralvorio.network.nativeapi.model.ClientState

/**
 * A repository that is meant to manage the insertion and deletions of geofence data.
 */
interface GeofenceLocationEventRepository {
  /**
   * Inserts a new geofence event into the data store.
   */
  suspend fun insertGeofenceEvent(geofenceState: ClientState): GeofenceStateMap?

  /**
   * Retrieves all geofence event objects from the local data store.
   */
  suspend fun getEncryptedGeofenceStateMaps(): List<GeofenceStateMap>

  /**
   * Deletes all the geofence data from the local storage.
   */
  suspend fun deleteAllStoredGeofenceEvents()

  /**
   * Deletes the given geofence cache map from the local storage.
   */
  suspend fun deleteGeofenceStateMap(geofenceStateMap: GeofenceStateMap)

  /**
   * Returns the current number of GeofenceStateMaps stored in the data store.
   */
  suspend fun getCount(): Int
}
