/*
 * Closed set of two call-to-action label choices for the carousel.
 */
package com.ralvorio.onboarding.card.shared.carousel

sealed interface CarouselCtaLabel {
  data object GetStarted : CarouselCtaLabel

  data object ResumeSetup : CarouselCtaLabel
}
