/*
 * Implements PayrollProviderApi on top of ApiClient. getAccessToken turns its arguments into a
 * RequestConfig: a GET with the user id placed in the path and any non-null filters as query
 * entries. It then passes that config to the inherited executeRequest with no body, and a
 * TypeToken that asks for an AccessTokenResponse result.
 */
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
        // A key is put only when its argument is not null, so an omitted argument sends no
        // query parameter.
        val localVariableQuery: MutableMap<kotlin.String, Any?> = mutableMapOf<kotlin.String, Any?>()
        .apply {
                // Each value is stored as a one-element list holding its string form, so
                // providerAgent "x" becomes ["x"].
                if (providerAgent != null) put("providerAgent", listOf(providerAgent.toString()))
                if (providerType != null) put("providerType", listOf(providerType.toString()))
                if (providerId != null) put("providerId", listOf(providerId.toString()))
                if (providerName != null) put("providerName", listOf(providerName.toString()))
                if (product != null) put("product", listOf(product.toString()))
        }

        // The headers map starts empty, so this call adds no headers of its own.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/api/access-token/{publicUserId}".replace("{" + "publicUserId" + "}", "$publicUserId"),
            headers = mutableMapOf<String, String>(),
            query = localVariableQuery
        )
        // Unit is the request type because a GET sends no body, which is why the body argument is
        // null. The anonymous TypeToken subclass keeps the generic response type at runtime.
        return executeRequest<Unit, com.ralvorio.network.payrollprovider.model.AccessTokenResponse>(
            localVariableConfig,
            null,
            object : com.google.gson.reflect.TypeToken<com.ralvorio.network.payrollprovider.model.AccessTokenResponse>() {}.type
        )
    }

}
