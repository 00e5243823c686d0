/*
 * Turns transaction data into display values: timestamps into relative day labels, cents into
 * money text, and account error models into restore states.
 */
package com.ralvorio.accountactivitylistitem.utils

import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.accountactivity.models.RestoreState
import com.ralvorio.data.home.model.AccountErrorComponentModel
import java.time.ZoneId
import java.time.ZonedDateTime

internal object TransactionFinanceUtils {
    fun describeRelativeDay(time: ZonedDateTime?, timeZoneId: ZoneId): String? {
        time ?: return null
        // Shifts the same instant into the requested zone before any day check or formatting.
        val zoned = time.withZoneSameInstant(timeZoneId)
        // Only the first matching check applies; other dates fall back to DateUtils.formatDate.
        return when {
            DateUtils.isToday(zoned) -> "today"
            DateUtils.isTomorrow(zoned) -> "tomorrow"
            DateUtils.isYesterday(zoned) -> "yesterday"
            else -> DateUtils.formatDate(zoned)
        }
    }

    fun formatAmount(amount: Cents): String {
        return amount.formatMoney(true)
    }

    fun AccountErrorComponentModel?.toRestoreState(): RestoreState? {
        return if (this != null) {
            // The combined message joins title and message with one space, while title and body
            // also keep them separately.
            RestoreState(
                state = this.homeState,
                message = "${this.title} ${this.message}",
                title = title,
                body = message,
                buttonText = buttonText,
                buttonAction = buttonAction,
                extra = buttonExtra
            )
        } else {
            null
        }
    }

}
