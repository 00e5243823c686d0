/*
 * Sealed hierarchy for the terms screen, so a when over it must cover Loading, Content and Error.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.states

import com.ralvorio.core.models.Cents

sealed class MpoTermsState {

    object Loading : MpoTermsState()

    /**
     * Only this state carries data. With no arguments it holds a zero-cent fee and every flag
     * false.
     */
    data class Content(
        val earlyPayTransferFeeAmount: Cents = Cents(0),
        val isEarlyPayEnrolled: Boolean = false,
        val showLegalBottomSheet: Boolean = false,
        val isTermsCheckboxSelected: Boolean = false,
        val isLoading: Boolean = false,
    ) : MpoTermsState()

    object Error : MpoTermsState()
}
