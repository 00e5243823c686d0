/*
 * Fetches one credit card statement by building a GET request config for its id and passing it,
 * with a Gson type token for CreditCardStatement, to the request method inherited from ApiClient.
 * The constructor only forwards its arguments to ApiClient and keeps no state of its own.
 */
package com.ralvorio.network.creditcardstatement.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.creditcardstatement.model.CreditCardStatement
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import com.google.gson.reflect.TypeToken

import okhttp3.OkHttpClient

/**
 * A client for the credit card statement API
 */
@Suppress("MaxLineLength", "EmptyLinesBetweenContextReceivers", "EmptyLineBetweenDestructuredComponents", "EmptyFunctionBlock", "MaximumLineLength")
internal class CreditCardStatementApiImpl(
    baseUrl: String,
    client: OkHttpClient,
    serializer: JsonSerializer,
) : ApiClient(
    baseUrl = baseUrl,
    client = client,
    serializer = serializer,
),
    CreditCardStatementApi {

    override suspend fun getCreditCardStatement(statementId: String): CreditCardStatement {
        val localVarResponseType = object : TypeToken<CreditCardStatement>() {}.type
        // The id replaces the {statement_id} placeholder as is, with no encoding in this code; for
        // id "abc" the path becomes /external/credit-card-statement/abc.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/credit-card-statement/{statement_id}".replace("{" + "statement_id" + "}", statementId.toString()),
            headers = mutableMapOf(),
            query = mutableMapOf(),
        )

        // A null body is sent, and whatever request returns is handed back unchanged.
        return request(requestConfig = localVariableConfig, body = null, responseType = localVarResponseType)
    }
}
