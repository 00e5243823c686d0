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

    companion object {
        /**
         * Rows stored in the older form (no IV or no ciphertext, only encrypted_value) are never
         * read back by getAll. When any is found, the readable states are written again in the
         * current form and the rest are dropped.
         */
        suspend fun migrateCurrencyRateIfNeeded(repository: ClientStateRepository) {
            if (repository.getAllRaw().none { it.ivBytes == null || it.cipherBytes == null }) return
            val readable = repository.getAll()
            repository.clear()
            readable.forEach { repository.save(it) }
        }
    }
}
