/*
 * Holds one decoded waitlist dashboard record. Gson fills each constructor property from the JSON
 * key named in its @SerializedName. The class gives value-based toString, equals and hashCode over
 * all eight properties, so two decoded records compare by content. The last three properties are
 * nullable and default to null; the rest are non-null in the Kotlin types.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

class CardWaitlistDashboardState(
    @SerializedName("status") val status: Status,
    @SerializedName("cashoutProductEnrollmentFunnelStatus") val cashoutProductEnrollmentFunnelStatus: ProductEnrollmentFunnelStatus,
    @SerializedName("earlyPayProductEnrollmentFunnelStatus") val earlyPayProductEnrollmentFunnelStatus: ProductEnrollmentFunnelStatus,
    @SerializedName(
        "hasReceivedDirectDepositAboveThreshold"
    ) val hasReceivedDirectDepositAboveThreshold: Boolean,
    @SerializedName("payrollProviderSwitchStatus") val payrollProviderSwitchStatus: PayrollProviderSwitchStatus,
    @SerializedName("addedToWaitlistAt") val addedToWaitlistAt: String? = null,
    @SerializedName("graduatedFromWaitlistAt") val graduatedFromWaitlistAt: String? = null,
    @SerializedName("rank") val rank: Int? = null
) {
    override fun toString(): String {
        return "CardWaitlistDashboardState(status=$status, cashoutProductEnrollmentFunnelStatus=$cashoutProductEnrollmentFunnelStatus, earlyPayProductEnrollmentFunnelStatus=$earlyPayProductEnrollmentFunnelStatus, hasReceivedDirectDepositAboveThreshold=$hasReceivedDirectDepositAboveThreshold, payrollProviderSwitchStatus=$payrollProviderSwitchStatus, addedToWaitlistAt=$addedToWaitlistAt, graduatedFromWaitlistAt=$graduatedFromWaitlistAt, rank=$rank)"
    }

    /**
     * Compares properties in declaration order and stops at the first difference. A null timestamp
     * or rank equals only another null, so a missing rank differs from a rank of 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is CardWaitlistDashboardState)
            return false
        if (status != other.status)
            return false
        if (cashoutProductEnrollmentFunnelStatus != other.cashoutProductEnrollmentFunnelStatus)
            return false
        if (earlyPayProductEnrollmentFunnelStatus != other.earlyPayProductEnrollmentFunnelStatus)
            return false
        if (hasReceivedDirectDepositAboveThreshold != other.hasReceivedDirectDepositAboveThreshold)
            return false
        if (payrollProviderSwitchStatus != other.payrollProviderSwitchStatus)
            return false
        if (addedToWaitlistAt != other.addedToWaitlistAt)
            return false
        if (graduatedFromWaitlistAt != other.graduatedFromWaitlistAt)
            return false
        return rank == other.rank
    }

    /**
     * Folds each property in with the 31-multiplier scheme, so equal records give equal hashes.
     * Any change to equals must keep both methods over the same set of properties.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + cashoutProductEnrollmentFunnelStatus.hashCode()
        result = 31 * result + earlyPayProductEnrollmentFunnelStatus.hashCode()
        result = 31 * result + hasReceivedDirectDepositAboveThreshold.hashCode()
        result = 31 * result + payrollProviderSwitchStatus.hashCode()
        result = 31 * result + (addedToWaitlistAt?.hashCode() ?: 0)
        result = 31 * result + (graduatedFromWaitlistAt?.hashCode() ?: 0)
        // An Int hashes to itself, so a rank of 5 adds 5. A null rank and a rank of 0 both add 0
        // here, although equals still tells them apart.
        result = 31 * result + (rank ?: 0)
        return result
    }

    enum class Status(private val value: String) {
        @SerializedName("NEVER_WAITLISTED")
        NEVERWAITLISTED("NEVER_WAITLISTED"),

        @SerializedName("WAITLISTED")
        WAITLISTED("WAITLISTED"),

        @SerializedName("GRADUATED")
        GRADUATED("GRADUATED"),
    }
}
