/*
 * Dagger module that binds HomeApi to a HomeApiImpl built from the injected base URL, OkHttpClient
 * and JsonSerializer. The binding is unscoped, so each injection builds a new instance.
 */
package com.ralvorio.network.home

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.home.api.HomeApi
import com.ralvorio.network.home.api.HomeApiImpl
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
object HomeApiModule {
    @Provides
    fun providesHomeApi(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer): HomeApi {
        return HomeApiImpl(baseUrl, client, serializer)
    }
}
