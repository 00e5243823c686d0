/*
 * Sealed set of outcomes the manage-autopay screen can emit, mostly navigation targets plus an
 * error modal, so a when over them can be exhaustive.
 */
package com.ralvorio.card.screens.autopay.manage.events

import com.ralvorio.card.screens.autopay.confirmation.states.AutopayConfirmationEntrySource
import com.ralvorio.card.screens.autopay.confirmation.states.AutopaySelection

sealed class ManageAutopayEvent {
    data object FinishFlow : ManageAutopayEvent()

    /**
     * The only outcome carrying data: the chosen autopay selection and the entry source that
     * confirmation receives.
     */
    data class GoToConfirmationScreen(
        val autopaySelection: AutopaySelection,
        val entrySource: AutopayConfirmationEntrySource,
    ) : ManageAutopayEvent()

    data object GoBack : ManageAutopayEvent()
    data object GoToAutopayFaqsScreen : ManageAutopayEvent()
    data object GoToAutopayAgreementUrl : ManageAutopayEvent()
    data object ShowErrorModal : ManageAutopayEvent()
}
