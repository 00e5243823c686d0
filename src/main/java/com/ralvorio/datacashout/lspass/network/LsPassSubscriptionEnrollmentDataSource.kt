/*
 * Enrolls in a subscription plan by posting the given plan id to the subscription API and
 * returning its response as a Result.
 */
package com.ralvorio.datacashout.lspass.network

import com.ralvorio.core.Result
import com.ralvorio.core.extensions.tryResult
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.network.subscription.api.SubscriptionApi
import com.ralvorio.network.subscription.model.SubscribeResponse
import com.ralvorio.network.subscription.model.SubscriptionPlanId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Unlike the debit source, this class implements no separate interface and takes an Int? plan id
 * as its input.
 */
class LsPassSubscriptionEnrollmentDataSource(
    val api: SubscriptionApi,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider
) : CachedFlowDataSource<Int?, SubscribeResponse>(scope, dispatcher, clockProvider) {

    /**
     * The nullable plan id goes into SubscriptionPlanId as it is, so this method forwards a null
     * input without checking it.
     */
    override suspend fun fetch(input: Int?): Result<SubscribeResponse> {
        return tryResult { api.postSubscription(SubscriptionPlanId(input)) }
    }
}
