/*
 * Turns repository verification events into screen states for the increase-max home screen and
 * exposes them, with the granter incentive card state, as LiveData; two small Compose helpers
 * follow. Each event maps to one view state. Repeated states are dropped, and each new state is
 * written into the SavedStateHandle. When collection starts, the saved state is replayed first.
 * startVerificationFlow only starts the repository's work, and its outcome reaches the screen
 * through viewState.
 */
package com.ralvorio.maxes.boost.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.lavender
import com.ralvorio.design_system.theme.DS
import com.ralvorio.data.maxes.model.IncreaseMaxHomeViewState
import com.ralvorio.maxes.boost.data.GrantEligibility
import com.ralvorio.maxes.boost.data.IncreaseMaxRepository
import com.ralvorio.data.maxes.model.VerifyIncreaseMaxScenarioEvents
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * savedStateHandle is not kept as a field; it is read once to seed the state delegate and then
 * written on every change.
 */
class IncreaseMaxHomeViewModel(
    private val repository: IncreaseMaxRepository,
    private val trackingManager: TrackingManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Creation contract that takes only the SavedStateHandle, so the repository and tracking
     * manager must be supplied by whatever implements it.
     */
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): IncreaseMaxHomeViewModel
    }

    // Last emitted state, kept in the SavedStateHandle so it is replayed on start.
    private var state: IncreaseMaxHomeViewState? by Delegates.observable(
        savedStateHandle.get<IncreaseMaxHomeViewState>("state")
    ) { _, _, newValue ->
        savedStateHandle["state"] = newValue
    }

    /**
     * The when is used as a value, so it must cover every event; a new event value will not
     * compile until it gets a branch here.
     */
    val viewState: LiveData<IncreaseMaxHomeViewState> = repository.verificationEvents().map {
        when (it) {
            VerifyIncreaseMaxScenarioEvents.VERIFYING_IF_IN_APPROVE_SCENARIO -> {
                IncreaseMaxHomeViewState.VALIDATING
            }

            VerifyIncreaseMaxScenarioEvents.NOT_IN_APPROVE_SCENARIO -> {
                IncreaseMaxHomeViewState.NOT_IN_INCREASE_MAX_SCENARIO
            }

            // Tracking runs inside map, before distinctUntilChanged, so every
            // HAS_VALID_MAX_REQUEST event is tracked even when its repeated state is then dropped.
            VerifyIncreaseMaxScenarioEvents.HAS_VALID_MAX_REQUEST -> {
                trackingManager.track(AnalyticsEvent.InputDcmMaxCodePressed.value)
                IncreaseMaxHomeViewState.REDIRECT_TO_APPROVE_MAX_INCREASE
            }

            VerifyIncreaseMaxScenarioEvents.ERROR_UNKNOWN_VERIFYING_INCREASE_MAX -> {
                IncreaseMaxHomeViewState.SHOW_UNKNOWN_ERROR
            }

            VerifyIncreaseMaxScenarioEvents.ERROR_EXPIRED_REQUEST -> {
                IncreaseMaxHomeViewState.SHOW_ALREADY_GRANTED
            }

            VerifyIncreaseMaxScenarioEvents.REQUESTER_NOT_FOUND -> {
                IncreaseMaxHomeViewState.REQUESTER_NOT_FOUND
            }

            VerifyIncreaseMaxScenarioEvents.REQUESTER_INELIGIBLE -> {
                IncreaseMaxHomeViewState.REQUESTER_INELIGIBLE
            }

            VerifyIncreaseMaxScenarioEvents.GRANTER_RESTORATION_FAILED -> {
                IncreaseMaxHomeViewState.GRANTER_RESTORATION_FAILED
            }

            VerifyIncreaseMaxScenarioEvents.GRANTER_NOT_FOUND -> {
                IncreaseMaxHomeViewState.GRANTER_NOT_FOUND
            }

            // Leads to the same approve screen as a valid request but sends no tracking event.
            // Right after HAS_VALID_MAX_REQUEST it produces an equal state, which
            // distinctUntilChanged suppresses.
            VerifyIncreaseMaxScenarioEvents.GRANT_LIMIT_REACHED -> {
                IncreaseMaxHomeViewState.REDIRECT_TO_APPROVE_MAX_INCREASE
            }

            // Scenarios of the employer boost flow, which this repository does not emit.
            VerifyIncreaseMaxScenarioEvents.EMPLOYER_NOT_MATCH,
            VerifyIncreaseMaxScenarioEvents.OPENED_OWN_LINK,
            VerifyIncreaseMaxScenarioEvents.NETWORK_ERROR,
            VerifyIncreaseMaxScenarioEvents.GRANTER_EMPLOYMENT_DURATION_SHORT,
            VerifyIncreaseMaxScenarioEvents.REQUESTER_EMPLOYMENT_DURATION_SHORT,
            VerifyIncreaseMaxScenarioEvents.GRANTER_DDA_ACTIVE,
            VerifyIncreaseMaxScenarioEvents.GRANTER_ENROLLED_CO_AND_EP -> {
                IncreaseMaxHomeViewState.SHOW_UNKNOWN_ERROR
            }

        }
    }
        .distinctUntilChanged()
        .onEach {
            // Only distinct states are saved. onStart sits below this step, so the replayed state
            // skips both onEach and distinctUntilChanged. If the first live event maps to that
            // same state, the observer receives it twice.
            state = it
        }.onStart { state?.let { emit(it) } }
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * Each call builds a new LiveData with its own collection of the repository flow, so callers
     * should hold on to one instance.
     */
    fun cardState(): LiveData<GrantEligibility> = repository.granterIncentiveCardState().asLiveData(viewModelScope.coroutineContext)

    /**
     * The coroutine is cancelled when the view model is cleared. Results are delivered through
     * viewState rather than returned here.
     */
    fun startVerificationFlow() {
        viewModelScope.launch {
            repository.initVerificationFlow()
        }
    }
}

/**
 * Overlays two bars of the same size: finalProgress is drawn first on a tinted track, and
 * baseProgress is drawn on top with a transparent track. For example, final 0.6 and base 0.25
 * shows blue up to 25%, lavender from 25% to 60%, and tint beyond that.
 */
@Composable
fun ProgressBar(finalProgress: Float, baseProgress: Float) {
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        LinearProgressIndicator(
            progress = finalProgress,
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .clip(CircleShape),
            color = lavender,
            backgroundColor = RalvorioTheme.colors.backgroundPrimaryTint,
        )
        LinearProgressIndicator(
            progress = baseProgress,
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .clip(CircleShape),
            color = RalvorioTheme.colors.baseBlue,
            backgroundColor = Color.Transparent,
        )

        // At zero base progress no blue is drawn, so an 8dp blue dot at the top start marks the
        // beginning of the bar.
        if (baseProgress == 0f) {
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(RalvorioTheme.colors.baseBlue)
            )
        }
    }
}

@Composable
fun TDDivider() {
    // Height comes from the design system's small gap spacing, not a fixed dp value.
    Divider(Modifier
        .fillMaxWidth()
        .height(DS.spacing.gap.small))
}
