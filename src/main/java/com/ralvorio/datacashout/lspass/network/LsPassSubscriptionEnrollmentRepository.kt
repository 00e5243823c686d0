/*
 * Exposes a cached subscription data source's state as enrollment status and starts enrollment by
 * refreshing that source with the configured plan id.
 */
package com.ralvorio.datacashout.lspass.network

import com.ralvorio.core.Loadable
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.datacashout.lspass.LSPassConfigVars
import com.ralvorio.network.subscription.model.SubscribeResponse
import kotlinx.coroutines.flow.Flow

class LsPassSubscriptionEnrollmentRepository(
    val subscribeDataSource: CachedFlowDataSource<Int, SubscribeResponse>,
    val configVars: LSPassConfigVars
) {
    val enrollmentStatusFlow: Flow<Loadable<SubscribeResponse>> = subscribeDataSource.state

    suspend fun subscribe() {
        // This returns nothing, so callers read the outcome from enrollmentStatusFlow.
        subscribeDataSource.refresh(configVars.subscriptionPlanId, true)
    }
}
