/*
 * Repeat cadences an event can have, with OTHER as the fallback that yields no recurrence rule.
 */
package com.ralvorio.recurringbills.data.calendar.model

enum class EventFrequency {
    WEEKLY,
    BIWEEKLY,
    MONTHLY,
    QUARTERLY,
    SEMIYEARLY,
    YEARLY,
    OTHER,
    ;

    companion object {
        /**
         * Case-sensitive match on the constant names; null, unknown or lowercase text such as
         * weekly all give OTHER.
         */
        fun parse(value: String?) =
            when (value) {
                WEEKLY.name -> WEEKLY
                BIWEEKLY.name -> BIWEEKLY
                MONTHLY.name -> MONTHLY
                QUARTERLY.name -> QUARTERLY
                SEMIYEARLY.name -> SEMIYEARLY
                YEARLY.name -> YEARLY
                else -> OTHER
            }
    }
}
