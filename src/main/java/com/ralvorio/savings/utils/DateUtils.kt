package com.ralvorio.savings.utils

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.WeakHashMap

/**
 * Each formatting function has its own cache, keyed by the pattern string. Weak keys let an
 * entry go once its pattern string is no longer referenced.
 */
private val formatterCache = WeakHashMap<String, DateTimeFormatter>()
private val dateFormatterCache = WeakHashMap<String, DateTimeFormatter>()

/**
 * Formats an [Instant] value according to a format pattern
 *
 * @param pattern The pattern string ([String])
 * @return [String] representation of the date/time input.
 */
fun Instant.formatInstant(pattern: String): String =
    let { instant ->
        formatterCache.getOrPut(pattern) { DateTimeFormatter.ofPattern(pattern) }
            .run {
                // Treats the instant as UTC and then shifts it to the device's default zone, so
                // the text shows local wall-clock time.
                this.format(instant.atZone(ZoneOffset.UTC).withZoneSameInstant(ZoneId.systemDefault()))
            }
    }

/**
 * Formats an [LocalDate] value according to a format pattern
 *
 * @param pattern The pattern string ([String])
 * @return [String] representation of the date input.
 */
fun LocalDate.formatDate(pattern: String): String =
    let { date ->
        dateFormatterCache.getOrPut(pattern) { DateTimeFormatter.ofPattern(pattern, Locale.US) }
            .run {
                this.format(date)
            }
    }
