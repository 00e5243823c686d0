/*
 * Connects the shared explainer view model to a repository for the cash-out link screen, exposing
 * the repository's state flow unchanged as the UI state.
 */
package com.ralvorio.onboarding.cashoutlink

import com.ralvorio.onboarding.card.shared.v2.ExplainerV2BaseViewModel
import com.ralvorio.onboarding.card.shared.v2.ExplainerV2Repository
import com.ralvorio.onboarding.card.shared.v2.ExplainerV2ViewState
import com.ralvorio.platform.services.analytics.TrackingManager

class CashOutLinkExplainerViewModel(
  private val explainerRepository: ExplainerV2Repository,
  trackingManager: TrackingManager,
) : ExplainerV2BaseViewModel<ExplainerV2ViewState>(explainerRepository, trackingManager) {
  override val uiState =
    explainerRepository.getBottomSheetState()
  /**
   * Screen name passed to the base view model for tracking.
   */
  override val screenName: String = "Cashout Link Explainer"
}
