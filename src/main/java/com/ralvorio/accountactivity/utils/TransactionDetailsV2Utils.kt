/*
 * Stateless helpers for the transaction detail screens. They decide which account activities use
 * the v2 screen or the banked EWA screen, format dates, times and cent amounts for display, and
 * turn transfer-in details and finance data into UI state. Both transfer-in detail types go
 * through one private mapper that builds a state for each status. The date helpers try a relative
 * day word first, then a formatted date, and end with an empty string.
 */
package com.ralvorio.accountactivity.utils

import com.ralvorio.accountactivity.states.activitydetails.DepositAccountTransferInDetailsState
import com.ralvorio.accountactivity.states.activitydetails.PayCycleInfo
import com.ralvorio.accountactivity.states.activitydetails.TransferDateDetails
import com.ralvorio.configvars.accountactivity.ActivityType
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.accountactivity.models.DomainDepositAccountTransferInDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityType
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountTransferInStatus
import com.ralvorio.data.accountactivity.models.DomainEarningsTransferInDetails
import com.ralvorio.data.home.model.UserFinanceModel
import java.time.ZonedDateTime

internal object TransactionDetailsV2Utils {

    // set of activities that should be rendered in the v2 transaction screen
    internal fun DomainRalvorioAccountActivity.isV2Transaction(
        enabledRedesignedActivitiesMap: Map<ActivityType, Boolean>,
    ): Boolean {
        // Card transactions, paycheck router and transfer-in always qualify. The four other types
        // qualify only when their flag in the map is exactly true, so a missing key or false keeps
        // them on the old screen.
        return setOf(
            DomainRalvorioAccountActivityType.CARDTRANSACTION,
            DomainRalvorioAccountActivityType.PAYCHECKROUTER,
            DomainRalvorioAccountActivityType.TRANSFERIN,
        ).contains(activityType) ||
            (
                activityType == DomainRalvorioAccountActivityType.TRANSFERINDDA &&
                    enabledRedesignedActivitiesMap[ActivityType.TransferInDDA] == true
                ) ||
            (
                activityType == DomainRalvorioAccountActivityType.EARNINGS &&
                    enabledRedesignedActivitiesMap[ActivityType.Earnings] == true
                ) ||
            (
                activityType == DomainRalvorioAccountActivityType.EARNINGSDDA &&
                    enabledRedesignedActivitiesMap[ActivityType.EarningsDDA] == true
                ) ||
            (
                activityType == DomainRalvorioAccountActivityType.CARDTRANSACTIONDISPUTE &&
                    enabledRedesignedActivitiesMap[ActivityType.CardTransactionDispute] == true
                )
    }

    /**
     * Each date becomes "Yesterday", "Today" or "Tomorrow" when it matches. Otherwise it becomes
     * the month-day format, or "" when that format returns null. The output stays index-aligned
     * with the input, nulls included.
     */
    fun List<ZonedDateTime?>.toDateStepList() = map {
        toSimplifiedDay(it)
            ?: DateUtils.safeFormatMonthDay(it)
            ?: ""
    }

    /**
     * Unformattable entries become "", so this list has the same length as the date list it is
     * paired with.
     */
    fun List<ZonedDateTime?>.toTimeStepList() = map {
        DateUtils.safeFormatTimeOfDay(it)
            ?: ""
    }

    internal fun Cents.displayFullAmount(): String {
        // Cents are always shown, even for whole amounts, unlike the default money formatting
        // call.
        return formatMoney(forceShowCents = true)
    }

    // banked EWA transactions
    internal fun DomainRalvorioAccountActivity.isNewBankedEwaExperience(): Boolean {
        // Plain membership check with no feature-flag gating, unlike isV2Transaction.
        return setOf(
            DomainRalvorioAccountActivityType.EARNINGSTRANSFERIN,
            DomainRalvorioAccountActivityType.DEPOSITACCOUNTTRANSFERIN,
            DomainRalvorioAccountActivityType.DEPOSITACCOUNTTRANSFEROUT,
            DomainRalvorioAccountActivityType.DEPOSITACCOUNTTRANSFEROUTLSFEE,
            DomainRalvorioAccountActivityType.EARNINGSREPAYMENTFROMDEPOSITACCOUNT,
            DomainRalvorioAccountActivityType.DEPOSITACCOUNTREPAYMENT,
        ).contains(this.activityType)
    }

