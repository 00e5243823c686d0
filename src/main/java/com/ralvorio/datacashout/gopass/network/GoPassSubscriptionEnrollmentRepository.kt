package com.ralvorio.datacashout.gopass.network

import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.datacashout.gopass.GoPassConfigVars
import com.ralvorio.network.subscription.model.SubscribeResponse

class GoPassSubscriptionEnrollmentRepository (
    private val subscribeDataSource: CachedFlowDataSource<Int, SubscribeResponse>,
    private val configVars: GoPassConfigVars
) {
    /**
     * Exposes the data source state as it is, with no mapping.
     */
    val subscriptionFlow = subscribeDataSource.state
}
