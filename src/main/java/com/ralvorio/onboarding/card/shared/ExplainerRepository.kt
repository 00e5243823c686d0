/*
 * Supplies explainer view models with disclosure-sheet visibility state and an optional disclaimer
 * link.
 */
package com.ralvorio.onboarding.card.shared

import kotlinx.coroutines.flow.StateFlow

interface ExplainerRepository {
    val bottomSheetVisibilityFlow: StateFlow<ExplainerViewState>
    fun setBottomSheetVisible(visible: Boolean)

    /**
     * When null, a disclaimer click does nothing.
     */
    val disclaimerUrl: String?
}
