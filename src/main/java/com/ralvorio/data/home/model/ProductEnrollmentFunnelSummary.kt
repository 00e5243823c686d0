/*
 * Describes one product's place in an enrollment funnel: its name, enrollment status, waitlist
 * status, an optional update time and an optional feature list. Equality, hashing and text form
 * are written out by hand over all five fields.
 */
package com.ralvorio.data.home.model

import java.time.ZonedDateTime

class ProductEnrollmentFunnelSummary(
    val name: String,
    val status: Status,
    val waitlistStatus: WaitlistStatus,
    val updatedAt: ZonedDateTime?,
    val featureSet: List<EnrollmentFeatureSummary>?
) {
    enum class WaitlistStatus {
        NeverWaitlisted,
        Waitlisted,
        Graduated,
        BypassWaitlist,
        Unknown
    }

    enum class Status {
        Completed,
        Ineligible,
        Started,
        UnEnrolled,
        NeverEnrolled,
        Unknown
    }

    /**
     * Two summaries are equal only when all five fields match. ZonedDateTime equality includes the
     * zone, so the same instant in different zones counts as unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductEnrollmentFunnelSummary) return false

        if (name != other.name) return false
        if (status != other.status) return false
        if (waitlistStatus != other.waitlistStatus) return false
        if (updatedAt != other.updatedAt) return false
        if (featureSet != other.featureSet) return false

        return true
    }

    /**
     * Fields are mixed in the same order as equals with a multiplier of 31, and a null updatedAt
     * or featureSet adds 0.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + waitlistStatus.hashCode()
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (featureSet?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductEnrollmentFunnelSummary(name=$name, status=$status, waitlistStatus=$waitlistStatus, updatedAt=$updatedAt, featureSet=$featureSet)"
    }
}
