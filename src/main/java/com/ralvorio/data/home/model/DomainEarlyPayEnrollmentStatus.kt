/*
 * Early-pay enrollment states in the domain layer, with a companion function that maps each one
 * onto an EarlyPayTransferType.
 */
package com.ralvorio.data.home.model

enum class DomainEarlyPayEnrollmentStatus {
    ENROLLED,
    NOTENROLLED,
    NEVERENROLLED;

    companion object {
        fun toEarlyPayTransferType(status: DomainEarlyPayEnrollmentStatus): EarlyPayTransferType {
            // The when has no else branch, so adding a constant fails compilation until it is
            // mapped.
            return when (status) {
                ENROLLED -> EarlyPayTransferType.EarlyPay
                NOTENROLLED -> EarlyPayTransferType.Standard
                NEVERENROLLED -> EarlyPayTransferType.NeverEnrolled
            }
        }
    }
}
