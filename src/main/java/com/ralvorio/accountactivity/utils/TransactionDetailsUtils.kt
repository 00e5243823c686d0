/*
 * Formatting helpers for transaction detail screens: money, relative or absolute dates, times of
 * day and "--" placeholders. They also classify transfer activity types and map a transfer-in
 * status to its detail state. For a pending transfer that state carries index-aligned date and
 * time label lists for a step timeline.
 */
package com.ralvorio.accountactivity.utils

import com.ralvorio.accountactivity.states.activitydetails.DepositAccountTransferInDetailsState
import com.ralvorio.accountactivity.states.activitydetails.TransferDateDetails
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityType
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountTransferInStatus

import java.time.ZonedDateTime

/**
 * Chooses which label the nullable-date formatRelativeDate overload produces.
 */
internal enum class TransactionDetailsFormatter { RELATIVE_DATE, DATE, TIME }

internal object TransactionDetailsUtils {

     fun formatCents(cents: Cents): String = formatMoney(cents)

    // Relative day words first, then the chosen date format, "--" when it can't be formatted
    fun formatRelativeDate(
        date: ZonedDateTime,
        includeDate: Boolean = false,
        useLocalizedFormat: Boolean = false
    ): String {
        // The lowercase relative words are checked first. includeDate wins over useLocalizedFormat
        // when both are set. The "--" fallback covers whichever formatting branch returns null.
        return when {
            DateUtils.isToday(date) -> "today"
            DateUtils.isTomorrow(date) -> "tomorrow"
            DateUtils.isYesterday(date) -> "yesterday"
            includeDate -> DateUtils.formatDate(date)
            useLocalizedFormat -> DateUtils.formatLocalThisYear(date)
            else -> DateUtils.safeFormatMonthDay(date)
        } ?: "--"
    }

    // The label the formatter names for a date that may be missing; "--" when there is none
    fun formatRelativeDate(date: ZonedDateTime?, formatter: TransactionDetailsFormatter): String {
        if (date == null) return "--"
        return when (formatter) {
            // With the defaults, a date two days away falls past the relative words and gets the
            // month-day format.
            TransactionDetailsFormatter.RELATIVE_DATE -> formatRelativeDate(date)
            TransactionDetailsFormatter.DATE -> formatRelativeDate(date, includeDate = true)
            // TIME skips the relative words entirely and shows only the time of day.
            TransactionDetailsFormatter.TIME -> DateUtils.safeFormatTimeOfDay(date) ?: "--"
        }
    }

    fun formatDateTimeAt(date: ZonedDateTime?): String {
        if (date == null) return "--"
        // Each half falls back on its own, so a date whose time can't be formatted still shows its
        // date part before " at --".
        return "${DateUtils.formatDate(date) ?: "--"} at ${DateUtils.safeFormatTimeOfDay(date) ?: "--"}"
    }

    fun isTransferActivity(activity: DomainRalvorioAccountActivity): Boolean {
        // A new list of the six transfer types is built on each call, and membership is checked
        // against it.
        return activity.activityType in listOf(
            DomainRalvorioAccountActivityType.EARNINGSTRANSFERIN,
            DomainRalvorioAccountActivityType.DEPOSITACCOUNTTRANSFERIN,
            DomainRalvorioAccountActivityType.DEPOSITACCOUNTTRANSFEROUT,
            DomainRalvorioAccountActivityType.DEPOSITACCOUNTTRANSFEROUTLSFEE,
            DomainRalvorioAccountActivityType.EARNINGSREPAYMENTFROMDEPOSITACCOUNT,
            DomainRalvorioAccountActivityType.DEPOSITACCOUNTREPAYMENT,
        )
    }

    fun mapTransferInDetails(
        status: DomainRalvorioAccountTransferInStatus,
        earninsAvailable: Cents,
        depositEarningsAvailable: Boolean,
        created: ZonedDateTime?,
        modified: ZonedDateTime?,
        isExpired: Boolean?,
        bypassVeriffFlow: Boolean?
    ): DepositAccountTransferInDetailsState {
        // The when is used as an expression, so it has to cover every transfer-in status.
        return when (status) {
            DomainRalvorioAccountTransferInStatus.COMPLETED -> DepositAccountTransferInDetailsState.Completed(
                shouldShowRepaymentDetails = depositEarningsAvailable,
                repaymentDate = modified?.let { getRelativeDayLabel(it) } ?: DateUtils.formatLocalThisYear(modified) ?: "",
                repaymentAmount = formatCents(earninsAvailable)
            )

            DomainRalvorioAccountTransferInStatus.PENDING -> {
                // Holds zero or one date. A null created date leaves the timeline with only a
                // "Now" step and an empty time.
                val dates = listOfNotNull(created)

                val dateLabels = formatDateLabels(dates)
                // Example: created today gives dates ["Today", "Now"] and times [its time, ""], so
                // both lists keep the same length.
                val transferDetailsDate: List<String> =
                    dateLabels + "Now"
                val transferDetailsTime: List<String> =
                    formatTimeLabels(dates) + ""

                // Pending verification is true only when bypassVeriffFlow is exactly true; null
                // counts as false.
                DepositAccountTransferInDetailsState.Pending(
                    transferDateDetails = TransferDateDetails(
                        stepDateList = transferDetailsDate,
                        stepTimeList = transferDetailsTime
                    ),
                    isPendingVerification = bypassVeriffFlow == true
                )
            }

            // A null isExpired is treated as not expired.
            DomainRalvorioAccountTransferInStatus.CANCELLED -> DepositAccountTransferInDetailsState.Canceled(
                hasTransferExpired = isExpired == true
            )
        }
    }

    /**
     * Produces one label per date, in the same order. A date with no relative word gets month-day,
     * or an empty string if that formatting fails.
     */
    fun formatDateLabels(dates: List<ZonedDateTime>): ArrayList<String> {
        val dateLabels = ArrayList<String>(dates.size)

        for (dateTime in dates) {
            val relativeLabel = getRelativeDayLabel(dateTime)

            if (relativeLabel != null) {
                dateLabels.add(relativeLabel)
            } else {
                val currentDate = DateUtils.safeFormatMonthDay(dateTime) ?: ""
                dateLabels.add(currentDate)
            }
        }

        return dateLabels
    }

    /**
     * Returns capitalized words, unlike the lowercase ones in formatRelativeDate. Null lets each
     * caller pick its own fallback.
     */
    fun getRelativeDayLabel(dateTime: ZonedDateTime): String? {
        return when {
            DateUtils.isYesterday(dateTime) -> "Yesterday"
            DateUtils.isToday(dateTime) -> "Today"
            DateUtils.isTomorrow(dateTime) -> "Tomorrow"
            else -> null
        }
    }

    fun formatTimeLabels(dates: List<ZonedDateTime>): ArrayList<String> {
        return ArrayList<String>(dates.size).apply {
            for (transactionDate in dates) {
                // An empty string stands in for an unformattable time, so the time list stays
                // aligned with the date list.
                add(DateUtils.safeFormatTimeOfDay(transactionDate) ?: "")
            }
        }
    }
}
