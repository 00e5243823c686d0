package com.ralvorio.data.authentication.sources

import com.ralvorio.core.Try
import com.ralvorio.data.authentication.di.AuthenticationDataScope
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.AuthenticationV3ResponseMessage
import com.ralvorio.network.util.extensions.toTry

/**
 * Implementation of [LegacyAuthDataSource] that interacts with the native API to fetch authenticated user data.
 *
 * @param api the API client for making network requests.
 */
@AuthenticationDataScope
internal class LegacyAuthDataSourceImpl(
    private val api: NativeApi,
) : LegacyAuthDataSource {

    /** Held for the graph's scope, which this source shares; empty until a token is set. */
    private var accessToken: String = ""

    override fun getAccessToken(): String = accessToken

    override fun setAccessToken(accessToken: String) {
        this.accessToken = accessToken
    }

    /**
     * Fetches the authenticated user data from the native API.
     *
     * @return [Try] containing [AuthenticationV3ResponseMessage] on success or an error on failure.
     */
    override suspend fun getAuthenticatedUserData(): Try<AuthenticationV3ResponseMessage> =
        api.getInstantEarningsOffer().toTry()

    /**
     * No-op for the reset method in this implementation.
     */
    override fun reset() = Unit
}
