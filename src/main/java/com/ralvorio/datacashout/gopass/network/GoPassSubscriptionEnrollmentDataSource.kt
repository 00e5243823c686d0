/*
 * Posts a subscription enrollment for a plan id and exposes the SubscribeResponse through
 * CachedFlowDataSource. fetch hands its integer input to request, which wraps it in a
 * SubscriptionPlanId and calls postSubscription inside tryResult, so a thrown API error is
 * returned as a failed Result instead of escaping.
 */
package com.ralvorio.datacashout.gopass.network

import com.ralvorio.core.Result
import com.ralvorio.core.extensions.tryResult
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.network.subscription.api.SubscriptionApi
import com.ralvorio.network.subscription.model.SubscribeResponse
import com.ralvorio.network.subscription.model.SubscriptionPlanId

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class GoPassSubscriptionEnrollmentDataSource (
    private val api: SubscriptionApi,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider,
) : CachedFlowDataSource<Int, SubscribeResponse>(
    scope = scope,
    dispatcher = dispatcher,
    clockProvider = clockProvider
) {

    /**
     * The input is the plan id.
     */
    override suspend fun fetch(input: Int?) = request(input)

    /**
     * subscriptionId can be null because fetch takes Int?; the value is passed to
     * SubscriptionPlanId without any check.
     */
    private suspend fun request(subscriptionId: Int?): Result<SubscribeResponse> {
        // The raw id is wrapped because postSubscription takes a SubscriptionPlanId.
        val subPlanId = SubscriptionPlanId(subscriptionId)
        return tryResult { api.postSubscription(subPlanId) }
    }
}
