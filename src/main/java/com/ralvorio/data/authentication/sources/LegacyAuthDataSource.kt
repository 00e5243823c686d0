package com.ralvorio.data.authentication.sources

import com.ralvorio.core.Try
import com.ralvorio.network.nativeapi.model.AuthenticationV3ResponseMessage

/**
 * Interface for the authentication data source.
 * This interface provides methods to retrieve authenticated user data and reset the data source state.
 */
interface LegacyAuthDataSource {

    /**
     * Retrieves the authenticated user data from the native API.
     *
     * @return [Try] containing [AuthenticationV3ResponseMessage] on success or an error on failure.
     */
    suspend fun getAuthenticatedUserData(): Try<AuthenticationV3ResponseMessage>

    /**
     * The access token the legacy calls send, as the login and token use cases last set it.
     */
    fun getAccessToken(): String

    fun setAccessToken(accessToken: String)

    /**
     * Resets the state of the authentication data source.
     */
    fun reset()
}
