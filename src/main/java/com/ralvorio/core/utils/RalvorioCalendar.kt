package com.ralvorio.core.utils

import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone

/**
 * GregorianCalendar with field properties; uses the device time zone unless one is given.
 */
class RalvorioCalendar(timeZone: TimeZone = TimeZone.getDefault()) : GregorianCalendar(timeZone) {
    @JvmOverloads
    constructor(time: Long, timeZone: TimeZone = TimeZone.getDefault()) : this(timeZone) {
        timeInMillis = time
    }

    @JvmOverloads
    constructor(date: Date, timeZone: TimeZone = TimeZone.getDefault()) : this(date.time,
            timeZone)

    /**
     * month is zero-based like Calendar.MONTH; e.g. (year, 0, 15) is January 15 at 00:00:00.000.
     */
    constructor(year: Int, month: Int, day: Int,
            timeZone: TimeZone = TimeZone.getDefault()) : this(
        timeZone) {
        month.also {
            this.year = year
            this.month = month
            dayOfMonth = day
            hourOfDay = 0
            minute = 0
            second = 0
            millisecond = 0
        }
    }

    /**
     * Copies only the instant and time zone; leniency and similar settings come from the defaults,
     * not from this instance.
     */
    override fun clone() = RalvorioCalendar(timeInMillis, timeZone)

    var year: Int
        get() = get(YEAR)
        set(value) = set(YEAR, value)

    // NOTE: The months in the calendar are different from the months in the real world. (In the
    // calendar, January is month #0, February is month #1, etc.) Just remember to use the
    // built-in Calendar static constants where possible; e.g. Calendar.JANUARY,
    // Calendar.FEBRUARY, etc.
    var month: Int
        get() = get(MONTH)
        set(value) = set(MONTH, value)

    /**
     * Uses Calendar constants, where SUNDAY is 1.
     */
    var dayOfWeek: Int
        get() = get(DAY_OF_WEEK)
        set(value) = set(DAY_OF_WEEK, value)

    var dayOfMonth: Int
        get() = get(DAY_OF_MONTH)
        set(value) = set(DAY_OF_MONTH, value)

    var hourOfDay: Int
        get() = get(HOUR_OF_DAY)
        set(value) = set(HOUR_OF_DAY, value)

    var minute: Int
        get() = get(MINUTE)
        set(value) = set(MINUTE, value)

    var second: Int
        get() = get(SECOND)
        set(value) = set(SECOND, value)

    /**
     * Setters only mark the field; the other fields are recomputed on the next read.
     */
    var millisecond: Int
        get() = get(MILLISECOND)
        set(value) = set(MILLISECOND, value)
}
