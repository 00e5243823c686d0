/*
 * Closed set of two outcomes: dismiss the intercept, or open the card.
 */
package com.ralvorio.card.screens.intercept.events

sealed interface RalvoRioCardOnboardingInterceptEvent {
  data object Dismiss : RalvoRioCardOnboardingInterceptEvent
  data object NavigateToRalvoRioCard : RalvoRioCardOnboardingInterceptEvent
}
