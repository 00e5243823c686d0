/*
 * Holds the reschedule eligibility reply: a recent-reschedule flag plus the last and next
 * reschedule dates, kept as unparsed strings that may be null.
 */
package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

data class RescheduleRestoreEligibilityDatesResponse(
    @SerializedName("hasRecentReschedule")
    val hasRecentReschedule: Boolean,
    @SerializedName("lastRescheduledDate")
    val lastRescheduledDate: String? = null,
    @SerializedName("nextRescheduledDate")
    val nextRescheduledDate: String? = null
)
