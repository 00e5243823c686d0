package com.ralvorio.network.servicedocumentexternal.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import com.ralvorio.network.servicedocumentexternal.model.DocumentList
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient

/**
 * Sends every request through ApiClient using the given base URL, OkHttp client and serializer.
 */
class ServiceDocumentExternalApiImpl(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer) : ApiClient(baseUrl, client, serializer),
    ServiceDocumentExternalApi {

    /**
     * Retrieve a list of documents
     * 
     * @param offset The starting point from which documents are included in this response (optional)
     * @param limit The max number of documents to be included in the response (optional)
     * @return [DocumentList]
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun documentList(offset: kotlin.Int?, limit: kotlin.Int?): DocumentList {
        // A GET request has no body to send.
        val localVariableBody: kotlin.Any? = null
        // Each query value is stored as a one-element list of strings.
        val localVariableQuery: kotlin.collections.MutableMap<kotlin.String, kotlin.Any?> = mutableMapOf<kotlin.String, kotlin.Any?>()
            .apply {
                if (offset != null) {
                    put("offset", listOf(offset.toString()))
                }
                if (limit != null) {
                    put("limit", listOf(limit.toString()))
                }
            }
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/documents",
            query = localVariableQuery,
            headers = mutableMapOf<String, String>()
        )
        // The anonymous TypeToken keeps the generic DocumentList type at runtime so the response
        // can be deserialized into it.
        val response = request<kotlin.Any?, DocumentList>(
            localVariableConfig,
            localVariableBody,
            object : TypeToken<DocumentList>() {}.type
        )

        return response
    }
}
