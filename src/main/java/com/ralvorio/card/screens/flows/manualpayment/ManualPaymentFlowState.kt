/*
 * Holds flow state: the terms experience starts null, and the autopay bottom sheet starts with
 * processing details hidden.
 */
package com.ralvorio.card.screens.flows.manualpayment

import com.ralvorio.card.screens.termsandconditions.state.AutopayBottomSheetState
import com.ralvorio.data.home.model.CardTermsExperience

data class ManualPaymentFlowState(
    val cardTermsExperience: CardTermsExperience? = null,
    val autopayBottomSheetState: AutopayBottomSheetState = AutopayBottomSheetState(
        hideProcessingDetails = true
    )
)
