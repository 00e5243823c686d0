/*
 * Holds one process-wide NativeApi, created on the first providesNativeApi call and read back
 * through nativeApi, and exposes the network interface from NetworkModule. providesNativeApi must
 * run first, or both nativeApi and refreshBaseUrls throw. refreshBaseUrls copies the interface's
 * native endpoint into the client's base URL. getMutableNetworkInterface hands out the interface
 * only when it can be changed at runtime.
 */
package com.welmetor.v2

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.api.NativeApiImpl
import com.ralvorio.network.util.MutableNetworkInterface
import com.ralvorio.network.util.NetworkInterface
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import okhttp3.OkHttpClient

internal object ApiModule {

    private var _nativeApi: NativeApi? = null

    val nativeApi: NativeApi
        get() = _nativeApi ?: throw IllegalStateException("NativeApi not initialized.")

    val networkInterface: NetworkInterface
        get() = NetworkModule.networkInterface

    /**
     * Later calls return the first instance and ignore their arguments, so a new base URL must go
     * through refreshBaseUrls instead.
     */
    fun providesNativeApi(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer) =
        _nativeApi ?: NativeApiImpl(
            baseUrl = baseUrl,
            client = client,
            serializer = serializer
        ).also {
            _nativeApi = it
            // The same instance is read from NativeApiHolder by the code outside the graph.
            NativeApiHolder.nativeApi = it
        }

    /**
     * Does nothing when the stored API is not an ApiClient.
     */
    fun refreshBaseUrls() {
        ((nativeApi as? ApiClient))?.apply {
            val iface = networkInterface
            baseUrl = iface.nativeEndpoint
        }
    }

    fun getMutableNetworkInterface(): MutableNetworkInterface? {
        // Returns null and logs a warning when the network interface cannot be updated at runtime
        return networkInterface as? MutableNetworkInterface
            ?: kotlin.run {
                LoggerManagers.getManager().logWarningTo(
                    "Attempting to update network interface when it is not mutable",
                    LoggerType.LOCAL
                )
                null
            }
    }
}
