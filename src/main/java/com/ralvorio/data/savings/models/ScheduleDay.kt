/*
 * Closed set of schedule days: Monday to Friday, PayDay, LastDay, or a numbered Day. Because the
 * class is sealed, when checks can cover every case.
 */
package com.ralvorio.data.savings.models

import java.io.Serializable

sealed class ScheduleDay : Serializable {
    object Monday : ScheduleDay()
    object Tuesday : ScheduleDay()
    object Wednesday : ScheduleDay()
    object Thursday : ScheduleDay()
    object Friday : ScheduleDay()
    object PayDay : ScheduleDay()
    object LastDay : ScheduleDay()
    /**
     * Any Int is accepted here; no range is checked.
     */
    data class Day(val day: Int) : ScheduleDay()
}
