/*
 * Supplies the card carousel explainer's pages, call-to-action label and analytics to the shared
 * carousel base. Two assisted flags shape the content: excludePageFive trims the page list, and
 * isReturningUser picks the label. The auto-advance delay, FAQ link and experiment variant come
 * from the card upgrade config vars. FAQ presses are tracked and turned into a ShowUrl event here.
 * Screen views and Get Started clicks attach funnel-step properties.
 */
package com.ralvorio.onboarding.card.livepay

import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.onboarding.card.shared.carousel.CarouselCtaLabel
import com.ralvorio.onboarding.card.shared.carousel.CarouselExplainerEvent
import com.ralvorio.onboarding.card.shared.carousel.CarouselExplainerViewModel
import com.ralvorio.onboarding.card.shared.carousel.CarouselPageButtonAction
import com.ralvorio.onboarding.card.shared.carousel.CarouselPageType.RalvoRioCard
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * trackingManager goes to the base class, and isReturningUser is only read while the label is
 * initialised and is not kept as a property.
 */
class RalvoRioCardCarouselExplainerViewModel @AssistedInject constructor(
    private val externalDocuments: ExternalDocumentConfigVars,
    private val cardUpgradeConfigVars: CardUpgradeConfigVars,
    private val cardFunnelAnalytics: RalvoRioCardFunnelAnalytics,
    trackingManager: TrackingManager,
    @Assisted("excludePageFive") private val excludePageFive: Boolean,
    @Assisted("isReturningUser") isReturningUser: Boolean,
) : CarouselExplainerViewModel<RalvoRioCard>(trackingManager) {

    /**
     * These names are the bundle keys the fragment writes and reads, so both sides must use these
     * constants.
     */
    companion object {
        const val KEY_EXCLUDE_PAGE_FIVE = "KEY_EXCLUDE_PAGE_FIVE"
        const val KEY_IS_RETURNING_USER = "KEY_IS_RETURNING_USER"
    }

    @dagger.assisted.AssistedFactory
    interface Factory {
        fun create(
            @Assisted("excludePageFive") excludePageFive: Boolean,
            @Assisted("isReturningUser") isReturningUser: Boolean,
        ): RalvoRioCardCarouselExplainerViewModel
    }

    /**
     * Every tracking call in this class reports this screen name.
     */
    override fun getScreenName(): String = "RalvoRio Card Carousel Explainer"

    /**
     * Built on first access, so the list is fixed for the life of this view model.
     */
    override val pages: List<RalvoRioCard> by lazy {
        buildRalvoRioCardPages(
            externalDocuments,
            excludePageFive
        )
    }

    /**
     * Chosen once at construction, for example isReturningUser = true gives ResumeSetup.
     */
    private val ctaLabel: CarouselCtaLabel = if (isReturningUser) {
        CarouselCtaLabel.ResumeSetup
    } else {
        CarouselCtaLabel.GetStarted
    }

    override fun getCtaLabel(): CarouselCtaLabel = ctaLabel

    /**
     * Read once when the view model is built, so later config changes do not reach this instance.
     */
    override val autoAdvanceDelayMillis: Long = cardUpgradeConfigVars.ralvoRioCardCarouselAutoAdvanceDelayMs2

    /**
     * The early return keeps the base class from also handling ViewFAQs after the URL event is
     * emitted.
     */
    override fun onPageButtonClicked(action: CarouselPageButtonAction) {
        if (action is CarouselPageButtonAction.ViewFAQs) {
            trackElementInteractionWithDefaults(
                trackingManager = trackingManager,
                elementName = "FAQs",
                screenName = getScreenName()
            )
            emitEvent(CarouselExplainerEvent.ShowUrl(cardUpgradeConfigVars.cardDashboardFAQUrl2))
            return
        }

        super.onPageButtonClicked(action)
    }

    /**
     * Not an override, so the screen view is sent only when a caller invokes this. variant_id is
     * added to the funnel properties for the ViewLivePayExplainer step.
     */
    fun trackScreenView() {
        val variantId = cardUpgradeConfigVars.ralvoRioCardCarouselExperimentVariantId2
        val properties = cardFunnelAnalytics.buildProperties(RalvoRioCardFunnelAnalytics.FunnelStep.ViewLivePayExplainer) +
                ("variant_id" to variantId)
        trackScreenViewWithDefaults(
            trackingManager = trackingManager,
            screenName = getScreenName(),
            properties = properties
        )
    }

    /**
     * Sends the CompleteLivePayExplainer funnel properties as interaction parameters under the
     * element name GetStarted.
     */
    override fun trackGetStartedClicked() {
        val properties = cardFunnelAnalytics.buildProperties(RalvoRioCardFunnelAnalytics.FunnelStep.CompleteLivePayExplainer)
        trackingManager.trackElementInteraction(
            elementName = "GetStarted",
            screenName = getScreenName(),
            parameters = properties
        )
    }
}

/**
 * The full five-page carousel; with excludePageFive the last page (GetStartedSteps) is left out.
 */
private fun buildRalvoRioCardPages(
    externalDocuments: ExternalDocumentConfigVars,
    excludePageFive: Boolean,
): List<RalvoRioCard> =
    if (excludePageFive) RalvoRioCard.fullPages.take(4) else RalvoRioCard.fullPages
