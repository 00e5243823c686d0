/*
 * Converts the generated swagger API models into the app's savings models, and converts a few
 * values back the other way. Each function is a small extension that builds its target by calling
 * the narrower converters in this file, such as the enum mappers and the epoch-millisecond helpers
 * at the bottom. Schedule conversion runs in a fixed order: the frequency is mapped first, and
 * that result decides how the day fields are read. Several converters throw IllegalStateException
 * through error() on input they cannot represent, so callers must be ready for failure. The
 * functions keep no shared state.
 */
package com.landemex.savings.models.mappings

import com.landemex.savings.models.AutoSaveSchedule
import com.landemex.savings.models.DepositRisk
import com.landemex.savings.models.FeedItem
import com.landemex.savings.models.FundStatusType
import com.landemex.savings.models.FundTransfer
import com.landemex.savings.models.SavingsError
import com.landemex.savings.models.SavingsStatusType
import com.landemex.savings.models.SavingsTransaction
import com.landemex.savings.models.SavingsTransactionType
import com.landemex.savings.models.ScheduleDay
import com.landemex.savings.models.ScheduleType
import com.landemex.savings.models.StandardTipJarSettings
import com.landemex.savings.models.TipJar
import com.landemex.savings.models.UserBalance
import com.landemex.savings.models.UserSettings
import com.landemex.savings.models.WithdrawDetailsResponse
import com.welmetor.swagger_v2.model.AutomatedTipEvent
import com.welmetor.swagger_v2.model.AutomatedTipSchedule
import com.welmetor.swagger_v2.model.DayOfWeek
import com.welmetor.swagger_v2.model.DepositRiskResponse
import com.welmetor.swagger_v2.model.GetExpectedAvailabilityDateForFundsTransferResponse
import com.welmetor.swagger_v2.model.SavingsTransactionFundsTransferState
import com.welmetor.swagger_v2.model.SavingsTransactionFundsTransfersDetails
import com.welmetor.swagger_v2.model.SavingsTransactionState
import com.welmetor.swagger_v2.model.SavingsTransactionWithDetails
import com.welmetor.swagger_v2.model.SavingsUserBalanceTotals
import com.welmetor.swagger_v2.model.SavingsUserSettings
import com.welmetor.swagger_v2.model.ScheduleFrequencyType
import com.welmetor.swagger_v2.model.SocialFeedMessageResponse
import com.welmetor.swagger_v2.model.StandardTipJarSettings as SSStandardTipJarSettings
import com.welmetor.swagger_v2.model.TipJarMobile
import com.welmetor.swagger_v2.model.TipJarType
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.models.Cents
import org.json.JSONObject
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * Top level functions which handle all mapping into/out of swagger objects
 */

internal fun TipJarMobile.toTipJar() =
    TipJar(
        tipJarId = tipJarId,
        tipJarType = this.tipJarType.toTipJarType(),
        name = this.name,
        goalAmount = Cents(goalCents),
        balanceAmount = Cents(balanceCents),
        standardTipJarSettings = this.standardTipJarSettings.toStandardTipJarSettings(),
        autoSaveSchedule = this.automatedTipSchedule?.toAutoSaveSchedule()
    )

/**
 * The when is an exhaustive expression over the swagger enum, so a new swagger constant stops
 * compilation until a branch is added here.
 */
internal fun TipJarType.toTipJarType(): TipJar.TipJarType = when (this) {
    TipJarType.StandardTipJar -> TipJar.TipJarType.StandardTipJar
}

/**
 * A missing quick-tip amount becomes zero cents rather than null, so the model always holds three
 * amounts.
 */
internal fun SSStandardTipJarSettings.toStandardTipJarSettings() =
    StandardTipJarSettings(
        quickTipAmount1 = Cents(this.quickTipAmountCents1 ?: 0),
        quickTipAmount2 = Cents(this.quickTipAmountCents2 ?: 0),
        quickTipAmount3 = Cents(this.quickTipAmountCents3 ?: 0)
    )

/**
 * The frequency is converted once and reused both as the stored type and as the selector that
 * decides which day fields getScheduleDay reads.
 */
internal fun AutomatedTipSchedule.toAutoSaveSchedule(): AutoSaveSchedule {
    val type = this.automatedFrequency.toScheduleType()
    return AutoSaveSchedule(
        amount = Cents(amountCents),
        scheduleType = type,
        scheduleDay = getScheduleDay(
            scheduleType = type,
            dayOfMonth = this.dayOfMonth,
            endOfMonth = this.endOfMonth,
            dayOfWeek = this.dayOfWeek
        ),
        previousScheduledDepositEvent = this.previousScheduledDepositEvent?.toAutomatedTipEvent(),
        currentScheduledDepositEvent = this.currentScheduledDepositEvent?.toAutomatedTipEvent(),
        isActive = isActive
    )
}

