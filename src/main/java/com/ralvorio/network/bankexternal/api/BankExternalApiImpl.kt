/*
 * Implements BankExternalApi on top of ApiClient, with one method per endpoint. Each method builds
 * a fresh query map of string lists and an empty header map. It wraps them with an HTTP method and
 * path in a RequestConfig, then passes that config, an optional body and a Gson type to
 * executeRequest, which produces the typed result. No state is kept between calls beyond what
 * ApiClient holds from the constructor.
 */
package com.ralvorio.network.bankexternal.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.bankexternal.model.BankConnectionModel
import com.ralvorio.network.bankexternal.model.BankSelection
import com.ralvorio.network.bankexternal.model.ConnectRequest
import com.ralvorio.network.bankexternal.model.InitializerResponse
import com.ralvorio.network.bankexternal.model.PlaidLinkInstitution
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import okhttp3.OkHttpClient
import java.time.LocalDateTime

/**
 * The three constructor arguments go straight to ApiClient; this class adds no fields of its own.
 */
class BankExternalApiImpl(
    baseUrl: String,
    client: OkHttpClient,
    serializer: JsonSerializer
) : ApiClient(baseUrl, client, serializer), BankExternalApi {

    override suspend fun getPlaidSelection(): BankSelection {
        // Each key maps to a list, so one parameter could carry several values; this endpoint
        // sends none.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/plaid/selection",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // The body here is null, and the type token tells the serializer to build a BankSelection
        // from the response.
        return executeRequest(
            localVariableConfig,
            null,
            PlaidSelectionTypeToken().type
        )
    }

    override suspend fun connectV2(connectRequest: ConnectRequest?): BankConnectionModel {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/v2/bank-connections",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // The caller's request object, possibly null, is passed through unchanged as the body of
        // the POST.
        return executeRequest(
            localVariableConfig,
            connectRequest,
            ConnectV2TypeToken().type
        )
    }

    override suspend fun getInitializer(
        updateMode: Boolean,
        financialInstitutionId: Int?,
        providerOverride: String?,
        phoneNumber: String?,
        phoneNumberVerifiedTime: LocalDateTime?
    ): InitializerResponse {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        // updateMode is always sent, as "true" or "false". For example, getInitializer(false, 12,
        // null, null, null) yields only updateMode=false and financialInstitutionId=12.
        localVariableQuery["updateMode"] = listOf(updateMode.toString())
        // A null argument is dropped, and its key is left out of the query. The next three keys
        // behave the same way.
        financialInstitutionId?.let { localVariableQuery["financialInstitutionId"] = listOf(it.toString()) }
        providerOverride?.let { localVariableQuery["providerOverride"] = listOf(it) }
        phoneNumber?.let { localVariableQuery["phoneNumber"] = listOf(it) }
        // LocalDateTime.toString gives the ISO-8601 local form, so no zone or offset travels with
        // the value.
        phoneNumberVerifiedTime?.let {
            localVariableQuery["phoneNumberVerifiedTime"] = listOf(it.toString())
        }

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/provider-flow/initializer",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        return executeRequest(
            localVariableConfig,
            null,
            InitializerTypeToken().type
        )
    }

    override suspend fun getUnsupportedPlaidInstitutionsV2(
        registrationCompleted: Boolean,
        includeNeoBanks: Boolean?
    ): List<PlaidLinkInstitution> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        // registrationCompleted is always present; for example, (false, true) yields
        // registrationCompleted=false and includeNeoBanks=true.
        localVariableQuery["registrationCompleted"] = listOf(registrationCompleted.toString())
        // When includeNeoBanks is null, the parameter is left out of the query.
        includeNeoBanks?.let { localVariableQuery["includeNeoBanks"] = listOf(it.toString()) }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/v2/bank/plaid/unsupported",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // A subclassed token keeps List<PlaidLinkInstitution> at run time, where a plain class
        // literal would lose the element type to erasure.
        return executeRequest(
            localVariableConfig,
            null,
            UnsupportedPlaidInstitutionsV2TypeToken().type
        )
    }
}
