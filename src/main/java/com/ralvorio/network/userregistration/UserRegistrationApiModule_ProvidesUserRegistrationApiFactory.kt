/*
 * Factory that reads the base URL, HTTP client and serializer from their providers on every get()
 * and delegates construction to the module.
 */
package com.ralvorio.network.userregistration

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.userregistration.api.UserRegistrationApiImpl
import dagger.internal.Factory
import dagger.internal.Provider
import okhttp3.OkHttpClient

class UserRegistrationApiModule_ProvidesUserRegistrationApiFactory(
    private val baseUrlProvider: Provider<String>,
    private val clientProvider: Provider<OkHttpClient>,
    private val serializerProvider: Provider<JsonSerializer>
) : Factory<UserRegistrationApiImpl> {
    /**
     * Calls each provider again, so every get() builds a separate UserRegistrationApiImpl.
     */
    override fun get() = provideUserRegistrationApi(
        baseUrlProvider.get(), clientProvider.get(), serializerProvider.get()
    )

    companion object {
        // Passes client.newBuilder().build(), a new OkHttpClient that shares the injected client's
        // connection pool, dispatcher and settings, not the injected instance itself.
        @JvmStatic
        fun provideUserRegistrationApi(
            baseUrl: String,
            client: OkHttpClient,
            serializer: JsonSerializer
        ): UserRegistrationApiImpl = UserRegistrationApiModule.providesUserRegistrationApi(baseUrl, client.newBuilder().build(),
            serializer
        )
    }
}
