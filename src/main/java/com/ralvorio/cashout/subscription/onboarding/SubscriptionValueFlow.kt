/*
 * Works as a map over the account state flow: collecting it collects the source and routes every
 * value through SubscriptionValueCollector into the given collector.
 */
package com.ralvorio.cashout.subscription.onboarding

import com.ralvorio.cashout.subscription.onboarding.data.SubscriptionValuePropUiState
import com.ralvorio.core.Loadable
import com.ralvorio.data.home.state.RalvorioAccountState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionValueFlow(
    private val source: Flow<RalvorioAccountState>,
    private val useCase: LsPassValuePropUiUseCase,
) : Flow<Loadable<SubscriptionValuePropUiState>> {
    /**
     * Each collect call starts a new collection of the source, and no state is shared between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<Loadable<SubscriptionValuePropUiState>>) {
        source.collect(SubscriptionValueCollector(
            collector = collector,
            useCase = useCase,
        ))
    }
}