/**
 * Weekly and biweekly schedules read only dayOfWeek, and monthly schedules read only endOfMonth
 * and dayOfMonth. For example, MONTHLY with endOfMonth true and dayOfMonth 15 gives LastDay,
 * because the end-of-month flag is checked first. MONTHLY with endOfMonth null and dayOfMonth 15
 * gives Day(15).
 */
internal fun getScheduleDay(
    scheduleType: ScheduleType,
    dayOfMonth: Int?,
    endOfMonth: Boolean?,
    dayOfWeek: DayOfWeek?
): ScheduleDay = when (scheduleType) {
    ScheduleType.WEEKLY, ScheduleType.BIWEEKLY ->
        when (dayOfWeek) {
            DayOfWeek.Monday -> ScheduleDay.Monday
            DayOfWeek.Tuesday -> ScheduleDay.Tuesday
            DayOfWeek.Wednesday -> ScheduleDay.Wednesday
            DayOfWeek.Thursday -> ScheduleDay.Thursday
            DayOfWeek.Friday -> ScheduleDay.Friday
            // Weekend days are rejected with an IllegalStateException, since ScheduleDay has no
            // weekend values. The else branch covers a null dayOfWeek.
            DayOfWeek.Saturday, DayOfWeek.Sunday -> error("Illegal day of week $dayOfWeek")
            else -> error("Unable to parse $scheduleType schedule. dayOfMonth: $dayOfMonth; endOfMonth: $endOfMonth; dayOfWeek: $dayOfWeek")
        }
    // A monthly schedule with no end-of-month flag and no dayOfMonth throws, and the message
    // carries every input for diagnosis.
    ScheduleType.MONTHLY -> when {
        endOfMonth == true -> ScheduleDay.LastDay
        dayOfMonth == null -> error(
            "Unable to parse monthly schedule." +
                    " dayOfMonth: $dayOfMonth; endOfMonth: $endOfMonth; dayOfWeek: $dayOfWeek"
        )
        else -> ScheduleDay.Day(dayOfMonth)
    }
}

/**
 * scheduledFor goes through toLocalDate with its UTC default, so the calendar date is taken in
 * UTC, not in the device zone.
 */
internal fun AutomatedTipEvent.toAutomatedTipEvent() = com.landemex.savings.models.AutomatedTipEvent(
    automatedTipEventId = automatedTipEventId,
    scheduledFor = this.scheduledFor.toLocalDate(),
    savingsTransactionId = savingsTransactionId,
    isCancellable = isCancellable
)

/**
 * estimatedArrivalDate may be null and stays null in the result. createdOn is required.
 */
internal fun SavingsTransactionWithDetails.toSavingsTransaction() =
    SavingsTransaction(
        savingsTransactionId = this.savingsTransactionId,
        createdOn = this.createdOn.toInstant(),
        estimatedArrival = this.estimatedArrivalDate?.toInstant(),
        tipJarId = this.tipJarId,
        savingsTransactionType = this.savingsTransactionType.toTransactionType(),
        savingsStatusType = this.savingsTransactionState.toStatusType(),
        amountCents = Cents(this.amountCents),
        tipJarName = this.tipJarName,
        userMessage = this.userMessage,
        isPrivate = this.isPrivate
    )

/**
 * This converter is shared by toSavingsTransaction and toFundsTransfer, so any change here affects
 * both transaction lists and fund transfers.
 */
internal fun com.welmetor.swagger_v2.model.SavingsTransactionType.toTransactionType(): SavingsTransactionType =
    when (this) {
        com.welmetor.swagger_v2.model.SavingsTransactionType.Deposit -> SavingsTransactionType.Deposit
        com.welmetor.swagger_v2.model.SavingsTransactionType.Withdrawal -> SavingsTransactionType.Withdrawal
        // The target constant is spelled JarTransferWithdrawl in the model enum.
        com.welmetor.swagger_v2.model.SavingsTransactionType.JarTransferWithdrawal -> SavingsTransactionType.JarTransferWithdrawl
        com.welmetor.swagger_v2.model.SavingsTransactionType.JarTransferDeposit -> SavingsTransactionType.JarTransferDeposit
        com.welmetor.swagger_v2.model.SavingsTransactionType.ChangeBankWithdrawal -> SavingsTransactionType.ChangeBankWithdrawal
        com.welmetor.swagger_v2.model.SavingsTransactionType.PaperCheckWithdrawal -> SavingsTransactionType.PaperCheckWithdrawal
        com.welmetor.swagger_v2.model.SavingsTransactionType.AutomatedDeposit -> SavingsTransactionType.AutomatedWithdrawal
        com.welmetor.swagger_v2.model.SavingsTransactionType.CashoutDeposit -> SavingsTransactionType.CashoutDeposit
        com.welmetor.swagger_v2.model.SavingsTransactionType.ReferralDeposit -> SavingsTransactionType.ReferralDeposit
    }

