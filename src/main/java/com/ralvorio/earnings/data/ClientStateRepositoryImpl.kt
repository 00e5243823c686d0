/*
 * Stores client states encrypted in Room and reads them back. Saving serializes a state to JSON,
 * encrypts the bytes and upserts a row keyed by the state's hashCode. Reading decrypts and
 * deserializes every row concurrently on the given dispatcher. Where a step yields null, or
 * deserialization throws, that item is dropped instead of failing the whole call.
 */
package com.ralvorio.earnings.data

import com.ralvorio.core.data.crypto.Crypto
import com.ralvorio.core.data.crypto.CryptoValue
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.nativeapi.model.ClientState
import com.ralvorio.platform.services.logger.LoggerManagers
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal class ClientStateRepositoryImpl(
    private val dao: ClientStateDao,
    private val serializer: JsonSerializer,
    private val crypto: Crypto,
    private val defaultDispatcher: CoroutineDispatcher
) : ClientStateRepository {

    /**
     * Each row is converted in its own async child, so a conversion that throws cancels the others
     * and rethrows. Null results are filtered out, so the list can be shorter than the table.
     */
    override suspend fun getAll(): List<ClientState> = coroutineScope {
        dao.getAll()
            .map { async { toClientState(it) } }
            .awaitAll()
            .filterNotNull()
    }
    
    override suspend fun getAllRaw(): List<ClientStateEntity> {
        return dao.getAllRaw();
    }


    override suspend fun clear() {
        dao.clearAll()
    }

    /**
     * Nothing is written when conversion returns null. With REPLACE, a state whose hashCode
     * matches an existing row overwrites that row.
     */
    override suspend fun save(state: ClientState) {
        toEntity(state)?.let { dao.upsert(it) }
    }

    private suspend fun toClientState(source: ClientStateEntity): ClientState? =
        withContext(defaultDispatcher) {
            val iv = source.ivBytes
            val cipher = source.cipherBytes
            // Rows missing either array cannot be decrypted and are dropped here.
            if (iv == null || cipher == null) {
                return@withContext null
            }
            val encrypted = CryptoValue(iv, cipher)
            val decrypted = crypto.decrypt(encrypted) ?: return@withContext null
            // Bytes are read as UTF-8, the same charset toByteArray uses in toEntity; any
            // exception from the serializer yields null.
            try {
                val decoded = String(decrypted)
                val type = object : TypeToken<ClientState>() {}.type
                serializer.deserialize<ClientState>(decoded, type)
            } catch (exception: Exception) {
                null
            }
        }

    private suspend fun toEntity(clientState: ClientState): ClientStateEntity? =
        withContext(defaultDispatcher) {
            val serialized = serializer.serialize(clientState)
            if (serialized.isNullOrBlank()) {
                LoggerManagers.getManager().logErrorEvent("toGeofenceStateMap - deserialization empty", emptyMap())
                return@withContext null
            }
            val encrypted = crypto.encrypt(serialized.toByteArray())
            if (encrypted == null) {
                LoggerManagers.getManager().logErrorEvent("toGeofenceStateMap - encryption failed", emptyMap())
                return@withContext null
            }

            // The key is the state's hashCode, so states with the same hashCode share one row;
            // encryptedValue keeps its default.
            return@withContext ClientStateEntity(
                primaryKey = clientState.hashCode(),
                ivBytes = encrypted.iv,
                cipherBytes = encrypted.cipher
            )
        }
}