    internal fun DomainDepositAccountTransferInDetails?.toDetailsState(transactionDate: ZonedDateTime?): DepositAccountTransferInDetailsState? {
        // A null receiver gives a null state. Passing false here means a completed transfer hides
        // repayment details.
        return this?.let { mapTransferInDetailsState(
            status = status,
            transferOutAmount = transferOutAmount,
            isEarningsTransferIn = false,
            transactionDate = transactionDate,
            repaymentDate = repaymentDate,
            expiredDueFunnelFlow = expiredDueFunnelFlow,
            isPendingAccountVerification = isPendingAccountVerification,
            ) }
    }

    internal fun DomainEarningsTransferInDetails?.toDetailsState(transactionDate: ZonedDateTime?): DepositAccountTransferInDetailsState? {
        // Same as the deposit overload except isEarningsTransferIn is true, so a completed
        // transfer shows the repayment date and amount.
        return this?.let { mapTransferInDetailsState(
            status = status,
            transferOutAmount = transferOutAmount,
            isEarningsTransferIn = true,
            transactionDate = transactionDate,
            repaymentDate = repaymentDate,
            expiredDueFunnelFlow = expiredDueFunnelFlow,
            isPendingAccountVerification = isPendingAccountVerification,
            ) }
    }

    private fun mapTransferInDetailsState(
        status: DomainRalvorioAccountTransferInStatus,
        transferOutAmount: Cents,
        isEarningsTransferIn: Boolean,
        transactionDate: ZonedDateTime?,
        repaymentDate: ZonedDateTime?,
        expiredDueFunnelFlow: Boolean?,
        isPendingAccountVerification: Boolean?,
    ): DepositAccountTransferInDetailsState? {
        // The when has no else branch, so it must cover every status, and a new status fails to
        // compile until it gets a branch. None of the branches return null.
        return when(status) {
            // Builds a two-step timeline: the transaction date, then "Now" with a blank time. Both
            // lists hold 2 entries so each date lines up with its time.
            DomainRalvorioAccountTransferInStatus.PENDING -> DepositAccountTransferInDetailsState.Pending(
                transferDateDetails = TransferDateDetails(
                    stepDateList = listOf(transactionDate).toDateStepList().toMutableList().apply { add("Now") },
                    stepTimeList = listOf(transactionDate).toTimeStepList().toMutableList().apply { add("") },
                ),
                isPendingVerification = isPendingAccountVerification == true,
            )
            // The repayment amount shown is transferOutAmount. The date falls back from a relative
            // day to a weekday-month-day format and then to "".
            DomainRalvorioAccountTransferInStatus.COMPLETED -> DepositAccountTransferInDetailsState.Completed(
                shouldShowRepaymentDetails = isEarningsTransferIn,
                repaymentDate = toSimplifiedDay(repaymentDate) ?: DateUtils.safeFormatDayOfWeekMonthDaySingleDigit(repaymentDate) ?: "",
                repaymentAmount = transferOutAmount.displayFullAmount(),
                )
            // A null expiredDueFunnelFlow is treated as not expired.
            DomainRalvorioAccountTransferInStatus.CANCELLED -> DepositAccountTransferInDetailsState.Canceled(
                hasTransferExpired = expiredDueFunnelFlow == true,
            )
        }
    }

    internal fun UserFinanceModel.toPayCycleInfo(): PayCycleInfo {
        // Dates are converted only when present, and absent ones stay null. A missing frequency or
        // start day shows "--", and the frequency is lowercased.
        return PayCycleInfo(
            lastPayDate = lastPayDate?.let { DateUtils.toZonedDateTime(it) },
            previousEndDate = previousPayCycleEndDate?.let { DateUtils.toZonedDateTime(it) },
            frequency = payCycleFrequency?.lowercase() ?: "--",
            payPeriodStartDate = DateUtils.safeFormatDayOfWeek(payPeriodStartDate?.let { DateUtils.toZonedDateTime(it) }) ?: "--",
            nextPayDate = nextPayDate?.let { DateUtils.toZonedDateTime(it) },
        )
    }

    /**
     * Returns null for a null date or any day outside yesterday through tomorrow, so callers can
     * chain a fallback format with ?:.
     */
    fun toSimplifiedDay(date: ZonedDateTime?): String? {
        return when {
            date == null -> null
            DateUtils.isYesterday(date) -> "Yesterday"
            DateUtils.isToday(date) -> "Today"
            DateUtils.isTomorrow(date) -> "Tomorrow"
            else -> null
        }
    }
}
