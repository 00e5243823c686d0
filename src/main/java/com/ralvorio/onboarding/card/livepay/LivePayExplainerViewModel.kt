/*
 * Drives the Live Pay explainer. It exposes the repository's state, records screen-view and Get
 * Started funnel analytics, and turns taps on disclosure links into showUrl calls with links from
 * config. On Get Started it tracks the interaction first and then posts OnContinue, which the
 * fragment handles by setting its GetStarted result. Any interaction it does not map goes to the
 * base view model.
 */
package com.ralvorio.onboarding.card.livepay

import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.onboarding.card.shared.ExplainerBaseViewModel
import com.ralvorio.onboarding.card.shared.ExplainerInteractionEvent
import com.ralvorio.onboarding.card.shared.ExplainerRepository
import com.ralvorio.onboarding.card.shared.ExplainerViewState
import com.ralvorio.onboarding.card.shared.events.ExplainerEvent
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.livedata.SingleEvent
import kotlinx.coroutines.flow.StateFlow

class LivePayExplainerViewModel(
    explainerRepository: ExplainerRepository,
    private val externalDocuments: ExternalDocumentConfigVars,
    private val cardFunnelAnalytics: RalvoRioCardFunnelAnalytics,
    trackingManager: TrackingManager
) : ExplainerBaseViewModel<ExplainerViewState>(explainerRepository, trackingManager) {

    /**
     * This is the repository's own flow, so sheet visibility set through the repository appears
     * here directly.
     */
    private val uiState = explainerRepository.bottomSheetVisibilityFlow

    // region Analytics

    override val screenName = "Live Pay Explainer"

    // endregion

    override fun onGetStarted() {
        // The properties mark the CompleteLivePayExplainer funnel step and are attached to the
        // GetStarted interaction.
        val funnelAnalyticsProperties =
            cardFunnelAnalytics.buildProperties(RalvoRioCardFunnelAnalytics.FunnelStep.CompleteLivePayExplainer)
        trackingManager.trackElementInteraction("GetStarted", screenName, funnelAnalyticsProperties)

        // The event is posted only after tracking, so the tap is recorded before navigation
        // begins.
        mutableEvents.value = SingleEvent(ExplainerEvent.OnContinue)
    }

    override fun stateFlow(): StateFlow<ExplainerViewState> = uiState

    /**
     * The screen view carries the ViewLivePayExplainer funnel step properties.
     */
    override fun trackScreenView() = trackingManager.trackScreenViewWithDefaults(
        screenName,
        cardFunnelAnalytics.buildProperties(RalvoRioCardFunnelAnalytics.FunnelStep.ViewLivePayExplainer)
    )

    /**
     * Only the three link taps are handled here, each mapped to its config link;
     * DismissViewDisclosures and any other event go to the base class.
     */
    override fun onInteraction(event: ExplainerInteractionEvent) {
        when (event) {
            ExplainerInteractionEvent.AgreementLsFeesClicked -> showUrl(externalDocuments.ralvoRioFeeTableLink)
            ExplainerInteractionEvent.AgreementCashOutClicked -> showUrl(externalDocuments.cashOutTermOfServiceLink)
            ExplainerInteractionEvent.AgreementMaxesClicked -> showUrl(externalDocuments.cashOutMaxesLink)
            else -> super.onInteraction(event)
        }
    }
}
