/*
 * Holds reschedule banner visibility and optional previous and next date strings.
 */
package com.ralvorio.support.zendesk.helpcenter.state

data class RecentRescheduleBanner(
    val isVisisble: Boolean = false,
    val previousRescheduleDate: String? = null,
    val nextRescheduleDate: String? = null
)
