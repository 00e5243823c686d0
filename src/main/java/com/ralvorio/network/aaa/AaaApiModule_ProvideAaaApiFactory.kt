/*
 * Builds a new AaaApiImpl on every get call from three injected providers: the base URL, an HTTP
 * client and a JSON serializer.
 */
package com.ralvorio.network.aaa

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.aaa.api.AaaApiImpl
import dagger.internal.Factory
import dagger.internal.Provider
import okhttp3.OkHttpClient

class AaaApiModule_ProvideAaaApiFactory(
    val baseUrlProvider: Provider<String>,
    val clientProvider: Provider<OkHttpClient>,
    val serializerProvider: Provider<JsonSerializer>,
) : Factory<Any> {
    /**
     * Returns Any, so callers cast the result to AaaApi themselves.
     */
    override fun get(): Any {
        val baseUrl = baseUrlProvider.get()
        val client = clientProvider.get()
        val serializer = serializerProvider.get()
        // Running on AaaApiModule adds no state, and newBuilder().build() hands the API its own
        // OkHttpClient that keeps the injected client's settings.
        return AaaApiModule.run {
            AaaApiImpl(
                baseUrl,
                client.newBuilder().build(),
                serializer,
            )
        }
    }
}
