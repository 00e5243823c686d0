/*
 * Turns the home repository's user finance stream into screen state that holds a display name, and
 * turns screen interactions into one-shot navigation events. The state starts as the default
 * NeobankDDHowItWorksState and keeps it until finance data arrives. Events go out through a shared
 * flow, so each one reaches only the collectors active when it is emitted.
 */
package com.ralvorio.ddupgrade.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.extensions.toStateFlow
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getDisplayName
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.ddupgrade.directdeposit.compose.NeobankDDHowItWorksInteractionEvent
import com.ralvorio.ddupgrade.directdeposit.compose.states.NeobankDDHowItWorksState
import com.ralvorio.ddupgrade.models.event.NeobankDDHowItWorksEvent
import com.ralvorio.platform.services.analytics.TrackingManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map

class NeobankDDHowItWorksViewModel internal constructor(
    private val homeRepository: HomeRepository,
    internal val trackingManager: TrackingManager
) : ViewModel() {

    /**
     * The single extra buffer slot lets the non-suspending tryEmit succeed; if one event is still
     * buffered, a second is dropped.
     */
    private val mutableEvents = MutableSharedFlow<NeobankDDHowItWorksEvent>(extraBufferCapacity = 1)
    val events = mutableEvents.asSharedFlow()

    /**
     * Only UserBankState.Data with a non-null display name fills in the name; any other state,
     * such as loading or error, maps back to the default state.
     */
    val state = homeRepository.userFinance
        .map { userFinanceState ->
            (userFinanceState as? UserBankState.Data)?.data?.getDisplayName(true)
                ?.let { NeobankDDHowItWorksState(it) } ?: NeobankDDHowItWorksState()
        }
        .toStateFlow(viewModelScope, NeobankDDHowItWorksState())

    /**
     * Each interaction yields exactly one event, and the when expression must cover every
     * interaction type.
     */
    fun onInteractionEvent(event: NeobankDDHowItWorksInteractionEvent) {
        mutableEvents.tryEmit(
            when (event) {
                NeobankDDHowItWorksInteractionEvent.OnBackPressed -> NeobankDDHowItWorksEvent.OnBackPressed
                NeobankDDHowItWorksInteractionEvent.OnCheckSetupPressed -> NeobankDDHowItWorksEvent.NavigateToDDSetup
            }
        )
    }

    companion object

}
