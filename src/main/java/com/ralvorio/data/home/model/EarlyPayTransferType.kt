/*
 * Three transfer kinds, produced from enrollment status by
 * DomainEarlyPayEnrollmentStatus.toEarlyPayTransferType.
 */
package com.ralvorio.data.home.model

enum class EarlyPayTransferType {
    Standard,
    EarlyPay,
    NeverEnrolled,
}
