/*
 * Implements the File Vault read calls on top of ApiClient. Each method builds a GET request
 * description and hands it to the inherited requestResponse. Neither method sends a body, query
 * parameters or extra headers, and the maps are created empty on every call. The response type is
 * passed as a Gson TypeToken so the generic element type survives erasure when the body is
 * deserialized.
 */
package com.ralvorio.network.filevault.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.filevault.model.FileVaultInfo
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient
import java.io.File

class FileVaultApiImpl(
    baseUrl: String,
    client: OkHttpClient,
    serializer: JsonSerializer
) : ApiClient(baseUrl, client, serializer), FileVaultApi {

    
    /**
    * Get all the user&#39;s files stored in File Vault
    * 
    * @return [ApiResponse] with a [List] of [FileVaultInfo]
    */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getFiles(): ApiResponse<List<FileVaultInfo>> {
        
        val localVariableBody: kotlin.Any? = null
        val localVariableQuery: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()

        // The config only describes the request; building the URL and sending it both happen
        // inside the inherited requestResponse.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/files",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // The anonymous TypeToken subclass captures List<FileVaultInfo> at runtime, where a plain
        // class literal would lose the element type.
        val response = requestResponse<List<FileVaultInfo>>(localVariableConfig, localVariableBody, object: TypeToken<List<FileVaultInfo>>(){}.type)

        return response
    }

    
    /**
    * Get a specific file
    * 
    * @return [ApiResponse] with a [File]
    */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getFile(): ApiResponse<File> {
        
        val localVariableBody: kotlin.Any? = null
        val localVariableQuery: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/files/{file_uuid}".replace("{" + "file_uuid" + "}", "null"),
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        val response = requestResponse<File>(localVariableConfig, localVariableBody, object: TypeToken<File>(){}.type)

        return response
    }

}
