package com.ralvorio.ui.util

import java.util.Locale

object AHMath {
    /**
     * For example, 1234 gives "12.34", 1205 gives "12.05" and 1200 gives "12". The fraction is
     * zero-padded to two digits.
     */
    fun formatHundredths(hundredths: Int) : String {
        val whole = hundredths / 100
        val fraction = hundredths - whole * 100
        if (fraction != 0) {
            val paddedFraction = String.format(Locale.getDefault(), "%02d", fraction)
            return "$whole.$paddedFraction"
        } else {
            return whole.toString()
        }
    }

    /** The amount of [cents] in dollars, without a currency sign, as [formatHundredths] writes it. */
    @JvmStatic
    fun getAmountGivenCents(cents: Int): String = formatHundredths(cents)

    @JvmStatic
    fun getAmountGivenCents(cents: Long): String = formatHundredths(cents.toInt())
}
