package com.ralvorio.data.earlypay.models

/**
 * Matches DepositAccountEnrollmentStatusDomainModel case for case, with the same names in the same
 * order.
 */
enum class ProductEnrollmentStatus {
    /**
     * User is currently enrolled in Early Pay
     */
    Enrolled,
    /**
     * User has never enrolled in Early Pay
     */
    NeverEnrolled,
    /**
     * User has enrolled in Early Pay in the past, but is not currently enrolled
     */
    Unenrolled,
}
