package com.ralvorio.ui.util

import java.util.Locale

object AHMath {
    /**
     * For example, 1234 gives "12.34", 1205 gives "12.05" and 1200 gives "12". The fraction is
     * zero-padded to two digits.
     */
    fun formatHundredths(hundredths: Int) : String {
        val t0 = hundredths / 100
        val t1 = hundredths - t0 * 100
        if (t1 != 0) {
            val str = String.format(Locale.getDefault(), "%02d", t1)
            return "$t0.$str"
        } else {
            return t0.toString()
        }
    }

    /** The amount of [cents] in dollars, without a currency sign, as [formatHundredths] writes it. */
    @JvmStatic
    fun getAmountGivenCents(cents: Int): String = formatHundredths(cents)

    @JvmStatic
    fun getAmountGivenCents(cents: Long): String = formatHundredths(cents.toInt())
}
