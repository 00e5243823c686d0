/*
 * Holds a campaign window as two epoch-millisecond times read from the startDate and endDate keys.
 * Two instances are equal when both times match.
 */
package com.ralvorio.referrals.promo.template

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Campaign start date and end date, in epoch milliseconds.
 */
class B2BIncentivePromoCampaign : Serializable {
    @SerializedName("startDate")
    var startDate: Long = 0

    @SerializedName("endDate")
    var endDate: Long = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is B2BIncentivePromoCampaign) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        return true
    }

    /**
     * For startDate 1 and endDate 2, the Long hashes 1 and 2 combine to 1 * 31 + 2 = 33, so equal
     * campaigns always hash alike.
     */
    override fun hashCode(): Int {
        return startDate.hashCode() * 31 + endDate.hashCode()
    }

    override fun toString(): String {
        return "B2BIncentivePromoCampaign(startDate=$startDate, endDate=$endDate)"
    }
}
