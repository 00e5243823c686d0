/*
 * Turns each increase-max verification scenario event into a home view state and forwards it to
 * the wrapped collector. Events with no matching state are forwarded as null. ScenarioEventFlow
 * creates one of these for each collection of its source.
 */
package com.landemex.models.viewmodel

import com.ralvorio.data.maxes.model.IncreaseMaxHomeViewState
import com.ralvorio.data.maxes.model.VerifyIncreaseMaxScenarioEvents
import com.ralvorio.data.maxes.model.VerifyIncreaseMaxScenarioEvents.*
import com.ralvorio.tracking.models.AnalyticsEvent
import kotlinx.coroutines.flow.FlowCollector

class ScenarioEventCollector(
    private val collector: FlowCollector<IncreaseMaxHomeViewState?>,
    private val viewModel: HomeNavigationViewModel
) : FlowCollector<VerifyIncreaseMaxScenarioEvents> {
    override suspend fun emit(value: VerifyIncreaseMaxScenarioEvents) {
        // The when has no else branch, so it must cover every case of the event type, and any new
        // case must be mapped here before this compiles.
        val state = when (value) {
            GRANT_LIMIT_REACHED -> IncreaseMaxHomeViewState.REDIRECT_TO_APPROVE_MAX_INCREASE
            GRANTER_ENROLLED_CO_AND_EP -> null
            GRANTER_DDA_ACTIVE -> null
            REQUESTER_EMPLOYMENT_DURATION_SHORT -> null
            GRANTER_EMPLOYMENT_DURATION_SHORT -> null
            GRANTER_NOT_FOUND -> IncreaseMaxHomeViewState.GRANTER_NOT_FOUND
            GRANTER_RESTORATION_FAILED -> IncreaseMaxHomeViewState.GRANTER_RESTORATION_FAILED
            VERIFYING_IF_IN_APPROVE_SCENARIO -> IncreaseMaxHomeViewState.VALIDATING
            ERROR_UNKNOWN_VERIFYING_INCREASE_MAX -> IncreaseMaxHomeViewState.SHOW_UNKNOWN_ERROR
            NOT_IN_APPROVE_SCENARIO -> IncreaseMaxHomeViewState.NOT_IN_INCREASE_MAX_SCENARIO
            OPENED_OWN_LINK -> null
            // This is the only case with a side effect. It tracks an analytics event and then
            // gives the same redirect state as GRANT_LIMIT_REACHED.
            HAS_VALID_MAX_REQUEST -> {
                viewModel.trackingManager.track(
                    eventName = AnalyticsEvent.InputDcmMaxCodePressed.value
                )
                IncreaseMaxHomeViewState.REDIRECT_TO_APPROVE_MAX_INCREASE
            }

            EMPLOYER_NOT_MATCH -> null
            ERROR_EXPIRED_REQUEST -> IncreaseMaxHomeViewState.SHOW_ALREADY_GRANTED
            REQUESTER_NOT_FOUND -> IncreaseMaxHomeViewState.REQUESTER_NOT_FOUND
            REQUESTER_INELIGIBLE -> IncreaseMaxHomeViewState.REQUESTER_INELIGIBLE
            NETWORK_ERROR -> null
        }

        // Null is emitted rather than skipped, so downstream sees one value for every source
        // event.
        collector.emit(state)
    }
}
