/*
 * Adapts EndpointHandler, DeviceInfoSource and the access-token use case to the network,
 * mutable-network and authentication interfaces. The endpoint getters read the handler on every
 * access instead of copying its values. The context, token use case, configuration and DPoP
 * manager are taken as providers, which are called only when needed.
 */
package com.landemex.core

import android.content.Context
import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.dpop.util.DPoPNetworkManager
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase
import com.ralvorio.data.authentication.usecases.getaccesstoken.getAccessTokenOrNull
import com.ralvorio.network.util.AuthenticationNetworkInterface
import com.ralvorio.network.util.MutableNetworkInterface
import com.ralvorio.network.util.NetworkInterface

class EndpointHandlerNetworkInterface(
    val contextProvider: () -> Context,
    val endpointHandler: EndpointHandler,
    private val deviceInfoSource: DeviceInfoSource,
    private val getAccessTokenUseCaseProvider: () -> GetAccessTokenUseCase,
    val authenticationConfigVarsProvider: () -> AuthenticationConfigVars,
    val dPoPNetworkManagerProvider: () -> @JvmSuppressWildcards DPoPNetworkManager?,
    override val versionName: String,
    override val buildNumber: Long
) : NetworkInterface,
    MutableNetworkInterface,
    AuthenticationNetworkInterface {

    /**
     * A non-null customEndpoint wins. When customEndpoint is null, for example when
     * nativeEndpoints is CUSTOM but no "endpoint" preference is stored, the enum's own url is
     * used.
     */
    override val nativeEndpoint: String
        get() = endpointHandler.customEndpoint ?: endpointHandler.nativeEndpoints.url

    override val savingsEndpoint: String get() = endpointHandler.savingsEndpoint

    override val addressBookEndpoint: String get() = endpointHandler.addressBookEndpoint

    override fun getDeviceId(): String = deviceInfoSource.getUuid()

    override fun getDeviceName(): String? = deviceInfoSource.getAlphanumericStaticDeviceIdHash()

    /**
     * The use case comes from its provider on each call rather than being held, and
     * getAccessTokenOrNull turns its result into a token or null.
     */
    suspend fun getAccessToken() = getAccessTokenUseCaseProvider().invoke().getAccessTokenOrNull()
}
