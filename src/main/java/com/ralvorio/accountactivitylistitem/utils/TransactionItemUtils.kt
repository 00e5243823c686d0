/*
 * Builds an arrival label for a timestamp, judging the relative day in UTC.
 */
package com.ralvorio.accountactivitylistitem.utils

import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime

internal object TransactionItemUtils {

    fun describeArrival(time: ZonedDateTime?): String? {
        time ?: return null
        val timeZoneUtc = ZoneId.of(ZoneOffset.UTC.id)
        val relativeDay = TransactionFinanceUtils.describeRelativeDay(time = time, timeZoneId = timeZoneUtc)

        // Today and tomorrow take "by", giving "Arrives by tomorrow"; yesterday or a formatted
        // date gives "Arrives yesterday".
        return if (relativeDay in listOf("today", "tomorrow")) {
            "Arrives by $relativeDay"
        } else {
            "Arrives $relativeDay"
        }
    }

}
