package com.landemex.util.extensions

import com.landemex.models.geofence.GeofenceStateMap
import com.landemex.util.Encryption
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.model.ClientState
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Converts a [ClientState] to an encrypted [GeofenceStateMap] model.
 *
 * @return The converted [GeofenceStateMap], or null if serialization or encryption yields nothing.
 */
suspend fun ClientState.toGeofenceStateMap(): GeofenceStateMap? = withContext(Dispatchers.Default) {
    val serialized = ApiModule.serializer.serialize(this@toGeofenceStateMap)
    // An empty serialization returns null instead of encrypting an empty value.
    if (serialized.isNullOrEmpty())
        return@withContext null

    val encrypted = Encryption.encryptString(serialized,
        Encryption.Source.ClientState
    )
    // Null or empty ciphertext counts as failure, so a returned GeofenceStateMap never has an
    // empty encryptedValue.
    if (encrypted.isNullOrEmpty())
        return@withContext null

    GeofenceStateMap().apply {
        encryptedValue = encrypted
    }
}

/**
 * Converts an encrypted [GeofenceStateMap] model to a [ClientState].
 *
 * @return The converted [ClientState], or null if it could not be deserialized.
 */
suspend fun GeofenceStateMap.toClientState(): ClientState? = withContext(Dispatchers.Default) {
    val decrypted = Encryption.decryptString(encryptedValue,
        Encryption.Source.ClientState
    )

    // Any error here, including a failed cast, is wrapped as an RalvorioException and then discarded
    // by getOrNull, so callers only see null.
    try {
        Try.Success(ApiModule.serializer.deserialize(decrypted, ClientState::class.java) as ClientState)
    } catch (e: Throwable) {
        Try.Failure(
            if (e is RalvorioException) {
                e
            } else {
                RalvorioException(cause = e)
            }
        )
    }.getOrNull()
}
