/*
 * Immutable display state for the autopay bottom sheet; the defaults give a hidden sheet, the Fees
 * experience and an empty bank name.
 */
package com.ralvorio.card.screens.termsandconditions.state

import com.ralvorio.data.home.model.CardTermsExperience

data class NewTermsAutopayBottomSheetState(
    val hideProcessingDetails: Boolean = false,
    val cardTermsExperience: CardTermsExperience = CardTermsExperience.Fees,
    val isShowing: Boolean = false,
    val bankName: String = "",
)
