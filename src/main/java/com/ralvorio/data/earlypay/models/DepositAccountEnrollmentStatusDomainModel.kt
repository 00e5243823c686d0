package com.ralvorio.data.earlypay.models

/**
 * These are the same three cases as ProductEnrollmentStatus. This enum is the type of
 * EarlyPayState.productStatus.
 */
enum class DepositAccountEnrollmentStatusDomainModel {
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
