package com.ralvorio.data.authentication.sources

import java.time.LocalDateTime

/**
 * PostLoginRepositoryImpl stores Gson-serialized AuthenticationV3ResponseMessage JSON through this
 * interface and expects fetchStoredUserData to return that same text.
 */
interface InternalAuthDataSource {
    fun getSessionToken(): String?

    fun setSessionToken(sessionToken: String)

    fun updateSessionToken(sessionToken: String?)

    fun getSessionVersion(): Int

    fun getLastLoginTime(): LocalDateTime?

    suspend fun getSessionId(): String?

    fun clearSessionState()

    suspend fun clearAccessToken()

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

    suspend fun clearIdToken()

    suspend fun fetchAuthStatus(): String?

    suspend fun fetchRefreshToken(forceValidation: Boolean): String?

    /**
     * @param forceValidation Whether to check the token's JWT form as well as its expiry
     */
    suspend fun fetchAccessToken(forceValidation: Boolean): String?

    fun resetSession()

    suspend fun clearRefreshToken()

    fun saveAuthToken(token: String?)

    fun storeSession(
        token: String,
        lastLogin: LocalDateTime,
        sessionVersion: Long = 0L,
    )
}
