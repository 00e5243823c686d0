/*
 * Holds one activity row whose date and amount are plain strings; both flags default to false.
 */
package com.ralvorio.data.accountactivity.models

data class ActivityEntry(
    val date: String,
    val amount: String,
    val description: String,
    val icon: String,
    val activityType: DomainRalvorioAccountActivityType,
    val isSelected: Boolean = false,
    val isStreaming: Boolean = false
)
