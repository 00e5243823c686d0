package com.ralvorio.network.payrollprovider.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import okhttp3.OkHttpClient

class PayrollProviderApiImpl(
     baseUrl: String,
     client: OkHttpClient,
     serializer: JsonSerializer
) : ApiClient(baseUrl,client,serializer),PayrollProviderApi {

    /**
     * Get access token for the payroll provider
     * @return com.ralvorio.network.payrollprovider.model.AccessTokenResponse
     */
    override suspend fun getAccessToken(publicUserId: kotlin.String, providerAgent: kotlin.String?, providerType: kotlin.String?, providerId: kotlin.String?, providerName: kotlin.String?, product: kotlin.String?) : com.ralvorio.network.payrollprovider.model.AccessTokenResponse {
        // All five keys are always put, even when their argument is null, because toString() on a
        // null gives the text "null".
        val localVariableQuery: MutableMap<kotlin.String, Any?> = mutableMapOf<kotlin.String, Any?>()
        .apply {
                put("providerAgent", listOf(providerAgent.toString()))
                put("providerType", listOf(providerType.toString()))
                put("providerId", listOf(providerId.toString()))
                put("providerName", listOf(providerName.toString()))
                put("product", listOf(product.toString()))
        }

        // Only publicUserId goes into the path, by plain text replacement of "{publicUserId}"; the
        // other arguments travel as query parameters.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/api/access-token/{publicUserId}".replace("{" + "publicUserId" + "}", "$publicUserId"),
            headers = mutableMapOf<String, String>(),
            query = localVariableQuery
        )
        // GET sends no body, so the request type is Unit and null is passed for it.
        return executeRequest<Unit, com.ralvorio.network.payrollprovider.model.AccessTokenResponse>(
            localVariableConfig,
            null,
            object : com.google.gson.reflect.TypeToken<com.ralvorio.network.payrollprovider.model.AccessTokenResponse>() {}.type
        )
    }

}
