/*
 * Declares callbacks for the side hustle card's load start, its showing with the shown card, and
 * its hiding with any home-screen card state.
 */
package com.ralvorio.data.privonor.monitor

import com.ralvorio.data.privonor.repo.uistate.PrivonorHomeScreenCardsUiState

interface PrivonorSideHustleCardMonitor {
  fun onCardLoadStarted()

  fun onCardShown(cardState: PrivonorHomeScreenCardsUiState.PrivonorSideHustleCard)

  fun onCardHidden(cardState: PrivonorHomeScreenCardsUiState)
}
