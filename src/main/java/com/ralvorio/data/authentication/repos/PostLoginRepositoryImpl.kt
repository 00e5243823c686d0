package com.ralvorio.data.authentication.repos

import com.ralvorio.core.Try
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.sources.InternalAuthDataSource
import com.ralvorio.data.authentication.sources.LegacyAuthDataSource
import com.ralvorio.data.authentication.usecases.getauthenticateduserdata.GetAuthenticatedUserDataResult
import com.ralvorio.network.nativeapi.model.AuthenticationV3ResponseMessage
import com.ralvorio.network.nativeapi.model.AuthenticationV3ResponseMessage.RegistrationStatus
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Implementation of [PostLoginRepository] that manages authenticated user data.
 *
 * This class provides functionality to:
 * 1. Fetch authenticated user data from the network
 * 2. Cache it in memory and persist it in local storage
 * 3. Clear the cached and stored data
 */
class PostLoginRepositoryImpl(
    /** Data source for making network requests to fetch authenticated user data */
    private val source: LegacyAuthDataSource,
    /** Source for local storage of authenticated user data */
    private val internalAuthDataSource: InternalAuthDataSource,
    /** Configuration for authentication caching behavior */
    private val authenticationConfigVars: AuthenticationConfigVars,
) : PostLoginRepository {

    /** Mutex that serializes fetching and storing of authenticated user data */
    private val mutex = Mutex()

    /**
     * In-memory cache for the latest stored response.
     */
    private var cachedMessage: AuthenticationV3ResponseMessage? = null

    /**
     * Retrieves the authenticated user data and stores it locally.
     *
     * This method supports two operation modes:
     * 1. Legacy mode: Always fetch from network, no local storage (when local storage is disabled)
     * 2. Hybrid mode: Use cache if available, otherwise fetch from network and store locally
     *
     * @param forceRefresh When true, bypasses the cache and forces a network request
     * @return Result containing either the authenticated user data or an error
     */
    override suspend fun getAuthenticatedUserData(forceRefresh: Boolean): GetAuthenticatedUserDataResult {
        // When forceRefresh is true, we skip checking local storage
        val canUseLocalStorage = !forceRefresh && authenticationConfigVars.isPostLoginCacheEnabled

        // Try to get data from local storage first if enabled
        val storedData = getStoredAuthenticatedUserData(canUseLocalStorage)
        // Storage hits return without taking the mutex. Only the network fetch and the write after
        // it are serialized.
        if (storedData != null) {
            return GetAuthenticatedUserDataResult.Success(storedData)
        }

        // Ensure thread safety for network operations
        return mutex.withLock {
            // Make the network request to get the latest data
            when (val response = source.getAuthenticatedUserData()) {
                is Try.Success -> {
                    // Only store in local storage if this feature is enabled
                    if (authenticationConfigVars.isPostLoginCacheEnabled) {
                        // The config flag is checked again here because a forced refresh skips the
                        // stored read but still persists a fresh result when caching is enabled.
                        val data = response.value
                        // Only persist completed registration data
                        if (data.registrationStatus == RegistrationStatus.Complete) {
                            // Serialized with Gson so getStoredAuthenticatedUserData can parse it
                            // back as AuthenticationV3ResponseMessage.
                            val jsonData = Gson().toJson(data)
                            internalAuthDataSource.saveAuthenticatedUserData(jsonData)
                            cachedMessage = data
                        }
                    }
                    // The network result is returned whatever its registration status; an
                    // incomplete one is simply not persisted.
                    GetAuthenticatedUserDataResult.Success(response.value)
                }

                is Try.Failure -> GetAuthenticatedUserDataResult.Failure(response.exception)
            }
        }
    }

    /**
     * Clears all cached and stored authentication data.
     *
     * Both the in-memory cache and the persisted data are cleared.
     */
    override suspend fun fetchPostLoginStatus() {
        // Clear the in-memory cache
        cachedMessage = null
        // Also remove any persisted data
        internalAuthDataSource.clearAuthenticatedUserData()
    }

    /**
     * Retrieves authenticated user data from cache or storage if available.
     *
     * This method implements a cascading approach to data retrieval:
     * 1. First checks if local storage may be used
     * 2. Then checks the in-memory cache for immediate availability
     * 3. Finally attempts to retrieve from persistent storage
     *
     * Data read from persistent storage is only returned when its registration
     * status is complete.
     *
     * @param canUseLocalStorage When true, allows retrieval from local storage sources
     * @return The cached authentication data, or null if not available
     */
    private suspend fun getStoredAuthenticatedUserData(
        canUseLocalStorage: Boolean,
    ): AuthenticationV3ResponseMessage? {
        // A forced refresh or a disabled cache skips both the in-memory copy and the stored copy.
        if (!canUseLocalStorage) return null

        // Return from memory cache if available (fastest)
        cachedMessage?.let { return it }

        // If not in memory, try stored local data
        val jsonData = internalAuthDataSource.fetchStoredUserData() ?: return null

        // The status filter at the end applies to the parsed result. A stored record whose status
        // is not Complete yields null, so the caller falls back to the network.
        return try {
            // Deserialize from local storage and update the cache
            val cached = Gson().fromJson(jsonData, AuthenticationV3ResponseMessage::class.java)
            cachedMessage = cached
            cached
        } catch (e: JsonSyntaxException) {
            // Return null if deserialization fails
            cachedMessage = null
            // Malformed JSON drops the in-memory copy and yields null, sending the caller to the
            // network. Only JsonSyntaxException is caught here.
            null
        }.takeIf { it?.registrationStatus == RegistrationStatus.Complete }
    }
}
