/*
 * Turns the screen's interaction events into UI state and one-shot events for the direct deposit
 * step. State lives in a StateFlow that changes only through update. URL opens and a successful
 * continue go out on a SharedFlow that the screen collects. Continue sets isLoading and records
 * the funnel step as complete through the repository. It then emits Continue or shows an error
 * modal, and clears isLoading either way.
 */
package com.ralvorio.onboarding.linkdirectdeposit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.core.Try
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.data.onboarding.enrollment.models.ProductFunnelStepDecision
import com.ralvorio.onboarding.R.string
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.stepcontroller.Steps

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LinkDirectDepositViewModel(
    private val externalDocumentConfigVars: ExternalDocumentConfigVars,
    private val onboardRepository: OnboardRepository,
    internal val trackingManager: TrackingManager,
) : ViewModel() {

    /**
     * Private mutable holder; callers see only the read-only uiState view.
     */
    private val mutableUiState = MutableStateFlow(LinkDirectDepositUiState())
    val uiState = mutableUiState.asStateFlow()

    /**
     * No replay or buffer: emit waits for the current collectors, and events emitted while nothing
     * collects are not kept.
     */
    private val mutableEvents = MutableSharedFlow<LinkDirectDepositEvent>()
    val events = mutableEvents.asSharedFlow()

    /**
     * Sheet and error-modal events only change state; link taps and continue start coroutines
     * through openUrl and overrideStepDecision.
     */
    fun onInteractionEvent(event: LinkDirectDepositInteractionEvent) {
        when (event) {
            LinkDirectDepositInteractionEvent.ViewDisclosuresClicked ->
                mutableUiState.update { it.copy(showDisclosuresSheet = true) }
            LinkDirectDepositInteractionEvent.DismissDisclosuresClicked ->
                mutableUiState.update { it.copy(showDisclosuresSheet = false) }
            is LinkDirectDepositInteractionEvent.LinkClicked -> openUrl(
                when (event.link) {
                    // Each Link resolves to one configured URL; RalvoRio opens the deposit account
                    // disclosures URL.
                    LinkDirectDepositInteractionEvent.Link.ElectronicCommunicationConsent ->
                        externalDocumentConfigVars.electronicCommunicationConsentURL
                    LinkDirectDepositInteractionEvent.Link.FdicDepositInsurance ->
                        externalDocumentConfigVars.fdicDepositInsuranceLink
                    LinkDirectDepositInteractionEvent.Link.SupportedBanks -> externalDocumentConfigVars.supportedBanksUrl
                    LinkDirectDepositInteractionEvent.Link.CashOutTermsOfService ->
                        externalDocumentConfigVars.cashOutTermOfServiceLink
                    LinkDirectDepositInteractionEvent.Link.RalvoRio ->
                        externalDocumentConfigVars.neobankDepositAccountDisclosuresUrl
                }
            )
            LinkDirectDepositInteractionEvent.ContinueClicked -> {
                // Set synchronously, before the request coroutine launches, and cleared only at
                // the end of overrideStepDecision.
                mutableUiState.update { it.copy(isLoading = true) }
                overrideStepDecision()
            }
            LinkDirectDepositInteractionEvent.ErrorModalDismissed ->
                mutableUiState.update { it.copy(errorModalViewState = null) }
        }
    }

    fun openUrl(url: String) {
        // Emitting needs a coroutine because emit suspends until collectors have received the
        // event.
        viewModelScope.launch {
            mutableEvents.emit(LinkDirectDepositEvent.OpenUrl(url = url))
        }
    }

    fun overrideStepDecision() {
        viewModelScope.launch {
            // Records the NeobankDepositAccountExplainer step of the CashOut funnel as Complete;
            // the outcome comes back as a Try.
            val result =
                onboardRepository.recordFunnelStepDecision(
                    "CashOut",
                    Steps.NeobankDepositAccountExplainer.value,
                    ProductFunnelStepDecision.Complete,
                )
            // Success emits Continue; failure keeps the user on this screen with an error modal
            // that ErrorModalDismissed clears.
            when (result) {
                is Try.Success -> mutableEvents.emit(LinkDirectDepositEvent.Continue)
                is Try.Failure -> {
                    mutableUiState.update {
                        it.copy(
                            errorModalViewState = ErrorModalViewState(
                                title = string.try_again_later,
                                description = string.looks_like_something_went_wrong_mostly_us_sorry_about_that,
                                primaryButtonText = string.ok,
                            ),
                        )
                    }
                }
            }

            // Reached after either branch, so the flag resets on success and failure alike; on
            // success it resets only once Continue's emit has returned.
            mutableUiState.update { it.copy(isLoading = false) }
        }
    }

    companion object
}
