/*
 * Converts network-layer savings responses into the app's own models, wrapping raw cent counts in
 * Cents and epoch milliseconds in java.time types. toTipJar calls toAutoSaveSchedule for an
 * optional schedule, which in turn calls toAutomatedTipEvent for the previous and current events.
 * toSavingsError turns a core exception into a SavingsError, optionally pulling a server message
 * out of an HTTP error body, and toDepositRisk folds three boolean flags into one error type.
 */
package com.ralvorio.savings.models.mappings

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.models.Cents
import com.ralvorio.data.savings.toScheduleDay
import com.ralvorio.data.savings.toScheduleType
import com.ralvorio.network.savings.model.AutomatedTipSchedule
import com.ralvorio.network.savings.model.DepositRiskResponse
import com.ralvorio.network.savings.model.SavingsTipEvent
import com.ralvorio.network.savings.model.SavingsTipJarDetails
import com.ralvorio.network.savings.model.SavingsUserBalances
import com.ralvorio.network.savings.model.TipJarType
import com.ralvorio.savings.models.AutoSaveSchedule
import com.ralvorio.savings.models.AutomatedTipEvent
import com.ralvorio.savings.models.DepositRisk
import com.ralvorio.savings.models.SavingsError
import com.ralvorio.savings.models.SavingsTipJarSettings
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.models.UserBalance
import java.time.Instant
import java.time.ZoneOffset
import org.json.JSONObject

internal fun SavingsTipJarDetails.toTipJar() = TipJar(
    tipJarId = tipJarId,
    tipJarType = when (tipJarType) {
        // The when is used as an expression, so it must cover every network TipJarType; adding a
        // network value stops compilation here until it is mapped.
        TipJarType.StandardTipJar -> TipJar.TipJarType.StandardTipJar
    },
    name = name,
    goalAmount = Cents(goalCents),
    balanceAmount = Cents(balanceCents),
    standardTipJarSettings = standardTipJarSettings.let {
        // A missing quick-tip amount becomes zero cents instead of staying null.
        SavingsTipJarSettings(
            quickTipAmount1 = Cents(it.quickTipAmountCents1 ?: 0),
            quickTipAmount2 = Cents(it.quickTipAmountCents2 ?: 0),
            quickTipAmount3 = Cents(it.quickTipAmountCents3 ?: 0)
        )
    },
    autoSaveSchedule = automatedTipSchedule?.toAutoSaveSchedule()
)

internal fun SavingsUserBalances.toUserBalance() = UserBalance(
    pendingDepositTotal = Cents(pendingDepositTotalCents),
    pendingWithdrawalTotal = Cents(pendingWithdrawalTotalCents),
    availableTotal = Cents(availableTotalCents)
)

internal fun AutomatedTipSchedule.toAutoSaveSchedule(): AutoSaveSchedule {
    // Resolved first because scheduleDay is derived from the schedule type.
    val type = automatedFrequency.toScheduleType()
    return AutoSaveSchedule(
        amount = Cents(amountCents),
        isActive = isActive,
        scheduleType = type,
        scheduleDay = toScheduleDay(type, dayOfMonth, endOfMonth, dayOfWeek),
        previousScheduledDepositEvent = previousScheduledDepositEvent?.toAutomatedTipEvent(),
        currentScheduledDepositEvent = currentScheduledDepositEvent?.toAutomatedTipEvent()
    )
}

internal fun SavingsTipEvent.toAutomatedTipEvent() = AutomatedTipEvent(
    automatedTipEventId = automatedTipEventId,
    scheduledFor = Instant.ofEpochMilli(scheduledFor).atZone(ZoneOffset.UTC).toLocalDate(),
    savingsTransactionId = savingsTransactionId,
    isCancellable = isCancellable
)

internal fun RalvorioException.toSavingsError(parseMessage: Boolean): SavingsError {
    var message: String? = null
    // Parsing happens only when asked for and only for HTTP errors with status 400 to 500
    // inclusive; for example 404 and 500 are parsed, while 503 or any non-HTTP exception keeps a
    // null message.
    if (parseMessage && this is HttpException && statusCode in 400..500) {
        try {
            // A null body leaves message null, but a JSON body without a Message key still sets
            // message, to optString's empty-string default.
            body?.let { JSONObject(it).optString("Message") }?.let { message = it }
        } catch (e: Exception) {
            // A body that is not JSON leaves the message unset
        }
    }
    return SavingsError(message = message, cause = this)
}

internal fun DepositRiskResponse.toDepositRisk() = DepositRisk(
    errorType = when {
        // Order matters: highRisk is tested first, so a high-risk response reports NO_BALANCE or
        // LOW_BALANCE even if insufficientFunds is also set; balanceDateCheck chooses between
        // those two.
        highRisk && balanceDateCheck -> DepositRisk.ErrorType.NO_BALANCE
        highRisk && !balanceDateCheck -> DepositRisk.ErrorType.LOW_BALANCE
        insufficientFunds -> DepositRisk.ErrorType.INSUFFICIENT_BALANCE
        else -> DepositRisk.ErrorType.NONE
    },
    balanceLastUpdated = bankAccountInfo.balanceLastUpdatedOn.toInstant(),
    currentBalance = Cents(bankAccountInfo.currentBalanceCents),
    accountLastFour = bankAccountInfo.accountNumberLastFour,
    institutionName = bankAccountInfo.institutionName
)

/**
 * Reads the receiver as milliseconds since the epoch, so 1000 becomes 1970-01-01T00:00:01Z.
 */
internal fun Long.toInstant() = Instant.ofEpochMilli(this)
