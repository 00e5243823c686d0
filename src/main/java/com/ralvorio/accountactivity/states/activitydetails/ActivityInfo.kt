/*
 * Pairs an optional activity type with three required strings for date, month-day-year and time.
 */
package com.ralvorio.accountactivity.states.activitydetails

import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityType

data class ActivityInfo(
    val type: DomainRalvorioAccountActivityType? = null,
    val date: String,
    val monthDayYear: String,
    val time: String
)