internal fun SavingsTransactionState.toStatusType(): SavingsStatusType = when (this) {
    SavingsTransactionState.Pending -> SavingsStatusType.Pending
    SavingsTransactionState.Complete -> SavingsStatusType.Complete
    SavingsTransactionState.Cancelled -> SavingsStatusType.Cancelled
    SavingsTransactionState.Returned -> SavingsStatusType.Returned
}

internal fun SocialFeedMessageResponse.toFeedItem() =
    FeedItem(
        this.messageId,
        this.profilePicture,
        this.publicUserId,
        this.contents,
        this.createdOn.toInstant()
    )

internal fun SavingsTransactionFundsTransfersDetails.toFundsTransfer() =
    FundTransfer(
        fundTransferId = savingsTransactionFundsTransferId,
        createdOn = this.createdOn.toInstant(),
        availableOn = this.availableOn.toInstant(),
        canceledOn = this.cancelledOn.toInstant(),
        estimatedArrivalOn = this.estimatedArrivalOn.toInstant(),
        fundTransferType = this.savingsTransactionType.toTransactionType(),
        fundStatusType = this.state.toFundStatusType(),
        amountCents = Cents(this.amountCents),
        error = stateReason,
        savingsTransactionId = savingsTransactionId,
        isCancellable = isCancellable
    )

/**
 * Nine server states collapse into five model states. The three Pending* states become Pending,
 * while AchFileSent and ProcessingFundsTransferCreation both become Processing.
 */
internal fun SavingsTransactionFundsTransferState.toFundStatusType(): FundStatusType = when (this) {
    SavingsTransactionFundsTransferState.PendingFundsTransferCreation -> FundStatusType.Pending
    SavingsTransactionFundsTransferState.PendingAchCreation -> FundStatusType.Pending
    SavingsTransactionFundsTransferState.AchFileSent -> FundStatusType.Processing
    SavingsTransactionFundsTransferState.Complete -> FundStatusType.Complete
    SavingsTransactionFundsTransferState.Returned -> FundStatusType.Returned
    SavingsTransactionFundsTransferState.Cancelled -> FundStatusType.Canceled
    SavingsTransactionFundsTransferState.ProcessingFundsTransferCreation -> FundStatusType.Processing
    SavingsTransactionFundsTransferState.PendingChangeBank -> FundStatusType.Pending
    SavingsTransactionFundsTransferState.Scheduled -> FundStatusType.Scheduled
}

/**
 * The current time and zone are parameters so tests can pin them. Callers normally leave the
 * defaults, which are the clock's now and the system zone. The result bucket tells the caller how
 * to phrase the arrival time.
 */
internal fun GetExpectedAvailabilityDateForFundsTransferResponse.toWithdrawDetails(
    bankAccountNumber: String,
    bankAccountName: String,
    testingCurrentTime: Long = Instant.now().toEpochMilli(),
    testingTimeZone: ZoneId = ZoneOffset.systemDefault()
): WithdrawDetailsResponse {
    // A null expected date falls back to epoch millisecond 0, which is earlier than now plus one
    // hour, so it lands in WithinAnHour.
    val estimatedCompletionTime = (expectedAvailableDate ?: 0L).toZonedDateTime(testingTimeZone)
    val currentTime = testingCurrentTime.toZonedDateTime(testingTimeZone)
    return when {
        // The branches are checked in order, so anything before now plus one hour is WithinAnHour,
        // even if it falls on another day.
        estimatedCompletionTime < currentTime.plusHours(1L) -> WithdrawDetailsResponse.WithinAnHour(
            bankAccountNumber,
            bankAccountName,
            estimatedCompletionTime
        )
        // Only the day of the year is compared. For example, with now at 14:00 and an estimate of
        // 18:00 on the same day, the first branch fails and this one gives Today.
        estimatedCompletionTime.dayOfYear == currentTime.dayOfYear -> WithdrawDetailsResponse.Today(
            bankAccountNumber,
            bankAccountName,
            estimatedCompletionTime
        )
        // For example, with now at 23:30 on day 100 and an estimate of 08:00 on day 101, the
        // result is Tomorrow. Anything further out falls to Other.
        estimatedCompletionTime.dayOfYear == currentTime.plusDays(1L).dayOfYear -> WithdrawDetailsResponse.Tomorrow(
            bankAccountNumber,
            bankAccountName,
            estimatedCompletionTime
        )
        else -> WithdrawDetailsResponse.Other(bankAccountNumber, bankAccountName, estimatedCompletionTime)
    }
}

