/*
 * Implements the upload contract over ApiClient by describing a POST to /files and passing a
 * form-parameter map as the request body to the inherited requestResponse. The result is
 * deserialized into FileVaultUploadFileResponse through a TypeToken.
 */
package com.ralvorio.network.filevaultingest.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.filevaultingest.model.FileVaultUploadFileResponse
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient
import java.io.File

class FileVaultIngestApiImpl(
    baseUrl: String,
    client: OkHttpClient,
    serializer: JsonSerializer
) : ApiClient(baseUrl, client, serializer), FileVaultIngestApi {

    
    /**
    * Post File
    * 
    * @return [ApiResponse] with a [FileVaultUploadFileResponse]
    */
    @Suppress("UNCHECKED_CAST")
    override suspend fun postFile(
        file: File
    ): ApiResponse<FileVaultUploadFileResponse> {
        
        // The map goes into the body slot of requestResponse, so how these entries are encoded is
        // decided there, not here.
        val localVariableFormParams: MutableMap<kotlin.String, kotlin.Any?> = mutableMapOf()
        localVariableFormParams["file"] = file.toString()
        localVariableFormParams["extra"] = "null"
        val localVariableQuery: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf(
            "Content-Type" to ""
        )

        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/files",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // Unlike the read calls, the body argument here is the form map rather than null, and the
        // TypeToken keeps the exact response type for deserialization.
        val response = requestResponse<FileVaultUploadFileResponse>(localVariableConfig, localVariableFormParams, object:
            TypeToken<FileVaultUploadFileResponse>(){}.type)

        return response
    }

}
