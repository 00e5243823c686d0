/*
 * Implements SubscriptionApi on top of the inherited ApiClient. Each call becomes a RequestConfig
 * with a method, a path and empty query and header maps, plus an optional body. Every method
 * follows the same order: build the body, query and headers, build the config, then pass config
 * and body to the inherited request, typed with the response model the caller expects. No state is
 * kept between calls beyond the base URL, client and serializer handed to ApiClient.
 */
package com.ralvorio.network.subscription.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import com.ralvorio.network.subscription.model.SubscribeResponse
import com.ralvorio.network.subscription.model.SubscriptionPlanId
import com.ralvorio.network.subscription.model.UnsubscribeResponse
import okhttp3.OkHttpClient

class SubscriptionApiImpl(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer) : ApiClient(baseUrl, client, serializer), SubscriptionApi {

    /**
    * @return [Unit]
    */
    override suspend fun putDebitAttempt() : Unit {
        // No body is sent, and the call yields Unit rather than a response model.
        val localVariableBody: kotlin.Any? = null
        val localVariableQuery: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
                method = RequestMethod.PUT,
                path = "/external/debit/attempt",
                query = localVariableQuery,
                headers = localVariableHeaders
        )

        return request<Unit>(
                localVariableConfig,
                localVariableBody
        )
    }

    /**
    * @param subscriptionPlanId  (optional)
    * @return [SubscribeResponse]
    */
    override suspend fun postSubscription(subscriptionPlanId: SubscriptionPlanId?) : SubscribeResponse {
        // The plan id object itself becomes the body, so a null argument sends no body. For
        // example, SubscriptionPlanId(subscriptionPlanId = 3) carries that value under the key
        // subscriptionPlanId.
        val localVariableBody: kotlin.Any? = subscriptionPlanId
        val localVariableQuery: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
                method = RequestMethod.POST,
                path = "/external/users/subscriptions",
                query = localVariableQuery,
                headers = localVariableHeaders
        )

        return request<SubscribeResponse>(
                localVariableConfig,
                localVariableBody
        )
    }

    /**
    * @param subscriptionGuid  (optional)
    * @return [UnsubscribeResponse]
    */
    override suspend fun deleteSubscription(subscriptionGuid: String?) : UnsubscribeResponse {
        val localVariableBody: kotlin.Any? = null
        val localVariableQuery: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()

        // The guid is required even though the parameter is nullable. requireNotNull throws
        // IllegalArgumentException before any request is built, and otherwise replace fills the
        // placeholder, so "abc" yields /external/users/subscriptions/abc.
        val localVariableConfig = RequestConfig(
                method = RequestMethod.DELETE,
                path = "/external/users/subscriptions/{subscriptionGuid}".replace("{"+"subscriptionGuid"+"}", requireNotNull(subscriptionGuid) { "subscriptionGuid is required for deleteSubscription" }),
                query = localVariableQuery,
                headers = localVariableHeaders
        )

        return request<UnsubscribeResponse>(
                localVariableConfig,
                localVariableBody
        )
    }

}
