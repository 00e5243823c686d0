/*
 * Connects the explainer repository to the shared base ViewModel by returning the repository's
 * flow as this screen's state and by giving a fixed screen name.
 */
package com.ralvorio.onboarding.abccashout

import com.ralvorio.onboarding.card.shared.ExplainerBaseViewModel
import com.ralvorio.onboarding.card.shared.ExplainerRepository
import com.ralvorio.onboarding.card.shared.ExplainerViewState
import com.ralvorio.platform.services.analytics.TrackingManager
import kotlinx.coroutines.flow.StateFlow

class AbcCashOutExplainerViewModel constructor(
    private val explainerRepository: ExplainerRepository,
    trackingManager: TrackingManager,
) : ExplainerBaseViewModel<ExplainerViewState>(
    explainerRepository,
    trackingManager,
) {
    /**
     * This is the repository's own flow, not a copy, so visibility changes made through the
     * repository reach the UI at once.
     */
    private val flowState: StateFlow<ExplainerViewState> =
        explainerRepository.bottomSheetVisibilityFlow

    override fun stateFlow(): StateFlow<ExplainerViewState> = flowState

    override val screenName: String = "Abc CashOut Explainer"

}
