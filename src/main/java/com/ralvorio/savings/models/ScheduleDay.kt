package com.ralvorio.savings.models

import java.io.Serializable

/**
 * A ScheduleDay represents a day of week or a set of days during a month.
 */
sealed class ScheduleDay : Serializable {

    /**
     * Defines a single scheduled day of a month.
     */
    data class Day(

        /**
         * Represents a day of a month.
         */
        val day: Int

    ) : ScheduleDay()

    /**
     * Defines specific scheduled day of the week.
     */
    object Monday : ScheduleDay()

    /**
     * Defines specific scheduled day of the week.
     */
    object Tuesday : ScheduleDay()

    /**
     * Defines specific scheduled day of the week.
     */
    object Wednesday : ScheduleDay()

    /**
     * Defines specific scheduled day of the week.
     */
    object Thursday : ScheduleDay()

    /**
     * Defines specific scheduled day of the week.
     */
    object Friday : ScheduleDay()

    /**
     * Defines the last scheduled day of the month.
     */
    object LastDay : ScheduleDay()

    /**
     * Like every case here, PayDay must stay Serializable, because PayrollSchedule parcels its day
     * with writeSerializable and casts it back on read.
     */
    object PayDay : ScheduleDay()
}