/**
 * Missing account fields become empty strings, so UserSettings never holds null.
 */
internal fun SavingsUserSettings.toUserSettings() =
    UserSettings(
        bankAccountName = this.bankAccountName.orEmpty(),
        bankAccountNumber = this.bankAccountNumber.orEmpty()
    )

internal fun SavingsUserBalanceTotals.toUserBalance() =
    UserBalance(
        pendingDepositTotal = Cents(pendingDepositTotalCents),
        pendingWithdrawalTotal = Cents(pendingWithdrawalTotalCents),
        availableTotal = Cents(availableTotalCents)
    )

/**
 * This is the inverse of toScheduleType below, so a round trip returns the same value.
 */
internal fun ScheduleType.toAutomatedFrequency(): ScheduleFrequencyType = when (this) {
    ScheduleType.BIWEEKLY -> ScheduleFrequencyType.Biweekly
    ScheduleType.MONTHLY -> ScheduleFrequencyType.Monthly
    ScheduleType.WEEKLY -> ScheduleFrequencyType.Weekly
}

internal fun ScheduleFrequencyType.toScheduleType(): ScheduleType = when (this) {
    ScheduleFrequencyType.Biweekly -> ScheduleType.BIWEEKLY
    ScheduleFrequencyType.Weekly -> ScheduleType.WEEKLY
    ScheduleFrequencyType.Monthly -> ScheduleType.MONTHLY
}

/**
 * Only weekly-style days have a swagger weekday. Monthly Day(n) and LastDay map to null, so the
 * caller must send those through other fields.
 */
internal fun ScheduleDay.toDayOfWeek(): DayOfWeek? = when (this) {
    ScheduleDay.Friday -> DayOfWeek.Friday
    ScheduleDay.Monday -> DayOfWeek.Monday
    ScheduleDay.Thursday -> DayOfWeek.Thursday
    ScheduleDay.Tuesday -> DayOfWeek.Tuesday
    ScheduleDay.Wednesday -> DayOfWeek.Wednesday
    is ScheduleDay.Day,
    ScheduleDay.LastDay -> null
}

internal fun DepositRiskResponse.toDepositRisk(): DepositRisk =
    DepositRisk(
        errorType = when {
            // A high-risk response is split by balanceDateCheck: true gives NO_BALANCE and false
            // gives LOW_BALANCE. A response that is not high risk gives NONE whatever the check
            // says.
            this.highRisk -> if (balanceDateCheck) DepositRisk.ErrorType.NO_BALANCE else DepositRisk.ErrorType.LOW_BALANCE
            else -> DepositRisk.ErrorType.NONE
        },
        balanceLastUpdated = this.bankAccountInfo.balanceLastUpdatedOn.toInstant(),
        currentBalance = Cents(this.bankAccountInfo.currentBalanceCents),
        accountLastFour = this.bankAccountInfo.accountNumberLastFour,
        institutionName = this.bankAccountInfo.institutionName
    )

/**
 * A server message is read only when the caller opts in, the exception is an HttpException with a
 * status from 400 to 500 inclusive, and the body is non-empty. In every other case message is
 * null, and the original exception is always kept as the cause.
 */
internal fun RalvorioException.toSavingsError(serverMessageOptIn: Boolean = false): SavingsError {
    val message = if (serverMessageOptIn && this is HttpException && code in 400..500 && !response.isNullOrEmpty()) {
        try {
            // The body is parsed as a JSON object and its "Message" field is read with org.json's
            // optString, which does not throw when the key is absent.
            JSONObject(response!!).optString("Message")
        } catch (e: Exception) {
            // A body that is not valid JSON makes the JSONObject constructor throw, and that is
            // turned into a null message instead of a second failure.
            null
        }
    } else {
        null
    }
    return SavingsError(message = message, cause = this)
}

/**
 * Every server timestamp in this file is read as epoch milliseconds. This helper is internal,
 * while the two zone-aware helpers below are private.
 */
internal fun Long.toInstant(): Instant = Instant.ofEpochMilli(this)

/**
 * The default zone is UTC. An instant close to midnight can therefore give a different date than
 * it would in the device zone.
 */
private fun Long.toLocalDate(timezone: ZoneId = ZoneOffset.UTC): LocalDate =
    Instant.ofEpochMilli(this).atZone(timezone).toLocalDate()

/**
 * The zone decides the wall-clock fields, such as the day of year used in toWithdrawDetails, but
 * not the instant itself.
 */
private fun Long.toZonedDateTime(timezone: ZoneId = ZoneOffset.UTC): ZonedDateTime =
    Instant.ofEpochMilli(this).atZone(timezone)
