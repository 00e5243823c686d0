package com.ralvorio.onboarding.card.shared

import kotlinx.coroutines.flow.G0

internal interface ExplainerRepository {
    fun getBottomSheetVisibilityFlow(): G0<Boolean>
    fun setBottomSheetVisible(visible: Boolean)

    /**
     * Null means no disclaimer link, and DisclaimerClicked then does nothing.
     */
    val disclaimerUrl: String?
}
