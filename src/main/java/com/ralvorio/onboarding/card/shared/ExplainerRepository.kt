package com.ralvorio.onboarding.card.shared

import kotlinx.coroutines.flow.MutableStateFlow

interface ExplainerRepository {
    fun getBottomSheetVisibilityFlow(): MutableStateFlow<Boolean>
    fun setBottomSheetVisible(visible: Boolean)

    /**
     * Null means no disclaimer link, and DisclaimerClicked then does nothing.
     */
    val disclaimerUrl: String?
}
