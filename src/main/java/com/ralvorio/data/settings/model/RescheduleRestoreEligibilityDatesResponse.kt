/*
 * Reports whether a reschedule happened recently, plus last and next dates, both null by default.
 */
package com.ralvorio.data.settings.model

import java.time.ZonedDateTime

data class RescheduleRestoreEligibilityDatesResponse(
    val hasRecentReschedule: Boolean,
    val lastRescheduledDate: ZonedDateTime? = null,
    val nextRescheduledDate: ZonedDateTime? = null,
)
