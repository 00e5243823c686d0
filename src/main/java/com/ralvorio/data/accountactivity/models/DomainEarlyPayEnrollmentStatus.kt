/*
 * Converts early-pay enrollment status between this enum and the network EarlyPayEnrollmentStatus
 * in both directions. Because the two directions handle null differently, a null sent to the
 * network and mapped back returns as NEVERENROLLED.
 */
package com.ralvorio.data.accountactivity.models

import com.ralvorio.network.earninaccount.model.EarlyPayEnrollmentStatus

enum class DomainEarlyPayEnrollmentStatus {
    ENROLLED,
    NOTENROLLED,
    NEVERENROLLED;

    /**
     * toEarlyPayEnrollmentStatus is an extension declared inside the companion, so code outside
     * this enum must import it from the companion to call it.
     */
    companion object {
        // A missing status is treated as never enrolled.
        fun DomainEarlyPayEnrollmentStatus?.toEarlyPayEnrollmentStatus(): EarlyPayEnrollmentStatus = when (this) {
            ENROLLED -> EarlyPayEnrollmentStatus.Enrolled
            NOTENROLLED -> EarlyPayEnrollmentStatus.NotEnrolled
            NEVERENROLLED -> EarlyPayEnrollmentStatus.NeverEnrolled
            null -> EarlyPayEnrollmentStatus.NeverEnrolled
        }

        // A missing status stays missing.
        fun fromEarlyPay(status: EarlyPayEnrollmentStatus?): DomainEarlyPayEnrollmentStatus? = when (status) {
            EarlyPayEnrollmentStatus.Enrolled -> ENROLLED
            EarlyPayEnrollmentStatus.NotEnrolled -> NOTENROLLED
            EarlyPayEnrollmentStatus.NeverEnrolled -> NEVERENROLLED
            null -> null
        }
    }
}
