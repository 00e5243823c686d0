/*
 * Stores bottom sheet state through content and visibility setters, plus an observable view-state
 * flow.
 */
package com.ralvorio.onboarding.card.shared.v2

import kotlinx.coroutines.flow.StateFlow

interface ExplainerV2Repository {
    fun showBottomSheet(title: String, content: String)
    fun setBottomSheetVisible(visible: Boolean)
    fun getBottomSheetState(): StateFlow<ExplainerV2ViewState>
}
