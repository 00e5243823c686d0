/*
 * Null-passing formatters for paycheck tile values.
 */
package com.ralvorio.home.view.levelup.cardproviders.earlypay

import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatMoney
import java.time.ZonedDateTime

object EarlyPayPaycheckTileMapperHelper {

    fun formatMoney(customMoneyAmount: Cents?): String? = customMoneyAmount?.formatMoney()

    /**
     * Null for a missing timestamp or a Try holding no value.
     */
    fun formatTimestamp(timestamp: Try<ZonedDateTime>?): String? {
        val value = timestamp?.getOrNull() ?: return null
        return DateUtils.formatDateTime(value)
    }

    /**
     * Returns the fallback only when the calendar data is null and null otherwise; for example
     * null with 7 gives 7, while present data gives null.
     */
    fun fallbackIfMissing(valueToCheck: PaycheckCalendarData?, fallbackValue: Int): Int? {
        return if (valueToCheck == null) fallbackValue else null
    }
}
