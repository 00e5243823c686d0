/*
 * Events the terms-of-service repository emits: three outcomes of posting the user's answer, plus
 * the cancel dialog's title and message.
 */
package com.landemex.repositories.termsOfService

sealed class TermsOfServiceEvent {
    object PostUserFeedbackOkAccepted : TermsOfServiceEvent()
    object PostUserFeedbackOkDisagree : TermsOfServiceEvent()
    object PostUserFeedbackError : TermsOfServiceEvent()
    data class CancelDialogConfig(val tosAlertTitle: String, val tosAlertMessage: String) : TermsOfServiceEvent()
}
