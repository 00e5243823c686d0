/*
 * Dagger module that builds NativeApiKaminoImpl from the bound base URL string, OkHttpClient and
 * JsonSerializer. The provider carries no scope, so every injection builds a new instance.
 */
package com.ralvorio.network.nativeapikamino

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.nativeapikamino.api.NativeApiKaminoImpl
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
object NativeApiKaminoModule {

    @Provides
    fun providesNativeApiKamino(
        baseUrl: String,
        client: OkHttpClient,
        serializer: JsonSerializer
    ): NativeApiKaminoImpl {
        return NativeApiKaminoImpl(baseUrl, client, serializer)
    }

}
