/*
 * Supplies a FileVaultApiImpl to the Dagger graph, built from a base URL, OkHttpClient and
 * JsonSerializer that the graph must itself provide.
 */
package com.ralvorio.network.filevault

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.filevault.api.FileVaultApiImpl

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

@Module
class FileVaultApiModule {

    @Provides
    fun providesFileVaultApi(baseUrl: String,
                             client: OkHttpClient,
                             serializer: JsonSerializer): FileVaultApiImpl {
        return FileVaultApiImpl(baseUrl, client, serializer)
    }
}
