package com.landemex.core

import android.content.Context
import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase
import com.ralvorio.data.authentication.usecases.getaccesstoken.getAccessTokenOrNull
import com.ralvorio.network.util.AuthenticationNetworkInterface
import com.ralvorio.network.util.MutableNetworkInterface
import com.ralvorio.network.util.NetworkInterface

/**
 * Dependencies come through providers, so they are not obtained at construction. Only the endpoint
 * handler is held directly.
 */
class EndpointHandlerNetworkInterface(
    private val contextProvider: () -> Context,
    private val endpointHandler: EndpointHandler,
    private val deviceInfoSource: DeviceInfoSource,
    private val getAccessTokenUseCaseProvider: () -> GetAccessTokenUseCase,
    private val authenticationConfigVarsProvider: () -> AuthenticationConfigVars,
    private val dPoPNetworkManagerProvider: () -> @JvmSuppressWildcards DPoPNetworkManager?,
    val versionName: String,
    val buildNumber: Long
) : NetworkInterface,
    MutableNetworkInterface,
    AuthenticationNetworkInterface {

    /**
     * The provider is called on every request for a token. The result is null whenever
     * getAccessTokenOrNull yields null.
     */
    suspend fun getAccessToken() = getAccessTokenUseCaseProvider().invoke().getAccessTokenOrNull()
}
