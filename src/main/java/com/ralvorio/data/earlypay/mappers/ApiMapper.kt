/*
 * Parses ISO zoned timestamps into the device's default time zone, wrapping the parse in a Try.
 */
package com.ralvorio.data.earlypay.mappers

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

fun parseZonedDateTime(s: String): Try<ZonedDateTime> {
    return Try {
        // Each zone change keeps the same instant; only the zone shown changes.
        ZonedDateTime.parse(s, DateTimeFormatter.ISO_ZONED_DATE_TIME)
            .withZoneSameInstant(ZoneOffset.UTC)
            .withZoneSameInstant(ZoneId.systemDefault())
    }
}
