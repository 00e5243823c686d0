/*
 * Pairs one activity summary with a list of activity entries.
 */
package com.ralvorio.data.accountactivity.models

data class ActivityDetails(
    val summary: ActivitySummary,
    val entries: List<ActivityEntry>,
)
