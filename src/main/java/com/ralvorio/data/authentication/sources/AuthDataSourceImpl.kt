package com.ralvorio.data.authentication.sources

import com.ralvorio.core.data.security.EncryptedStorage

/**
 * Implementation of [AuthDataSource] that stores the in-app PIN in [EncryptedStorage].
 */
internal class AuthDataSourceImpl(
    private val storage: EncryptedStorage
) : AuthDataSource {
    
    /**
     * Deletes the in-app PIN from encrypted storage.
     *
     * @return The storage result, or null if operation failed
     */
    override suspend fun deleteInAppPin(): String? {
        return storage.removeString(IN_APP_PIN_KEY).getOrNull()
    }

    /**
     * Stores the in-app PIN in encrypted storage.
     *
     * @param pin The PIN string to store
     * @return The storage result on success, null on failure
     */
    override suspend fun setInAppPin(pin: String): String? {
        return storage.putString(IN_APP_PIN_KEY, pin).getOrNull()
    }

    /**
     * Retrieves the stored in-app PIN from encrypted storage.
     *
     * @return The stored PIN, or null if not found or operation failed
     */
    override suspend fun getInAppPin(): String? {
        // A failed read and a missing PIN both come back as null.
        return storage.getString(IN_APP_PIN_KEY).getOrNull()
    }

    /**
     * All three PIN methods share one key, so a delete removes exactly what the last set wrote.
     */
    companion object {
        /**
         * The storage key under which the in-app PIN is kept.
         */
        private const val IN_APP_PIN_KEY = "in_app_pin"
    }
}
