/*
 * Runs the screen where an employee grants an employer boost to a requester. It merges local
 * screen state with repository flows (request eligibility, requester state with scenario
 * verification, product enrollment) and the tracker flow into one `viewState`. While building each
 * emission it also pushes the remaining grant count and an error label into the tracker.
 * `verifyBoostRequest` must run first to fill in the boost amount and employer name and to fetch
 * status. The approve, close and dismiss handlers change the local state and call the repository,
 * and the results flow back through `viewState`.
 */
package com.ralvorio.maxes.employerboost.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.maxes.MaxBoostConfigVars
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.maxes.model.ApproveIncreaseMaxEvent
import com.ralvorio.data.maxes.model.GrantEligibility
import com.ralvorio.data.maxes.model.VerifyIncreaseMaxScenarioEvents
import com.ralvorio.data.maxes.repo.IncreaseMaxRepository
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.maxes.employerboost.ui.EmployerBoostTracker
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EmployerBoostGrantViewModel(
    internal val configVars: MaxBoostConfigVars,
    private val userPrefs: UserModelPrefs,
    internal val increaseMaxRepository: IncreaseMaxRepository,
    private val tracker: EmployerBoostTracker,
    private val productRepository: ProductRepository
) : ViewModel() {
    /**
     * Holds the first non-empty requester name seen. It is refilled on each emission only while
     * still empty, so a later, different name does not replace it.
     */
    private var infoMessage: String = ""

    /**
     * Starts with `loading` true. Only the coroutine launched by `verifyBoostRequest` and the
     * approve handler clear it.
     */
    private val state = MutableStateFlow(EmployerBoostGrantViewState(loading = true))

    /** The fragment writes the one-shot URL and exit flags here. */
    internal val mutableState: MutableStateFlow<EmployerBoostGrantViewState> get() = state
    /**
     * `combine` emits only after every source has emitted once. The request-state flow is given a
     * default `GrantEligibility` up front so it cannot hold the screen back. With
     * `SharingStarted.Eagerly`, collection begins when the ViewModel is created, and readers see a
     * default-constructed state until the first combined value.
     */
    val viewState = combine(
        state,
        increaseMaxRepository.observeRequestState().onStart { emit(GrantEligibility()) },
        combine(
            increaseMaxRepository.observeRequesterState(),
            increaseMaxRepository.observeEligibility()
        ) { requesterState, maxAmount -> requesterState to maxAmount },
        productRepository.getLoadableProducts(),
        tracker.trackingFlow
    ) { oldState, eligibility, (requesterState, verifyIncreaseMaxScenario), loadableProducts, _ ->
        val isSuccessfulMaxBoost =
            requesterState is ApproveIncreaseMaxEvent.SuccessProcessingMaxIncreaseRequest
        // After a successful approval, one grant counts as used. For example, 3 available grants
        // show as 2. A null eligibility or null `availableGrants` counts as 0, and 0 with success
        // gives -1, which leaves `ctaEnabled` false.
        val grantBoosts =
            if (isSuccessfulMaxBoost)
                (eligibility?.availableGrants ?: 0) - 1
            else
                eligibility?.availableGrants ?: 0

        // A name is only taken from a `GranterIncentiveScreenConfig` requester state; every other
        // state yields an empty string.
        val requesterFirstName = when (requesterState) {
            is ApproveIncreaseMaxEvent.GranterIncentiveScreenConfig -> requesterState.requesterName ?: ""
            else -> ""
        }

        // If nothing is set for Requester first name, set the name that's been passed
        if (infoMessage.isNullOrEmpty()) {
            infoMessage = requesterFirstName
        }

        // Publish the remaining grant count to the tracker
        tracker.viewedFlow.value = grantBoosts

        // Builds the analytics label for the tracker. The three non-error scenarios give null, and
        // any value not listed, such as `NETWORK_ERROR`, falls to "None".
        val errorMessage = when (verifyIncreaseMaxScenario) {
            VerifyIncreaseMaxScenarioEvents.GRANT_LIMIT_REACHED -> "GranterReachedGrantLimit"
            VerifyIncreaseMaxScenarioEvents.REQUESTER_NOT_FOUND -> "RequesterNotFound"
            VerifyIncreaseMaxScenarioEvents.GRANTER_RESTORATION_FAILED -> "GranterFailedRestore"
            VerifyIncreaseMaxScenarioEvents.REQUESTER_INELIGIBLE -> "RequesterFailedRestore"
            VerifyIncreaseMaxScenarioEvents.NOT_IN_APPROVE_SCENARIO,
            VerifyIncreaseMaxScenarioEvents.HAS_VALID_MAX_REQUEST,
            VerifyIncreaseMaxScenarioEvents.VERIFYING_IF_IN_APPROVE_SCENARIO -> null
            VerifyIncreaseMaxScenarioEvents.GRANTER_NOT_FOUND -> "GranterNotFound"
            VerifyIncreaseMaxScenarioEvents.EMPLOYER_NOT_MATCH -> "EmployerMismatch"
            VerifyIncreaseMaxScenarioEvents.GRANTER_DDA_ACTIVE -> "GranterDDAActive"
            VerifyIncreaseMaxScenarioEvents.GRANTER_EMPLOYMENT_DURATION_SHORT -> "GranterEmploymentDurationShort"
            VerifyIncreaseMaxScenarioEvents.REQUESTER_EMPLOYMENT_DURATION_SHORT -> "RequesterEmploymentDurationShort"
            VerifyIncreaseMaxScenarioEvents.ERROR_EXPIRED_REQUEST -> "RequesterAlreadyCompletedRequest"
            else -> "None"
        }

        tracker.errorFlow.value = errorMessage

        // Chooses the error shown on screen, separately from the tracking label.
        // `NOT_IN_APPROVE_SCENARIO` is surfaced here even though its label is null.
        // `GRANTER_DDA_ACTIVE` stays hidden until products load. It becomes
        // `GRANTER_ENROLLED_CO_AND_EP` when the granter is enrolled in both cash out and early
        // pay; otherwise it is kept as is.
        val errorEvent =
            when (verifyIncreaseMaxScenario) {
                VerifyIncreaseMaxScenarioEvents.NOT_IN_APPROVE_SCENARIO -> verifyIncreaseMaxScenario
                VerifyIncreaseMaxScenarioEvents.VERIFYING_IF_IN_APPROVE_SCENARIO -> null
                VerifyIncreaseMaxScenarioEvents.HAS_VALID_MAX_REQUEST -> null
                VerifyIncreaseMaxScenarioEvents.GRANTER_DDA_ACTIVE -> {
                    val products = loadableProducts.dataOrNull()
                    if (products == null)
                        null
                    else {
                        if (products.isCashOutEnrolled && products.isEarlyPayEnrolled)
                            VerifyIncreaseMaxScenarioEvents.GRANTER_ENROLLED_CO_AND_EP
                        else
                            verifyIncreaseMaxScenario
                    }
                }
                else -> verifyIncreaseMaxScenario
            }

        // Copies onto the latest local state, so flags the fragment wrote, such as the exit flag,
        // carry through to `viewState`.
        oldState.copy(
            requesterFirstName = infoMessage,
            boostCount = grantBoosts,
            ctaEnabled = grantBoosts > 0,
            boostSuccess = isSuccessfulMaxBoost,
            errorEvent = errorEvent,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, EmployerBoostGrantViewState())

    /**
     * Runs its setup only once, guarded by `isInitialized`. Later calls return the state
     * unchanged.
     */
    fun verifyBoostRequest() {
        state.update { oldState ->
            if (!oldState.isInitialized) {
                // In the background, clears any stale repository error, then fetches status, then
                // ends loading. The amount, employer name and initialized flag are set at once
                // without waiting.
                viewModelScope.launch {
                    increaseMaxRepository.clearError()
                    increaseMaxRepository.getStatus()
                    state.update { it.copy(loading = false) }
                }
                val maxRequestMaxBoostAmount =
                    formatMoney(Cents(configVars.maxBoostAmountInCents))

                oldState.copy(
                    maxBoostAmount = maxRequestMaxBoostAmount,
                    employerName = userPrefs.employerName,
                    isInitialized = true
                )
            } else {
                oldState
            }
        }
    }

    /**
     * Close X tapped
     */
    fun onCloseTapped() {
        // Records a "Dismiss" interaction against the tracker's current screen before leaving.
        tracker.tracker.trackElementInteractionWithDefaults(
            "Dismiss",
            tracker.currentScreen
        )

        // Raising `exitFlow` passes through `viewState` so the screen can close.
        viewModelScope.launch {
            state.update { it.copy(exitFlow = true) }
        }
    }

    /**
     * Error dismissed
     */
    fun onDismissErrorModal() {
        tracker.tracker.trackElementInteractionWithDefaults(
            "Dismiss",
            tracker.currentScreen
        )

        viewModelScope.launch {
            // Refresh increase max repo unless there is no error or it is a network error
            val errorEvent = viewState.value.errorEvent
            if (errorEvent != null && errorEvent != VerifyIncreaseMaxScenarioEvents.NETWORK_ERROR)
                increaseMaxRepository.refresh()

            // if error, do not exit flow, instead dismiss error
            state.update { it.copy(exitFlow = false) }
        }
    }

    /**
     * Approve button tapped
     */
    fun onMaxBoostApprove() {
        tracker.tracker.trackElementInteractionWithDefaults(
            "Approve",
            tracker.currentScreen
        )

        // `loading` is set before the coroutine starts so the screen shows progress at once.
        // Success arrives separately through the requester-state flow, which lowers the displayed
        // grant count.
        state.update { it.copy(loading = true) }

        viewModelScope.launch {
            increaseMaxRepository.confirmIncrease()
            state.update { it.copy(loading = false) }
        }
    }
}
