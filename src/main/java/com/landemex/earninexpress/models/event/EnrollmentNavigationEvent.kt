/*
 * A closed set of enrollment navigation requests: verification steps carry the phone number or
 * email, the other form steps, review and back press are singleton objects.
 */
package com.landemex.earninexpress.models.event

sealed class EnrollmentNavigationEvent {
    data class GoToSmsVerification(val phoneNumber: String) : EnrollmentNavigationEvent()
    data class GoToEmailVerification(val email: String) : EnrollmentNavigationEvent()
    object GoToReview : EnrollmentNavigationEvent()
    object GoToContactInfo : EnrollmentNavigationEvent()
    object GoToHomeAddress : EnrollmentNavigationEvent()
    object GoToDob : EnrollmentNavigationEvent()
    object GoToSsn : EnrollmentNavigationEvent()
    object BackPress : EnrollmentNavigationEvent()
    /**
     * The only request with several values: the KYC result, whether retry is allowed, the first
     * name, and routing and account numbers.
     */
    data class GoToDirectDeposit(val kycResult: Boolean,
                                 val retryAllowed: Boolean,
                                 val firstName: String,
                                 val routingNumber: String,
                                 val accountNumber: String) : EnrollmentNavigationEvent()
}
