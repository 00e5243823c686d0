/*
 * Immutable state; callers update it by copying.
 */
package com.ralvorio.card.screens.autopay.upsell.newterms.states

import com.ralvorio.card.screens.termsandconditions.state.NewTermsAutopayBottomSheetState
import com.ralvorio.data.home.model.CardTermsExperience

/**
 * A default instance starts with the Fees experience and a bottom sheet state built with true.
 */
data class NewTermsAutopayUpsellState(
    val cardTermsExperience: CardTermsExperience = CardTermsExperience.Fees,
    val newTermsAutopayBottomSheetState: NewTermsAutopayBottomSheetState = NewTermsAutopayBottomSheetState(true)
)
