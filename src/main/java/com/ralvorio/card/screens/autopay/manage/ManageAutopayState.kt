/*
 * Holds the immutable UI state of the manage autopay screen. Every field has a default, so an
 * empty constructor gives a state that is not loading, has autopay unselected and has no bank or
 * payment details.
 */
package com.ralvorio.card.screens.autopay.manage

import com.ralvorio.card.screens.autopay.models.AutoPayUpcomingPaymentDetailsState
import com.ralvorio.card.screens.autopay.upsell.states.PaymentOptionConfirmationStatus
import com.ralvorio.card.screens.termsandconditions.state.AutopayBottomSheetState
import com.ralvorio.data.home.model.CardTermsExperience

/**
 * Keeps the initial and the current autopay selection as separate flags.
 */
data class ManageAutopayState(
    val isLoading: Boolean = false,
    val bankName: String? = null,
    val isAutopayInitiallySelected: Boolean = false,
    val isAutopaySelected: Boolean = false,
    val upcomingPaymentDetails: AutoPayUpcomingPaymentDetailsState? = null,
    val cardTermsExperience: CardTermsExperience = CardTermsExperience.Fees,
    val autopayBottomSheetState: AutopayBottomSheetState = AutopayBottomSheetState(hideProcessingDetails = true),
    val paymentOptionConfirmationStatus: PaymentOptionConfirmationStatus? = null,
)
