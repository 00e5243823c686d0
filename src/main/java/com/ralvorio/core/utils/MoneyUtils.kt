/*
 * Formats Cents as locale-aware dollar and cent strings and parses typed amounts back into Cents.
 * Formatting divides the integer cent value by 100 and calls String.format with the default
 * locale, so grouping and decimal separators follow that locale. Parsing uses the same locale's
 * NumberFormat and decimal separator. Conversions to and from Dollars use a factor of 100.
 */
package com.ralvorio.core.utils

import com.ralvorio.core.models.Cents
import com.ralvorio.core.models.Dollars

import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.roundToInt

private const val dollarSign = "$"

/**
 * Shows cents only when the amount isn't whole dollars or forceShowCents is set, and
 * forceHideCents overrides both: 1250 gives "$12.50" and 1200 gives "$12".
 */
fun Cents.formatMoney(
    forceShowCents: Boolean = false,
    forceHideCents: Boolean = false,
    showDollarSign: Boolean = true,
    roundToWholeDollars: Boolean = false,
    showFreeWhenZero: Boolean = false
): String {
    if (forceShowCents && forceHideCents) {
        throw IllegalStateException("Unable to both force show and force hide cents")
    }

    val cents: Int = this.value

    if (showFreeWhenZero && cents == 0) {
        return "Free"
    }

    val showCents: Boolean = (forceShowCents || this.hasFractionalCents()) && !forceHideCents

    // Get int value as double, converting to dollars
    val value: Double = cents.div(100.0)

    // Round to the nearest whole dollar when requested
    val wholeDollarValue: Double = if (roundToWholeDollars) Math.rint(value) else value

    val prefix = if (showDollarSign) dollarSign else ""
    // The minus sign goes ahead of the dollar sign and the absolute value is formatted: -500 cents
    // gives "-$5".
    val suffix = if (wholeDollarValue < 0) "-" else ""
    val absValue: Double = abs(wholeDollarValue)
    if (showCents) {
        return String.format(Locale.getDefault(), "$suffix$prefix%,.2f", absValue)
    } else {
        return String.format(Locale.getDefault(), "$suffix$prefix%,.0f", absValue)
    }
}

/** Whole dollars rounded down, with the dollar sign: 1299 cents gives "$12". */
/** [Cents.formatMoney] with its defaults, in the call form most callers write. */
fun formatMoney(cents: Cents): String = cents.formatMoney()

fun Cents.formatMoneyToNearestLowestInteger(): String = formatWholeDollars(showDollarSign = true)

fun Cents.formatWholeDollars(showDollarSign: Boolean): String {
    // floor rounds toward negative infinity, so 1299 gives 12 but -150 gives -2.
    val value = floor((this.value.div(100.0)))
    return String.format(Locale.getDefault(), (if (showDollarSign) "$" else "") + "%,.0f", value)
}

fun Cents.formatWithDecimals(decimals: Int): String {
    val value: Double = this.value.div(100.0)
    return String.format(Locale.getDefault(), "%,." + decimals + "f", value)
}

fun Cents.formatCents(showCentSymbol: Boolean, padToTwoDigits: Boolean): String {
    val sign: String = if (showCentSymbol) "\u00A2" else ""
    // Only the remainder below a dollar is shown: 1205 gives "05¢" when padded and "5¢" otherwise.
    val wholeCents: Int = value % 100

    val format: String = if (padToTwoDigits) "%02d%s" else "%d%s"

    return String.format(Locale.getDefault(), format, wholeCents, sign)
}

fun Cents.hasFractionalCents(): Boolean {
    return this.value % 100 != 0
}

fun String.parseCents(): Cents {
    val locale = Locale.getDefault()
    val numberFormat: NumberFormat = NumberFormat.getInstance(locale)
    val decimalSeparator =
        DecimalFormatSymbols.getInstance(locale).decimalSeparator

    // More than one locale decimal separator is rejected before parsing, as with "1.2.3" under a
    // dot locale.
    val numberString = this.replace(dollarSign, "").trim()
    var separatorCount = 0
    for (i in numberString.indices) {
        if (numberString[i] == decimalSeparator) {
            separatorCount++
        }

        if (separatorCount > 1) {
            throw ParseException("Error parsing input \"${this}\"", -1)
        }
    }

    val value = numberFormat.parse(numberString) ?: throw ParseException(
        "Error parsing input \"${this}\"",
        -1
    )
    // The parsed number's toString is checked for more than two decimals: 12.345 leaves ".345",
    // which has length 4, so it throws.
    val indexOfSeparator = value.toString().indexOf(".")
    if (indexOfSeparator > -1) {
        val decimalCount = value.toString().substring(indexOfSeparator).length
        if (decimalCount > 3) {
            throw ParseException("Invalid input: $value", -1)
        }
    }
    // Rounding instead of truncating keeps binary error from losing a cent: 1.15 × 100 is
    // 114.99999999999999, which rounds to 115.
    val cents = (value.toDouble() * 100).roundToInt()
    return Cents(cents)
}

/** 1.5 dollars becomes 150 cents, rounded like the parse above so 0.29 keeps its cent. */
fun Dollars.toCents(): Cents = Cents((value * 100).roundToInt())

fun Cents.toDollars(): Dollars {
    return Dollars(this.value.div(100f))
}

fun Cents.getCentsValue(): Long {
    return this.value.toLong()
}

/** The amount as a money string with its cents: 1200 cents gives "$12.00". */
fun Cents.toMoneyString(): String = formatMoney(forceShowCents = true)
