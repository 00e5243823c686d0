package com.ralvorio.onboarding.card.shared.carousel

sealed class CarouselExplainerEvent {
  data object OnBack : CarouselExplainerEvent()

  data object OnContinue : CarouselExplainerEvent()

  data object ShowDisclosuresBottomSheet : CarouselExplainerEvent()

  data object ShowHowItWorksBottomSheet : CarouselExplainerEvent()

  data object AdvanceCarouselPage : CarouselExplainerEvent()

  /**
   * Compared by url value, so two events for one link are equal.
   */
  data class ShowUrl(val url: String) : CarouselExplainerEvent()
}
