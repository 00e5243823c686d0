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
    id = tipJarId,
    type = when (tipJarType) {
        // An exhaustive when with no else, so a new network jar type stops this from compiling
        // until it is mapped.
        TipJarType.StandardTipJar -> TipJar.TipJarType.StandardTipJar
    },
    name = name,
    goal = Cents(goalCents),
    balance = Cents(balanceCents),
    settings = standardTipJarSettings.let {
        // A missing quick tip amount becomes zero cents rather than null.
        SavingsTipJarSettings(
            quickTipAmount1 = Cents(it.quickTipAmountCents1 ?: 0),
            quickTipAmount2 = Cents(it.quickTipAmountCents2 ?: 0),
            quickTipAmount3 = Cents(it.quickTipAmountCents3 ?: 0)
        )
    },
    autoSaveSchedule = automatedTipSchedule?.toAutoSaveSchedule()
)

internal fun SavingsUserBalances.toUserBalance() = UserBalance(
    pending = Cents(pendingDepositTotalCents),
    pendingWithdraw = Cents(pendingWithdrawalTotalCents),
    available = Cents(availableTotalCents)
)

internal fun AutomatedTipSchedule.toAutoSaveSchedule(): AutoSaveSchedule {
    // Resolved first because transferDay is derived from the schedule type.
    val type = frequency.toScheduleType()
    return AutoSaveSchedule(
        amount = Cents(amountCents),
        name = name,
        type = type,
        transferDay = type.toScheduleDay(dayOfMonth, isLastDay, dayOfWeek),
        nextSchedule = nextEvent?.toAutomatedTipEvent(),
        lastSchedule = lastEvent?.toAutomatedTipEvent()
    )
}

internal fun SavingsTipEvent.toAutomatedTipEvent() = AutomatedTipEvent(
    id = automatedTipEventId,
    scheduledFor = Instant.ofEpochMilli(scheduledFor).atZone(ZoneOffset.UTC).toLocalDate(),
    transactionId = savingsTransactionId,
    isCancellable = isCancellable
)

internal fun RalvorioException.toSavingsError(parseMessage: Boolean): SavingsError {
    var message: String? = null
    // Parses only HTTP errors from 400 to 500 inclusive, and only when the caller asks for it.
    if (parseMessage && this is HttpException && statusCode in 400..500) {
        try {
            // A body without a "Message" key still sets message, to the empty string that
            // optString returns.
            responseBody?.let { JSONObject(it).optString("Message") }?.let { message = it }
        } catch (e: Exception) {
            // A body that is not JSON leaves the message unset
        }
    }
    // The original exception is always kept as the cause, whether or not a message was found.
    return SavingsError(message = message, cause = this)
}

internal fun DepositRiskResponse.toDepositRisk() = DepositRisk(
    type = when {
        // highRisk is checked first, so insufficientFunds only decides the type when the deposit
        // is not high risk.
        highRisk && balanceDateCheck -> DepositRisk.ErrorType.NO_BALANCE
        highRisk && !balanceDateCheck -> DepositRisk.ErrorType.LOW_BALANCE
        insufficientFunds -> DepositRisk.ErrorType.INSUFFICIENT_BALANCE
        else -> DepositRisk.ErrorType.NONE
    },
    lastUpdated = bankAccountInfo.balanceLastUpdated.toInstant(),
    availableBalance = Cents(bankAccountInfo.currentBalance),
    lastFour = bankAccountInfo.accountLastFour,
    bankName = bankAccountInfo.institutionName
)

private fun Long.toInstant() = Instant.ofEpochMilli(this)
