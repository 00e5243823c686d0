package com.ralvorio.earnings.data

import com.ralvorio.network.nativeapi.model.ClientState

interface ClientStateRepository {

    suspend fun getAll(): List<ClientState>
    /**
     * Returns stored rows as they are, without decrypting them.
     */
    suspend fun getAllRaw(): List<ClientStateEntity>
    suspend fun save(geofence: ClientState)
    suspend fun clear()
}
