/*
 * Autopay bottom sheet data; all fields default, so AutopayBottomSheetState() has isShowing false
 * and an empty bankName.
 */
package com.ralvorio.card.screens.termsandconditions.state

import com.ralvorio.data.home.model.CardTermsExperience

data class AutopayBottomSheetState(
    val hideProcessingDetails: Boolean = false,
    val cardTermsExperience: CardTermsExperience = CardTermsExperience.Fees,
    val isShowing: Boolean = false,
    val bankName: String = "",
)
