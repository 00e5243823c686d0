@file:JvmName("OrdinalSuffixKt")

package com.ralvorio.core.time

/** The English ordinal suffix of a day number: 1 "st", 2 "nd", 3 "rd", 11 to 13 "th", 21 "st". */
fun ordinalSuffix(day: Int): String =
    if (day % 100 in 11..13) {
        "th"
    } else {
        when (day % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }

@JvmName("ordinalSuffixOf")
fun Int.ordinalSuffix(): String = ordinalSuffix(this)
