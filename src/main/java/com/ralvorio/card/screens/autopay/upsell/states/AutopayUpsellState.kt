/*
 * Immutable screen state holding a card terms experience and bottom sheet state, which default to
 * Fees and to a sheet built with true.
 */
package com.ralvorio.card.screens.autopay.upsell.states

import com.ralvorio.card.screens.termsandconditions.state.AutopayBottomSheetState
import com.ralvorio.data.home.model.CardTermsExperience

data class AutopayUpsellState(
    val cardTermsExperience: CardTermsExperience = CardTermsExperience.Fees,
    val autopayBottomSheetState: AutopayBottomSheetState = AutopayBottomSheetState(true),
)
