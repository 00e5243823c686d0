package com.ralvorio.onboarding.card.shared.carousel

/**
 * Sealed class defining user interactions with the carousel explainer UI.
 * These are UI inputs that get processed by the ViewModel.
 */
sealed class CarouselExplainerInteractionEvent {
    /**
     * User clicked the continue/get started button.
     */
    data object OnContinueClicked : CarouselExplainerInteractionEvent()

    /**
     * User clicked back button.
     */
    data object OnBackClicked : CarouselExplainerInteractionEvent()

    /**
     * User clicked a legal link (e.g., "See full disclosures").
     */
    data object OnLegalLinkClicked : CarouselExplainerInteractionEvent()

    /**
     * User clicked a button on a carousel page.
     */
    data class OnPageButtonClicked(val action: CarouselPageButtonAction) : CarouselExplainerInteractionEvent()

    /**
     * Carousel page has changed.
     * @param page The new page index
     */
    data class OnCarouselPageChanged(val page: Int) : CarouselExplainerInteractionEvent()

    /**
     * User manually scrolled the carousel.
     */
    data object OnCarouselManuallyScrolled : CarouselExplainerInteractionEvent()
}
