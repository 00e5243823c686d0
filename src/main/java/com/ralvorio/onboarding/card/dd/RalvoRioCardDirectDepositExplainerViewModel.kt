/*
 * Drives the direct deposit explainer screen on top of the shared explainer base view model, using
 * the repository's StateFlow as its screen state. Taps arrive as shared interaction events or as
 * this screen's own view actions, which are mapped to those events. Link clicks open one of three
 * external document URLs, and everything else goes to the base class. Finishing the explainer
 * marks it seen, tracks the funnel step and emits a continue event, and clearing the view model
 * stops the repository's pending load.
 */
package com.ralvorio.onboarding.card.dd

import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.onboarding.card.dd.compose.RalvoRioCardDirectDepositExplainerViewAction
import com.ralvorio.onboarding.card.shared.ExplainerBaseViewModel
import com.ralvorio.onboarding.card.shared.ExplainerInteractionEvent
import com.ralvorio.onboarding.card.shared.ExplainerRepository
import com.ralvorio.onboarding.card.shared.ExplainerViewState
import com.ralvorio.onboarding.card.shared.LinkedId
import com.ralvorio.onboarding.card.shared.events.ExplainerEvent
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.livedata.SingleEvent

import kotlinx.coroutines.flow.StateFlow

class RalvoRioCardDirectDepositExplainerViewModel(
    connectDirectDepositExplainerRepository: ExplainerRepository,
    trackingManager: TrackingManager,
    private val externalDocuments: ExternalDocumentConfigVars,
    @Suppress("unused") internal val multiProductConfigVars: MultiProductConfigVars,
    private val onboardingSharedPrefs: OnboardingSharedPrefs,
    private val cardFunnelAnalytics: RalvoRioCardFunnelAnalytics,
) : ExplainerBaseViewModel<ExplainerViewState>(connectDirectDepositExplainerRepository, trackingManager) {

    /**
     * This is the same flow the repository writes, so loading results and sheet toggles reach the
     * screen without copying.
     */
    val viewStateFlow: StateFlow<ExplainerViewState> = connectDirectDepositExplainerRepository.bottomSheetVisibilityFlow

    override fun stateFlow(): StateFlow<ExplainerViewState> = viewStateFlow

    override val screenName: String
        get() = ANALYTICS_SCREEN

    override fun trackScreenView() {
        val properties = cardFunnelAnalytics.buildProperties(RalvoRioCardFunnelAnalytics.FunnelStep.ViewDirectDepositExplainer)
        trackingManager.trackScreenViewWithDefaults(screenName, properties)
    }

    override fun onGetStarted() {
        // The seen flag is assigned before the tracking call and the continue event.
        onboardingSharedPrefs.directDepositExplainerSeen = true
        val properties = cardFunnelAnalytics.buildProperties(RalvoRioCardFunnelAnalytics.FunnelStep.CompleteDirectDepositExplainer)
        trackingManager.trackElementInteraction("GetStarted", ANALYTICS_SCREEN, properties)
        // mutableEvents comes from the base class, and each call wraps OnContinue in a new
        // SingleEvent.
        mutableEvents.value = SingleEvent(ExplainerEvent.OnContinue)
    }

    /**
     * Only OnLinkedClicked is handled here. Every other event goes to
     * ExplainerBaseViewModel.onInteraction, including all those that onViewAction produces.
     */
    override fun onInteraction(event: ExplainerInteractionEvent) {
        when (event) {
            is ExplainerInteractionEvent.OnLinkedClicked -> {
                when (event.id) {
                    // Each LinkedId opens its own URL from ExternalDocumentConfigVars through the
                    // base class's showUrl.
                    LinkedId.FdicDepositInsurance -> showUrl(externalDocuments.fdicDepositInsuranceLink)
                    LinkedId.TransferAuthorization -> showUrl(externalDocuments.transferOutAuthorizationUrl)
                    LinkedId.EarlyPayFaq -> showUrl(externalDocuments.earlyPayFAQ)
                }
            }
            else -> super.onInteraction(event)
        }
    }

    /**
     * The direct deposit screen's taps, as the explainer interactions that the shared explainer
     * screen sends for the same controls (header icon, secondary button, disclaimer link, sheet
     * dismissal, CTA).
     */
    fun onViewAction(action: RalvoRioCardDirectDepositExplainerViewAction) = onInteraction(
        when (action) {
            // This when is an expression, so every view action needs a branch and a new action
            // will not compile until it is mapped.
            RalvoRioCardDirectDepositExplainerViewAction.CtaButtonTapped -> ExplainerInteractionEvent.CtaClicked
            RalvoRioCardDirectDepositExplainerViewAction.SecondaryCtaButtonTapped -> ExplainerInteractionEvent.ViewDisclosures
            RalvoRioCardDirectDepositExplainerViewAction.FooterIconClicked -> ExplainerInteractionEvent.BackClicked
            RalvoRioCardDirectDepositExplainerViewAction.AboutDirectDepositLinkClicked -> ExplainerInteractionEvent.DisclaimerClicked
            RalvoRioCardDirectDepositExplainerViewAction.OnDismissAboutDirectDeposit -> ExplainerInteractionEvent.DismissViewDisclosures
        }
    )

    override fun onCleared() {
        // Base cleanup runs first, and the safe cast then skips any other ExplainerRepository
        // implementation.
        super.onCleared()
        (repository as? RalvoRioCardDirectDepositExplainerRepositoryImpl)?.apply {
            // Cancelling stops buildViewState if it has not finished, because the repository's
            // scope has no other owner.
            initJob?.cancel()
            initJob = null
        }
    }

    private companion object {
        /**
         * screenName and the GetStarted interaction share this value, so both report the same
         * screen.
         */
        const val ANALYTICS_SCREEN = "DD Explainer"
    }
}
