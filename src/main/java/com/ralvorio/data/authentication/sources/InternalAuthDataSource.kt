package com.ralvorio.data.authentication.sources

import com.ralvorio.network.nativeapi.model.AuthenticationV3ResponseMessage.RegistrationStatus
import java.time.LocalDateTime

/**
 * PostLoginRepositoryImpl stores Gson-serialized AuthenticationV3ResponseMessage JSON through this
 * interface and expects fetchStoredUserData to return that same text.
 */
interface InternalAuthDataSource {
    fun getSessionToken(): String?

    fun setSessionToken(sessionToken: String)

    suspend fun updateSessionToken(sessionToken: String)

    fun getSessionVersion(): Int

    fun getLastLoginTime(): LocalDateTime

    suspend fun getRegistrationStatus(): RegistrationStatus

    fun clearSessionState()

    suspend fun loadUserProfile(): Boolean

    /**
     * Fetches authenticated user data from local storage.
     * @return The raw JSON string or null if not found.
     */
    suspend fun fetchStoredUserData(): String?

    suspend fun saveAuthenticatedUserData(jsonResponse: String)

    /**
     * PostLoginRepositoryImpl.fetchPostLoginStatus calls this right after dropping its in-memory
     * copy.
     */
    suspend fun clearAuthenticatedUserData()

    fun loadAuthenticationState()

    suspend fun fetchAuthStatus(): Boolean

    suspend fun syncUserData(isComplete: Boolean)

    /**
     * @param shouldPersistData Whether to persist the data to storage
     */
    suspend fun refreshAuthenticatedUserData(shouldPersistData: Boolean)

    suspend fun resetSession()

    suspend fun clearStoredSession()

    suspend fun saveAuthToken(token: String?)

    suspend fun storeSession(
        token: String,
        lastLogin: LocalDateTime,
        sessionVersion: Long,
    )
}
