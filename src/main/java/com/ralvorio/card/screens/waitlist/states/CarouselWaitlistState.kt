/*
 * Holds carousel tracking: whether the user has scrolled, and the current page, starting at 0.
 */
package com.ralvorio.card.screens.waitlist.states

data class CarouselWaitlistState(
  val userHasScrolledCarousel: Boolean = false,
  val currentCarouselPage: Int = 0,
)
