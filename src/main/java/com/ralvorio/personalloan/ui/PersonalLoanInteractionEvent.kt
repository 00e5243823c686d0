package com.ralvorio.personalloan.ui

/**
 * User actions the Personal Loan screens emit. Only NMLSLinkClicked carries data, the URL of the
 * link. Every other case is a data object, so a `when` over these events must name each case to be
 * exhaustive.
 */
sealed interface PersonalLoanInteractionEvent {
    /** User clicked the Continue CTA button. */
    data object ContinueCtaClicked : PersonalLoanInteractionEvent

    /** User clicked the Continue CTA button in a modal. */
    data object ModalContinueCtaClicked : PersonalLoanInteractionEvent

    /** User clicked the Terms of Service link. */
    data object TermsOfServiceClicked : PersonalLoanInteractionEvent

    /** User clicked the Privacy Policy link. */
    data object PrivacyPolicyClicked : PersonalLoanInteractionEvent

    /** User clicked the View Disclosures link. */
    data object ViewDisclosuresClicked : PersonalLoanInteractionEvent

    /** User clicked the NMLS link. */
    data class NMLSLinkClicked(
        val url: String,
    ) : PersonalLoanInteractionEvent

    /** User dismissed the legal modal. */
    data object LegalModalDismissed : PersonalLoanInteractionEvent

    /** The Personal Loan page requested to be closed. */
    data object ClosePageRequested : PersonalLoanInteractionEvent

    /** The user dismissed the agreement modal. */
    data object AgreementModalDismissed : PersonalLoanInteractionEvent

    /** User clicked the loan-type text in the agreement modal, which explains the credit check. */
    data object ShowPersonalLoanCreditCheck : PersonalLoanInteractionEvent

    /** User clicked the fee-remaining text in the agreement modal. */
    data object ShowPersonalLoanFee : PersonalLoanInteractionEvent
}
