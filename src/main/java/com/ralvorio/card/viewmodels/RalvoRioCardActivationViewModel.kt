/*
 * Drives a card activation flow by emitting one-shot navigation and loading events on a shared
 * flow for the screen to collect. initialize picks the path from the scenario: the activation
 * input, an immediate exit, or a post-activation load. That load fetches home-screen details and
 * the account, finds the card by token, computes resume steps and stores them in a coordinator.
 * Each handleStepCompleted advances the coordinator's position and emits the event for the step
 * now at that position. Moving past the last step exits the flow, and onActivationSuccess reuses
 * the same load path.
 */
package com.ralvorio.card.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.cardactivation.events.RalvoRioCardActivationEvent
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.data.card.CardCardDataSource
import com.ralvorio.data.card.getHomeScreenDetails
import com.ralvorio.data.card.usecase.resumestep.CardActivationResumeStep
import com.ralvorio.data.card.usecase.resumestep.RalvoRioCardActivationContinuationCoordinator
import com.ralvorio.data.card.usecase.resumestep.GetRalvoRioCardActivationResumeStepUseCase
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.ext.getRalvorioAccountModel
import com.ralvorio.routing.RalvoRioCardDetails
import com.ralvorio.routing.IntentKey.RalvoRioCardActivation.Scenario
import com.ralvorio.routing.IntentKey.RalvoRioCardPinSetUp.EntryToast
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class RalvoRioCardActivationViewModel @AssistedInject constructor(
    @Assisted private val scenario: Scenario,
    @Assisted private val cardDetails: RalvoRioCardDetails,
    private val cardCardDataSource: CardCardDataSource,
    private val getRalvoRioCardActivationResumeStepUseCase: GetRalvoRioCardActivationResumeStepUseCase,
    private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            scenario: Scenario,
            cardDetails: RalvoRioCardDetails
        ): RalvoRioCardActivationViewModel
    }

    /**
     * Stays null until a post-activation load succeeds, and handleStepCompleted treats null as
     * having nothing to resume.
     */
    private var continuationCoordinator: RalvoRioCardActivationContinuationCoordinator? = null
    /**
     * With the default no-replay, no-buffer settings, an event emitted while nothing collects is
     * dropped, so the screen must subscribe to eventFlow before calling initialize.
     */
    private val events = MutableSharedFlow<RalvoRioCardActivationEvent>()
    val eventFlow = events.asSharedFlow()

    /**
     * getOrNull turns a position past the end into ExitFlow; for example, with steps [PinSetup,
     * SuccessScreen], position 2 yields null and the flow exits. Each branch launches its own
     * coroutine, so callers never wait on the emit.
     */
    private fun emitNextStep(continuationCoordinator: RalvoRioCardActivationContinuationCoordinator) {
        val nextStep = continuationCoordinator.remainingSteps.getOrNull(continuationCoordinator.position)
        when (nextStep) {
            null -> viewModelScope.launch { events.emit(RalvoRioCardActivationEvent.ExitFlow) }
            CardActivationResumeStep.PaycheckRouterSetup -> viewModelScope.launch { events.emit(RalvoRioCardActivationEvent.NavigateToPaycheckRouterSetup) }
            CardActivationResumeStep.PinSetup -> viewModelScope.launch {
                // The entry toast is CardActivated when the card is already marked activated or
                // the flow began from Activation; a null isActivated counts as not activated.
                events.emit(
                    RalvoRioCardActivationEvent.NavigateToPinSetup(
                        cardDetails.cardToken,
                        cardDetails.cardLastFour,
                        if (cardDetails.isActivated == true || scenario is Scenario.Activation) EntryToast.CardActivated else EntryToast.None,
                    )
                )
            }

            CardActivationResumeStep.SuccessScreen -> viewModelScope.launch { events.emit(RalvoRioCardActivationEvent.NavigateToActivationSuccess) }
        }
    }

    /**
     * The increment runs inside the launched coroutine, so rapid repeated calls each advance the
     * position once, in launch order.
     */
    fun handleStepCompleted() {
        viewModelScope.launch {
            val coordinator = continuationCoordinator
                ?: run {
                    events.emit(RalvoRioCardActivationEvent.NavigateToActivationSuccess)
                    return@launch
                }

            // For example, position 0 on [PaycheckRouterSetup, SuccessScreen] becomes 1, which
            // emits NavigateToActivationSuccess.
            coordinator.position += 1
            emitNextStep(coordinator)
        }
    }

    fun initialize() {
        viewModelScope.launch {
            when (scenario) {
                is Scenario.Activation -> {
                    events.emit(RalvoRioCardActivationEvent.NavigateToActivationInput(cardDetails.cardToken))
                }

                is Scenario.PostActivation -> {
                    // initializePostActivationFlow launches its own coroutine, so this one
                    // finishes right after the call while loading stays shown.
                    events.emit(RalvoRioCardActivationEvent.ShowLoading)
                    initializePostActivationFlow()
                }

                is Scenario.None -> {
                    events.emit(RalvoRioCardActivationEvent.ExitFlow)
                }
            }
        }
    }

    private fun showLoading() {
        viewModelScope.launch {
            events.emit(RalvoRioCardActivationEvent.ShowLoading)
        }
    }

    /**
     * The two fetches run one after the other, and a failure in either, or a card list with no
     * matching token, yields null.
     */
    private suspend fun getPostActivationData(): PostActivationData? {
        val homeScreenDetails = cardCardDataSource.getHomeScreenDetails().dataOrNull()
        val ralvoRioAccount = ralvorioAccountApiDataSource.getRalvorioAccountModel().dataOrNull()
        if (homeScreenDetails == null || ralvoRioAccount == null) return null
        val card = homeScreenDetails.cards.find { card -> card.token == cardDetails.cardToken } ?: return null

        // Resume steps depend on both the matched card and the account's routing amount.
        val resumeSteps = getRalvoRioCardActivationResumeStepUseCase.getResumeSteps(
            card,
            ralvoRioAccount.routingAmount,
        )

        return PostActivationData(
            card,
            resumeSteps,
        )
    }

    private fun hideLoading() {
        viewModelScope.launch {
            events.emit(RalvoRioCardActivationEvent.HideLoading)
        }
    }

    private fun initializePostActivationFlow() {
        viewModelScope.launch {
            val postActivationData = getPostActivationData()
                ?: run {
                    events.emit(RalvoRioCardActivationEvent.ExitFlow)
                    return@launch
                }

            // The success screen is appended only when there are steps left to resume
            val remainingSteps = postActivationData.steps.let {
                // An empty list stays empty, so emitNextStep finds no step and the flow exits
                // right after loading hides.
                if (it.isNotEmpty()) {
                    it + CardActivationResumeStep.SuccessScreen
                } else {
                    it
                }
            }

            // The first emitNextStep reads whatever starting position the new coordinator holds.
            val continuationCoordinator = RalvoRioCardActivationContinuationCoordinator(remainingSteps)
            // The qualified this is needed because the local val shadows the property of the same
            // name.
            this@RalvoRioCardActivationViewModel.continuationCoordinator = continuationCoordinator
            // HideLoading is emitted only on a successful load; the failure path above emits
            // ExitFlow without it.
            events.emit(RalvoRioCardActivationEvent.HideLoading)
            emitNextStep(continuationCoordinator)
        }
    }

    /**
     * Any coordinator from an earlier load is replaced once the new load succeeds.
     */
    fun onActivationSuccess() {
        viewModelScope.launch {
            events.emit(RalvoRioCardActivationEvent.ShowLoading)
            initializePostActivationFlow()
        }
    }

    /**
     * Back and the dismiss button both emit Dismiss, which is distinct from the ExitFlow sent by
     * onExitPressed.
     */
    fun onBackPressed() {
        viewModelScope.launch {
            events.emit(RalvoRioCardActivationEvent.Dismiss)
        }
    }

    fun onContactSupportPressed() {
        viewModelScope.launch {
            events.emit(RalvoRioCardActivationEvent.ContactSupport)
        }
    }

    fun onDismissPressed() {
        viewModelScope.launch {
            events.emit(RalvoRioCardActivationEvent.Dismiss)
        }
    }

    fun onExitPressed() {
        viewModelScope.launch {
            events.emit(RalvoRioCardActivationEvent.ExitFlow)
        }
    }

    fun onNavigateToMaxFailureScreen() {
        viewModelScope.launch {
            events.emit(RalvoRioCardActivationEvent.NavigateToMaxFailureScreen)
        }
    }

}
