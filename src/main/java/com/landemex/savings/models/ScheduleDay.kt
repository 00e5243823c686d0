/*
 * Describes which day a schedule runs on: a named weekday from Monday to Friday, a numbered day
 * held by Day, or LastDay.
 */
package com.landemex.savings.models

import java.io.Serializable

// The singleton days resolve to their single instance when deserialized.
sealed class ScheduleDay : Serializable {
    object Monday : ScheduleDay() {
        /**
         * Returning the object keeps a single Monday, so equality checks and when branches still
         * match after deserialization.
         */
        private fun readResolve(): Any = Monday
    }
    object Tuesday : ScheduleDay() {
        private fun readResolve(): Any = Tuesday
    }
    object Wednesday : ScheduleDay() {
        private fun readResolve(): Any = Wednesday
    }
    object Thursday : ScheduleDay() {
        private fun readResolve(): Any = Thursday
    }
    object Friday : ScheduleDay() {
        private fun readResolve(): Any = Friday
    }
    /**
     * Day compares by its number, so two Day(15) values are equal; the number's range is not
     * checked here.
     */
    data class Day(val day: Int) : ScheduleDay()
    object LastDay : ScheduleDay() {
        private fun readResolve(): Any = LastDay
    }
}
