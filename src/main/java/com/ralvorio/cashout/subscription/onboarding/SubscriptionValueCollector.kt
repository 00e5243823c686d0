/*
 * Maps each account state pushed into it to a UI state through LsPassValuePropUiUseCase.getUiState
 * and forwards it downstream, one output per input, in order.
 */
package com.ralvorio.cashout.subscription.onboarding

import com.ralvorio.cashout.subscription.onboarding.data.SubscriptionValuePropUiState
import com.ralvorio.core.Loadable
import com.ralvorio.data.home.state.RalvorioAccountState
import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionValueCollector (
    private val collector: FlowCollector<Loadable<SubscriptionValuePropUiState>>,
    private val useCase: LsPassValuePropUiUseCase,
) : FlowCollector<RalvorioAccountState> {
    /**
     * Suspends until the downstream collector has handled the mapped value.
     */
    override suspend fun emit(value: RalvorioAccountState) {
        collector.emit(LsPassValuePropUiUseCase.getUiState(
            useCase = useCase,
            state = value,
        ))
    }
}
