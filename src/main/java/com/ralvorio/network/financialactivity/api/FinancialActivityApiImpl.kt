/*
 * Issues the GET request for a user's statement list. It builds the query map and the path, then
 * passes a RequestConfig to the request call inherited from ApiClient, which returns a
 * StatementMetadataResponse.
 */
package com.ralvorio.network.financialactivity.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.financialactivity.model.StatementMetadataResponse
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import com.google.gson.reflect.TypeToken

import okhttp3.OkHttpClient

class FinancialActivityApiImpl(
    baseUrl: String,
    client: OkHttpClient,
    serializer: JsonSerializer
) : ApiClient(baseUrl, client, serializer), FinancialActivityApi {

    override suspend fun getStatementsListForUser(
        ralvorioPublicUserId: String,
        product: String,
        fromDateEpoch: Long?,
        toDateEpoch: Long?
    ): StatementMetadataResponse {

        // Each query key maps to a list of values. Product is always sent, while the two epoch
        // bounds are added only when non-null, so a call with only toDateEpoch sends product and
        // toDateEpoch alone.
        val localVariableQuery = mutableMapOf<String, List<kotlin.String>>()
            .apply {
                put("product", listOf(product))
                fromDateEpoch?.let { put("fromDateEpoch", listOf(it.toString())) }
                toDateEpoch?.let { put("toDateEpoch", listOf(it.toString())) }
            }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // Only the exact, case-sensitive {ralvorioPublicUserId} placeholder is replaced in the path.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/statements/{ralvorioPublicUserId}".replace("{ralvorioPublicUserId}", ralvorioPublicUserId, ignoreCase = false),
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // The TypeToken supplies the generic response Type to request at runtime, and body is null
        // because this GET sends none.
        val response = request<StatementMetadataResponse>(localVariableConfig, body = null, responseType = object: TypeToken<StatementMetadataResponse?>() {}.type)
        return response
    }
}
