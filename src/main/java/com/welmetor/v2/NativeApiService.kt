package com.welmetor.v2

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.nativeapi.api.NativeApi
import dagger.internal.Provider
import okhttp3.OkHttpClient

/**
 * Dagger's provider of the native API. The components use it as an instance (the URL, client and
 * serializer providers and a binding id, 0 being the native API) and through its static create,
 * provideNativeApi and providesNativeApi. Every form goes through ApiModule.providesNativeApi, so
 * the app shares one NativeApi.
 */
class NativeApiService(
    private val baseUrlProvider: javax.inject.Provider<String>,
    private val clientProvider: javax.inject.Provider<OkHttpClient>,
    private val serializerProvider: javax.inject.Provider<JsonSerializer>,
    private val id: Int,
) : Provider<NativeApi> {

    override fun get(): NativeApi = when (id) {
        0 -> create(baseUrlProvider.get(), clientProvider.get(), serializerProvider.get())
        else -> throw AssertionError(id)
    }

    companion object {
        @JvmStatic
        fun create(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer): NativeApi =
            ApiModule.providesNativeApi(baseUrl, client, serializer)

        @JvmStatic
        fun provideNativeApi(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer): NativeApi =
            create(baseUrl, client, serializer)

        @JvmStatic
        fun providesNativeApi(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer): NativeApi =
            create(baseUrl, client, serializer)
    }
}
