/*
 * Holds whether a user is enrolled in an offer and whether they are eligible for it.
 */
package com.ralvorio.promotions.domain.models

data class OfferEnrollmentState(val isEnrolled: Boolean, val isEligible: Boolean)
