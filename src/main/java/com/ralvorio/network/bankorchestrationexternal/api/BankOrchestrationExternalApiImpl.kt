/*
 * Implements the bank orchestration HTTP contract on top of ApiClient, with one suspend method per
 * endpoint. Each method follows the same path: it builds empty query and header maps, fills the
 * path template by plain string replacement, wraps method, path and maps in a RequestConfig, and
 * passes that to the inherited request<T>, whose type argument sets what the response is decoded
 * into. Methods that send data pass their request model as a second argument, and the others send
 * no body. Nothing is stored between calls beyond what the constructor hands to ApiClient.
 */
package com.ralvorio.network.bankorchestrationexternal.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.bankorchestrationexternal.model.BankOrchestrationBankAccountModel
import com.ralvorio.network.bankorchestrationexternal.model.BankOrchestrationBankAccountSelectionRequestModel
import com.ralvorio.network.bankorchestrationexternal.model.BankOrchestrationBankConnectionModel
import com.ralvorio.network.bankorchestrationexternal.model.BankOrchestrationConnectRequestModel
import com.ralvorio.network.bankorchestrationexternal.model.BankOrchestrationUpdateConnectionRequestModel
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import okhttp3.OkHttpClient

/**
 * Constructor arguments go straight to ApiClient, so the base URL, OkHttpClient and JsonSerializer
 * chosen by the Dagger factory decide where requests go and how bodies are encoded and decoded.
 */
class BankOrchestrationExternalApiImpl(baseUrl: kotlin.String, client: OkHttpClient, serializer: JsonSerializer) : ApiClient(baseUrl, client, serializer), BankOrchestrationExternalApi {

    /**
     * getConnectionV2
     * The endpoint returns a bank connection resource.
     * @param connectionId Connection ID
     * @return [BankOrchestrationBankConnectionModel]
     */
    override suspend fun getConnectionV2(connectionId: kotlin.String) : BankOrchestrationBankConnectionModel {
        // Query and header maps stay empty for every endpoint here and are created fresh on each
        // call, so no entries carry over between requests.
        val localVariableQuery: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // The placeholder is replaced with the id text exactly as passed, e.g. connectionId "c42"
        // turns the template into "/v2/connections/c42", a path relative to the base URL.
        val localVariableConfig = RequestConfig(
            RequestMethod.GET,
            "/v2/connections/{connectionId}".replace("{"+"connectionId"+"}", "$connectionId"),
            query = localVariableQuery,
            headers = localVariableHeaders
        )


        // The type argument tells request which model to decode the response into; no body is sent
        // for this GET.
        val localVarResponse = request<BankOrchestrationBankConnectionModel>(
            localVariableConfig
        )

        return localVarResponse


    }

    /**
     * bankOrchestrationPromoteConnection
     * Promotes a bank connection.
     * @param bankConnectionId Connection ID
     * @return [Unit]
     */
    override suspend fun bankOrchestrationPromoteConnection(bankConnectionId: kotlin.String) : Unit {
        val localVariableQuery: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // POST to the promotion sub-resource with no body; the id "c42" yields
        // "/v2/connections/c42/promotion".
        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            "/v2/connections/{bankConnectionId}/promotion".replace("{"+"bankConnectionId"+"}", "$bankConnectionId"),
            query = localVariableQuery,
            headers = localVariableHeaders
        )


        // The method returns Unit, so no response model is decoded for the caller.
        val localVarResponse = request<Unit>(
            localVariableConfig
        )

        return localVarResponse


    }

    /**
     * getAllActiveConnectionsV2
     * Get all bank connections the user currently has.
     * @return [kotlin.collections.List<BankOrchestrationBankConnectionModel>]
     */
    override suspend fun getAllActiveConnectionsV2() : kotlin.collections.List<BankOrchestrationBankConnectionModel> {
        val localVariableQuery: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Fixed path with no placeholder; createConnectionV2 uses the same "/v2/connections" path,
        // and only the HTTP method differs.
        val localVariableConfig = RequestConfig(
            RequestMethod.GET,
            "/v2/connections",
            query = localVariableQuery,
            headers = localVariableHeaders
        )


        // Decoding targets a List of connection models, so the JSON response is read as an array.
        val localVarResponse = request<kotlin.collections.List<BankOrchestrationBankConnectionModel>>(
            localVariableConfig
        )

        return localVarResponse


    }

    /**
     * updateConnectionV2
     * Updates a bank connection resource.
     * @param connectionId Connection ID
     * @param body Update Connection Request Model
     * @return [BankOrchestrationBankConnectionModel]
     */
    override suspend fun updateConnectionV2(connectionId: kotlin.String, body: BankOrchestrationUpdateConnectionRequestModel) : BankOrchestrationBankConnectionModel {
        val localVariableQuery: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // PATCH on the same path as getConnectionV2, so the id substitution works the same way.
        val localVariableConfig = RequestConfig(
            RequestMethod.PATCH,
            "/v2/connections/{connectionId}".replace("{"+"connectionId"+"}", "$connectionId"),
            query = localVariableQuery,
            headers = localVariableHeaders
        )


        // The update model is sent as the request body, and the connection model decoded from the
        // response is returned.
        val localVarResponse = request<BankOrchestrationBankConnectionModel>(
            localVariableConfig,
            body
        )

        return localVarResponse


    }

    /**
     * createConnectionV2
     * The endpoint creates a bank connection resource.
     * @param body Bank Orchestration Connect Request Model
     * @return [BankOrchestrationBankConnectionModel]
     */
    override suspend fun createConnectionV2(body: BankOrchestrationConnectRequestModel) : BankOrchestrationBankConnectionModel {
        val localVariableQuery: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            "/v2/connections",
            query = localVariableQuery,
            headers = localVariableHeaders
        )


        // The connect request model is sent as the body, and the created connection is decoded
        // from the response.
        val localVarResponse = request<BankOrchestrationBankConnectionModel>(
            localVariableConfig,
            body
        )

        return localVarResponse


    }

    /**
     * selectAccountV2
     * Updates a bank account that belongs to a bank connection.
     * @param connectionId Connection ID
     * @param bankAccountId Bank Account ID
     * @param body Bank Account Selection Request Model
     * @return [BankOrchestrationBankAccountModel]
     */
    override suspend fun selectAccountV2(connectionId: kotlin.String, bankAccountId: kotlin.String, body: BankOrchestrationBankAccountSelectionRequestModel) : BankOrchestrationBankAccountModel {
        val localVariableQuery: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // The two replacements run in order, connectionId first: "c1" and "a9" give
        // "/v2/connections/c1/accounts/a9". The second replace scans the whole string, so text
        // inserted for connectionId is also searched for the bankAccountId placeholder.
        val localVariableConfig = RequestConfig(
            RequestMethod.PATCH,
            "/v2/connections/{connectionId}/accounts/{bankAccountId}".replace("{"+"connectionId"+"}", "$connectionId").replace("{"+"bankAccountId"+"}", "$bankAccountId"),
            query = localVariableQuery,
            headers = localVariableHeaders
        )


        // Unlike updateConnectionV2, this PATCH decodes its response as a single bank account
        // model rather than a connection.
        val localVarResponse = request<BankOrchestrationBankAccountModel>(
            localVariableConfig,
            body
        )

        return localVarResponse


    }

}
