package com.landemex.models.viewmodel

sealed class TermsOfServiceState {

    data class CancelDialogConfig(val tosAlertTitle: String, val tosAlertMessage: String) : TermsOfServiceState()
    object PostUserFeedbackOkAccepted : TermsOfServiceState()
    object PostUserFeedbackOkDisagree : TermsOfServiceState()
    object PostUserFeedbackError : TermsOfServiceState()
}
