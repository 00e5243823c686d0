/*
 * Holds a user's card waitlist state and derives step completion from it. Cash out counts as
 * complete on its funnel status alone, while early pay also needs the direct deposit flag, and the
 * overall check needs both.
 */
package com.ralvorio.data.card.models

import java.time.ZonedDateTime

data class DomainCardWaitlistState(
    val status: DomainWaitlistStatus,
    val cashoutProductEnrollmentFunnelStatus: DomainProductEnrollmentFunnelStatus,
    val earlyPayProductEnrollmentFunnelStatus: DomainProductEnrollmentFunnelStatus,
    val hasReceivedDirectDepositAboveThreshold: Boolean,
    val addedToWaitlistAt: ZonedDateTime?,
    val graduatedFromWaitlistAt: ZonedDateTime?,
    val payrollProviderSwitchStatus: DomainPayrollProviderSwitchStatus,
    val rank: Int?
) {
    /**
     * Both products must pass, so a completed cash out funnel alone still returns false.
     */
    fun allStepsAreComplete(): Boolean = isEarlyPayComplete() && isCashOutComplete()

    fun isCashOutComplete(): Boolean = cashoutProductEnrollmentFunnelStatus == DomainProductEnrollmentFunnelStatus.COMPLETED

    /**
     * A COMPLETED funnel status with hasReceivedDirectDepositAboveThreshold false still returns
     * false.
     */
    fun isEarlyPayComplete(): Boolean = earlyPayProductEnrollmentFunnelStatus == DomainProductEnrollmentFunnelStatus.COMPLETED &&
        hasReceivedDirectDepositAboveThreshold

    /**
     * Declared inside the class, this extension can only be called where a DomainCardWaitlistState
     * is in scope as a receiver.
     */
    fun DomainProductEnrollmentFunnelStatus.isNeverEnrolledOrStarted(): Boolean =
        this == DomainProductEnrollmentFunnelStatus.NEVERENROLLED || this == DomainProductEnrollmentFunnelStatus.STARTED
}
