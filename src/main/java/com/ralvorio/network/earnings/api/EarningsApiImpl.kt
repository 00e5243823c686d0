/*
 * Implements EarningsApi on top of ApiClient, which receives the constructor's base URL, client
 * and serializer. Each method builds a fresh RequestConfig with an empty query map, an empty
 * header map and no body. It then hands that config to an inherited helper along with a Gson
 * TypeToken naming the expected result type. getEarningsInfo goes through executeRequest and
 * returns the decoded value, while enroll and unenroll go through requestResponse and return the
 * ApiResponse wrapper.
 */
package com.ralvorio.network.earnings.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.earnings.model.EarningsInfoResponse
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.infrastructure.MultiValueMap
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import com.google.gson.reflect.TypeToken

import okhttp3.OkHttpClient

class EarningsApiImpl(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer): ApiClient(baseUrl, client, serializer), EarningsApi {

    /**
     * gets an earnings info.
     * @return EarningsInfoResponse
     */
    override suspend fun getEarningsInfo(): EarningsInfoResponse {

        // The maps are created fresh on every call, so no request shares them with another.
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/earnings/v1/earnings-info",
            query = localVariableQuery,
            headers = localVariableHeaders
        )

        // Type arguments are spelled out here; the anonymous TypeToken subclass keeps the generic
        // result type available at runtime.
        return executeRequest<Unit, EarningsInfoResponse>(
            localVariableConfig,
            null,
            object : TypeToken<EarningsInfoResponse>() {}.type
        )
    }

    override suspend fun enrollPayrollProviderEarningsExternal(): ApiResponse<Unit> =
        requestResponse(
            RequestConfig(
                method = RequestMethod.POST,
                path = "/external/earnings/v1/payroll-provider-earnings/enroll",
                query = mutableMapOf(),
                headers = mutableMapOf()
            ),
            null,
            object : TypeToken<Unit>() {}.type
        )

    /**
     * Identical to enroll except for the final path segment, so the two paths must be kept in
     * step.
     */
    override suspend fun unEnrollPayrollProviderEarningsExternal(): ApiResponse<Unit> =
        requestResponse(
            RequestConfig(
                method = RequestMethod.POST,
                path = "/external/earnings/v1/payroll-provider-earnings/unenroll",
                query = mutableMapOf(),
                headers = mutableMapOf()
            ),
            null,
            object : TypeToken<Unit>() {}.type
        )
}
