package com.ralvorio.network.subscription

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.subscription.api.SubscriptionApi
import com.ralvorio.network.subscription.api.SubscriptionApiImpl
import okhttp3.OkHttpClient

/**
 * Builds the subscription API, as the other API modules build theirs.
 */
object SubscriptionApiModule {
    fun providesSubscriptionApi(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer): SubscriptionApi =
        SubscriptionApiImpl(baseUrl, client, serializer)
}
