/*
 * Wraps the geofence event DAO so that most reads, inserts and deletes run on the IO dispatcher,
 * converting between the API's ClientState and the stored GeofenceStateMap rows. Reads return
 * either the raw rows or the rows decrypted and parsed into ClientState. Inserts store the
 * converted map and return it to the caller.
 */
package com.landemex.db.repositories

import com.landemex.db.dao.GeofenceLocationEventDao
import com.landemex.models.geofence.GeofenceStateMap
import com.landemex.util.Encryption
import com.landemex.util.extensions.toClientState
import com.landemex.util.extensions.toGeofenceStateMap
import com.welmetor.swagger_v2.model.ClientState
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GeofenceLocationEventRepositoryImpl(
    private val geofenceLocationEventDao: GeofenceLocationEventDao
) : GeofenceLocationEventRepository {

    override suspend fun getEncryptedGeofenceStateMaps(): List<GeofenceStateMap> {
        return withContext(Dispatchers.IO) {
            geofenceLocationEventDao.getAllGeofenceEvents()
        }
    }

    override suspend fun getAllStoredGeofenceEvents(): List<ClientState> {
        return withContext(Dispatchers.IO) {
            val gson = Gson()
            // Rows whose decryption yields null or empty text, or whose JSON parses to null, are
            // dropped by filterNotNull, so the list can be shorter than the row count.
            geofenceLocationEventDao.getAllGeofenceEvents().map {
                // Each stored row holds an encrypted JSON copy of the state map
                val source = Encryption.decryptString(
                    it.encryptedValue, Encryption.Source.ClientState
                ) ?: ""
                val stateMap = gson.fromJson(source, GeofenceStateMap::class.java)
                if (stateMap != null) {
                    return@map stateMap.toClientState()
                }
                return@map null
            }.filterNotNull()
        }
    }

    override suspend fun insertGeofenceEvent(geofenceState: ClientState): GeofenceStateMap? {
        return withContext(Dispatchers.IO) {
            val stateMap = geofenceState.toGeofenceStateMap()
            // A ClientState that fails to convert is not stored, and null is returned.
            if (stateMap != null) {
                geofenceLocationEventDao.insert(stateMap)
            }

            return@withContext stateMap
        }
    }

    override suspend fun deleteAllStoredGeofenceEvents() {
        withContext(Dispatchers.IO) {
            geofenceLocationEventDao.deleteAllGeofenceEvents()
        }
    }

    override suspend fun deleteGeofenceStateMap(geofenceStateMap: GeofenceStateMap) {
        withContext(Dispatchers.IO) {
            geofenceLocationEventDao.delete(geofenceStateMap)
        }
    }

    override suspend fun getCount(): Int {
        // Unlike the other methods, this call is not wrapped in withContext, so it runs on the
        // caller's dispatcher.
        return geofenceLocationEventDao.countAllGeofenceEvents()
    }
}
