package com.ralvorio.datacashout.gopass.network

import com.ralvorio.core.extensions.unwrap
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.network.subscription.api.SubscriptionApi
import com.ralvorio.network.subscription.model.SubscribeResponse
import com.ralvorio.network.subscription.model.SubscriptionPlanId
import com.ralvorio.network.util.extensions.toTry

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Subscribes to a plan. The Int input is the plan id, and responses go through
 * CachedFlowDataSource.
 */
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
     * The input is a non-null Int, unlike the nullable Void input of the schedule-debit source.
     */
    override suspend fun fetch(input: Int) = request(input)

    private suspend fun request(subscriptionId: Int): SubscribeResponse? {
        // The raw id is wrapped because subscribe takes a SubscriptionPlanId.
        val subPlanId = SubscriptionPlanId(subscriptionId)
        return api.subscribe(subPlanId).toTry().unwrap()
    }
}
