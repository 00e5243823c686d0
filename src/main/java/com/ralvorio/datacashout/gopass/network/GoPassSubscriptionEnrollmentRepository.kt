/*
 * Exposes the enrollment source's state as a flow and starts a refresh for the given plan when
 * that flow is collected.
 */
package com.ralvorio.datacashout.gopass.network

import com.ralvorio.core.Loadable
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.datacashout.gopass.GoPassConfigVars
import com.ralvorio.network.subscription.model.SubscribeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

class GoPassSubscriptionEnrollmentRepository (
    private val subscribeDataSource: CachedFlowDataSource<Int, SubscribeResponse>,
    private val configVars: GoPassConfigVars
) {
    /**
     * Every subscribe call returns this same flow with only a refresh attached on start. The Long
     * id is narrowed with toInt first, so 2147483648L would become -2147483648.
     */
    val subscriptionFlow = subscribeDataSource.state

    /** Subscribes to the plan and follows the request's state from its start. */
    fun subscribe(subscriptionId: Long): Flow<Loadable<SubscribeResponse>> =
        subscriptionFlow.onStart { subscribeDataSource.refresh(subscriptionId.toInt(), true) }
}
