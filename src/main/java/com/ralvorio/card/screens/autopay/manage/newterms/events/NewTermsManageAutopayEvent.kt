package com.ralvorio.card.screens.autopay.manage.newterms.events

import com.ralvorio.card.screens.autopay.confirmation.newterms.states.AutopaySelection
import com.ralvorio.card.screens.autopay.confirmation.newterms.states.NewTermsAutopayConfirmationEntrySource

/**
 * What the new-terms manage autopay view model asks its activity to do. Not sealed:
 * NewTermsManageAutopayActivity handles the navigation events and lets SubmitSuccess pass.
 */
interface NewTermsManageAutopayEvent {
    data object FinishFlow : NewTermsManageAutopayEvent

    /** Carries the chosen selection and the entry source on to the confirmation screen. */
    data class GoToConfirmationScreen(
        val autopaySelection: AutopaySelection,
        val entrySource: NewTermsAutopayConfirmationEntrySource,
    ) : NewTermsManageAutopayEvent

    data class SubmitSuccess(
        val entrySource: NewTermsAutopayConfirmationEntrySource,
        val selection: AutopaySelection,
    ) : NewTermsManageAutopayEvent

    data object GoBack : NewTermsManageAutopayEvent
    data object GoToAutopayFaqsScreenNewTerms : NewTermsManageAutopayEvent
    data object GoToAutopayAgreementUrlNewTerms : NewTermsManageAutopayEvent
    data object ShowErrorModal : NewTermsManageAutopayEvent
}
