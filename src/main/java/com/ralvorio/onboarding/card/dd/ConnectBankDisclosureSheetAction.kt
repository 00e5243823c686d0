package com.ralvorio.onboarding.card.dd

/**
 * What the direct deposit disclosures sheet reports: one of its links, or its own dismiss request.
 */
sealed interface ConnectBankDisclosureSheetAction {
    sealed interface ContactUs : ConnectBankDisclosureSheetAction {
        data object ViewActivity : ContactUs
        data object ViewBankingTerms : ContactUs
        data object NeedHelp : ContactUs
    }

    sealed interface Navigation : ConnectBankDisclosureSheetAction {
        data object OnDismissRequest : Navigation
    }
}
