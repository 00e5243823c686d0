package com.ralvorio.onboarding.card.shared.carousel

/**
 * State for the carousel explainer.
 *
 * @param userHasScrolledCarousel True if user has manually scrolled the carousel
 * @param currentCarouselPage Current page index in the carousel (0-based)
 */
data class CarouselExplainerState(
    val userHasScrolledCarousel: Boolean = false,
    val currentCarouselPage: Int = 0
)
