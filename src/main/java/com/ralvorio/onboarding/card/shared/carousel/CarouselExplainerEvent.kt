/*
 * Carousel screen events as a closed set, plus a nested closed set of user interactions, so a when
 * over either needs no else branch.
 */
package com.ralvorio.onboarding.card.shared.carousel

sealed class CarouselExplainerEvent {
  data object OnBack : CarouselExplainerEvent()

  data object OnContinue : CarouselExplainerEvent()

  data object ShowDisclosuresBottomSheet : CarouselExplainerEvent()

  data object ShowHowItWorksBottomSheet : CarouselExplainerEvent()

  data object AdvanceCarouselPage : CarouselExplainerEvent()

  /**
   * Unlike the other events, this one carries a value: the url to show.
   */
  data class ShowUrl(val url: String) : CarouselExplainerEvent()

  /** What the user did on the carousel screen, reported to its view model. */
  sealed class UserInteraction {
    data object CtaClicked : UserInteraction()

    data object SkipClicked : UserInteraction()

    data object ManualSwipe : UserInteraction()

    /**
     * page is a plain Int, with no range check applied here.
     */
    data class PageChanged(val page: Int) : UserInteraction()
  }
}
