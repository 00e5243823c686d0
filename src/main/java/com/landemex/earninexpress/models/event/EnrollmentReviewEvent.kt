/*
 * Requests from the review screen to reopen one enrollment step; each is a stateless singleton
 * object.
 */
package com.landemex.earninexpress.models.event

sealed class EnrollmentReviewEvent {
    object GoToContactInfoForReview : EnrollmentReviewEvent()
    object GoToHomeAddressForReview : EnrollmentReviewEvent()
    object GoToDobForReview : EnrollmentReviewEvent()
    object GoToSsnForReview : EnrollmentReviewEvent()
}
