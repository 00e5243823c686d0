/*
 * Formats a BigDecimal as a US dollar string with exactly two decimals and no thousands
 * separators.
 */
package com.landemex.util.extensions

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

fun BigDecimal.toStringForMoney(): String {
    // Truncates toward zero instead of rounding, so 12.349 gives $12.34 and 1234.5 gives $1234.50.
    val truncated = this.setScale(2, BigDecimal.ROUND_DOWN)
    return NumberFormat.getCurrencyInstance(Locale.US)
        .also { numberFormat ->
            numberFormat.maximumFractionDigits = 2
            numberFormat.minimumFractionDigits = 2
            numberFormat.isGroupingUsed = false
        }
        .format(truncated)
}
