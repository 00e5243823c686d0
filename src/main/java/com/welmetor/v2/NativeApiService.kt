package com.welmetor.v2

import android.content.Context
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.filevault.repos.FileVaultRepository
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.platform.services.logger.LoggerManager
import dagger.internal.Provider
import filevault.usecase.impl.FileVaultErrorLogger
import okhttp3.OkHttpClient

/**
 * Dagger's provider of the native API. The components use it as an instance (the URL, client and
 * serializer providers and a binding id, 0 being the native API) and through its static create,
 * provideNativeApi and providesNativeApi. Every form goes through ApiModule.providesNativeApi, so
 * the app shares one NativeApi. Binding 1 is DaggerFileUploadComponent's copy-to-temp-file use case,
 * built from its context, file vault repository and logger providers in those three places.
 */
class NativeApiService(
    private val baseUrlProvider: javax.inject.Provider<*>,
    private val clientProvider: javax.inject.Provider<*>,
    private val serializerProvider: javax.inject.Provider<*>,
    private val id: Int,
) : Provider<Any> {

    override fun get(): Any = when (id) {
        0 -> create(baseUrlProvider.get() as String, clientProvider.get() as OkHttpClient, serializerProvider.get() as JsonSerializer)
        1 -> FileVaultErrorLogger(
            baseUrlProvider.get() as Context,
            clientProvider.get() as FileVaultRepository,
            serializerProvider.get() as LoggerManager,
        )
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
