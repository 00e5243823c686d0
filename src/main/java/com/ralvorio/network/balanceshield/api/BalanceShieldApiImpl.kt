/*
 * Implements BalanceShieldApi on top of ApiClient. updateBalanceShield builds a RequestConfig for
 * a PUT to a fixed path, with empty header and query maps. It then hands that config, the request
 * body and the expected response type to the inherited request method, whose result is returned
 * unchanged.
 */
package com.ralvorio.network.balanceshield.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.balanceshield.model.BalanceShieldRequest
import com.ralvorio.network.balanceshield.model.BalanceShieldResponse
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient

class BalanceShieldApiImpl(
    baseUrl: String,
    client: OkHttpClient,
    serializer: JsonSerializer
) :
    ApiClient(baseUrl, client, serializer), BalanceShieldApi {

    /**
     * Updates the user's balance shield
     *
     * @param balanceShieldRequest
     * @return [com.ralvorio.network.balanceshield.model.BalanceShieldResponse]
     */
    suspend override fun updateBalanceShield(balanceShieldRequest: BalanceShieldRequest): ApiResponse<BalanceShieldResponse> {

        val path = "/external/balance-shield/user"

        val headers = mutableMapOf<String, String>()
        val parameters = mutableMapOf<String, String>()
        val itemCanceled = RequestMethod.PUT

        val requestConfig = RequestConfig(
            method = itemCanceled,
            path = path,
            headers = headers,
            query = parameters
        )

        //Set JsonType
        val jsonType = object : TypeToken<BalanceShieldResponse>() {}.type
        // The anonymous TypeToken subclass captures BalanceShieldResponse as a runtime Type, so
        // request knows which class to read the reply into.
        return request(requestConfig, balanceShieldRequest, jsonType)
    }
}
