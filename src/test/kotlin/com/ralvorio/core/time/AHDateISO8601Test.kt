package com.ralvorio.core.time

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Date

class AHDateISO8601Test {
    @Test
    fun serverDatesShowInUtcWithTheirOrdinal() {
        // 23:30 in New York on March 5 is already March 6 in UTC.
        val millis = AHDateISO8601.parseToMillis("2024-03-05T23:30:00-05:00")
        // The offset's basic form, as the transfer-out success page formats its date, is the same instant.
        assertEquals(millis, AHDateISO8601.parseToMillis("2024-03-05T23:30:00.000-0500"))
        val date = Date(millis)
        assertEquals("Mar 6", AHDateISO8601.getMMMd_fromIDate(date))
        assertEquals("Wednesday", AHDateISO8601.getWeekday_fromDate(date))
        assertEquals("th", AHDateISO8601.getDateOrdinalFromTimeMillis(millis))
    }

    @Test
    fun aPlainDateIsMidnightUtcAndUnreadableTextIsRejected() {
        assertEquals(1_709_596_800_000L, AHDateISO8601.toEpochMilli("2024-03-05"))
        assertNull(AHDateISO8601.getDateFromString("next Tuesday"))
        assertNull(AHDateISO8601.getDateFromString(null))
        try {
            AHDateISO8601.parseToMillis("next Tuesday")
            throw AssertionError("unreadable date was accepted")
        } catch (expected: IllegalArgumentException) {
        }
    }

    @Test
    fun ordinalSuffixFollowsEnglishRules() {
        assertEquals(listOf("st", "nd", "rd", "th", "th", "th", "th", "st", "nd", "rd"),
            listOf(1, 2, 3, 4, 11, 12, 13, 21, 22, 23).map { ordinalSuffix(it) })
        assertEquals("nd", 2.ordinalSuffix())
    }
}
