package com.ralvorio.kmp.savingsv2.utils

import com.ralvorio.kmp.savingsv2.common.model.Money
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Converts a [Money] value to a human-readable dollar string.
 * @return Formatted string such as "$0.00", "$15.50", or "-$25.75"
 */
fun Money.toDisplayString(): String {
    val totalCents = when (this) {
        is Money.Dollars -> {
            // Rounds half away from zero; NaN becomes 0
            val scaled = this.value * 100
            when {
                scaled > 0f -> floor(scaled + 0.5).toInt()
                scaled < 0f -> ceil(scaled - 0.5).toInt()
                else -> 0
            }
        }
        is Money.Cents -> this.value
    }
    // abs(Int.MIN_VALUE) is still negative, so this value gets a fixed string before abs runs.
    if (totalCents == Int.MIN_VALUE) return "-$21474836.48"
    val prefix = if (totalCents < 0) "-" else ""
    val abs = abs(totalCents)
    val dollarPart = abs / 100
    val fractionalCents = abs % 100
    // Pads one-digit cents to two places: 1505 cents gives "$15.05", -2575 gives "-$25.75".
    val fracPart = when {
        fractionalCents == 0 -> ".00"
        fractionalCents < 10 -> ".0$fractionalCents"
        else -> ".$fractionalCents"
    }
    return "$prefix\$$dollarPart$fracPart"
}
