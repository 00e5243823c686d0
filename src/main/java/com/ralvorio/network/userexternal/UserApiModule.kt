/*
 * Dagger module building a NetworkScope-scoped UserExternalApiImpl from the injected base URL,
 * client and serializer.
 */
package com.ralvorio.network.userexternal

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.NetworkScope
import com.ralvorio.network.userexternal.api.UserExternalApiImpl
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
object UserApiModule {

    @NetworkScope
    @Provides
    fun providesUserApi(
        baseUrl: String,
        client: OkHttpClient,
        serializer: JsonSerializer
    ): UserExternalApiImpl {
        // newBuilder shares the injected client's connection pool and dispatcher while giving this
        // API its own client instance.
        val newClient = client.newBuilder().build()
        return UserExternalApiImpl(baseUrl, newClient, serializer)
    }
}
