/*
 * Holds the immutable UI state for managing autopay under new card terms, covering loading, the
 * bank name, the initial and current autopay choices, upcoming payment details, the terms
 * experience, bottom sheet state and confirmation status. Updates produce new copies rather than
 * mutating fields.
 */
package com.ralvorio.card.screens.autopay.manage.newterms

import com.ralvorio.card.screens.autopay.manage.oldterms.states.AutoPayUpcomingPaymentDetailsState
import com.ralvorio.card.screens.autopay.upsell.newterms.states.PaymentOptionConfirmationStatus
import com.ralvorio.card.screens.termsandconditions.state.NewTermsAutopayBottomSheetState
import com.ralvorio.data.home.model.CardTermsExperience

data class NewTermsManageAutopayState(
    val isLoading: Boolean = false,
    val bankName: String? = null,
    val isAutopayInitiallySelected: Boolean = false,
    val isAutopaySelected: Boolean = false,
    val upcomingPaymentDetails: AutoPayUpcomingPaymentDetailsState? = null,
    val cardTermsExperience: CardTermsExperience = CardTermsExperience.Fees,
    val newTermsAutopayBottomSheetState: NewTermsAutopayBottomSheetState = NewTermsAutopayBottomSheetState(true),
    val paymentOptionConfirmationStatus: PaymentOptionConfirmationStatus? = null,
) {
    /**
     * The button is enabled only when the choice differs from the initial one. For example,
     * initial false and current true gives true, while both true gives false, so an unchanged
     * choice leaves the button disabled.
     */
    fun isPrimaryButtonEnabled(): Boolean {
        return isAutopaySelected != isAutopayInitiallySelected
    }
}
