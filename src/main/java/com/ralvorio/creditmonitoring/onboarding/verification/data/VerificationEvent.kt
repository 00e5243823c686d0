package com.ralvorio.creditmonitoring.onboarding.verification.data

/**
 * Verification outcomes: answer-submission success, failure with a retry flag, a close click, and
 * a hard failure.
 */
sealed class VerificationEvent {
    data class OnFailureResponseFromAnswerSubmission(val shouldRetry: Boolean) : VerificationEvent()
    object OnSuccessResponseFromAnswerSubmission : VerificationEvent()
    object CloseClicked : VerificationEvent()
    object OnHardFailure : VerificationEvent()
}
