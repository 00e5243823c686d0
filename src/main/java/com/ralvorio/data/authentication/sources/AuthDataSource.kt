package com.ralvorio.data.authentication.sources

/**
 * Source of secure storage for sensitive auth data, like user's PIN, for example
 */
interface AuthDataSource {
    /**
     * Deletes the in-app PIN from encrypted storage.
     *
     * @return The storage result if operation was successful, null otherwise
     */
    suspend fun deleteInAppPin(): String?

    /**
     * Stores the in-app PIN in encrypted storage.
     *
     * @param pin The PIN value to store as a String
     * @return The storage result if operation was successful, null otherwise
     */
    suspend fun setInAppPin(pin: String): String?

    /**
     * Retrieves the stored in-app PIN from encrypted storage.
     *
     * @return The stored value as a String if found and successful, null otherwise
     */
    suspend fun getInAppPin(): String?
}
