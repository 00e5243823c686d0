/*
 * Turns savings API, native bank API and settings responses into app models, and keeps a shared
 * SavingsUserModel current as it goes. Payroll text from the settings recovery window is parsed
 * into a PayrollSchedule, with a next pay date added for biweekly schedules. Schedule and sign-up
 * calls build a SavingsSchedule request and, on success, push the returned tip jar into
 * SavingsUserModel. Bank account details are cached in SavingsUserModel's lastCustomTipKey and
 * selectedTipKey fields, which several methods write and getBankAccountInfo and getWithdrawalInfo
 * read. Most results come back as Try, with ApiResponse errors passed through as Try.Failure.
 */
package com.ralvorio.savings.repositories

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.savings.toRalvorioDayOfWeek
import com.ralvorio.data.savings.toScheduleDay
import com.ralvorio.data.savings.toScheduleFrequency
import com.ralvorio.data.savings.models.PayrollSchedule
import com.ralvorio.data.savings.models.ScheduleDay
import com.ralvorio.data.savings.models.ScheduleType
import com.ralvorio.data.settings.model.PayrollMessage
import com.ralvorio.data.settings.repos.SettingsDataRepository
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.savings.api.SavingsApi
import com.ralvorio.network.savings.model.CancelFundsTransferRequest
import com.ralvorio.network.savings.model.CreateUserRequest
import com.ralvorio.network.savings.model.RalvorioDayOfWeek
import com.ralvorio.network.savings.model.FundsTransferState
import com.ralvorio.network.savings.model.SavingsSchedule
import com.ralvorio.network.savings.model.TransactionType
import com.ralvorio.network.util.extensions.toTry
import com.ralvorio.savings.models.AutoSaveSchedule
import com.ralvorio.savings.models.BankActivityResponse
import com.ralvorio.savings.models.FundStatusType
import com.ralvorio.savings.models.FundTransfer
import com.ralvorio.savings.models.UserSettings
import com.ralvorio.savings.models.WithdrawDetailsResponse
import com.ralvorio.savings.models.mappings.toDepositRisk
import com.ralvorio.savings.models.mappings.toInstant
import com.ralvorio.savings.models.mappings.toTipJar
import com.ralvorio.savings.models.mappings.toUserBalance
import com.ralvorio.savings.utils.SavingsUserModel
import kotlinx.coroutines.delay
import java.time.DateTimeException
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import java.util.regex.Pattern

/**
 * Implements SavingsApi by delegating to savingsApi, so unqualified calls below such as
 * createAutomatedTipSchedule, getSavingsFundsTransfers or initializeSavingsUser go straight to the
 * injected API.
 */
class SavingsApiRepository(
    internal val savingsApi: SavingsApi,
    private val nativeApi: NativeApi,
    private val savingsUserModel: SavingsUserModel,
    private val settingsRepository: SettingsDataRepository,
    private val savingsPrefs: SavingsSharedPrefs,
    private val appEventRepository: AppEventRepository
) : SavingsApi by savingsApi {
    /**
     * Holds the payroll text parser, so it can be called without a repository instance.
     */
    companion object {
        /**
         * Checks the branches in order and the first substring match wins. "semi-monthly" must be
         * tested before "monthly" because it contains that word. "every two weeks" does not
         * contain "every week", so those two branches do not overlap. Weekly and biweekly lines
         * return null when no weekday name is found. Any text matching no branch still returns a
         * schedule rather than null.
         */
        fun parsePayrollSchedule(frequencyLine: String): PayrollSchedule? {
            return when {
                // Mapped to the same monthly, day-1 schedule as the semi-monthly branch.
                frequencyLine.contains("every 15 days") -> PayrollSchedule(
                    frequency = ScheduleType.MONTHLY,
                    day = ScheduleDay.Day(1),
                    frequencyLineFrequency = frequencyLine
                )

                frequencyLine.contains("every week") -> {
                    // Picks a weekday from the text. A line like "every week on Friday" gives a
                    // weekly schedule on that day if "Friday" matches an entry's value.
                    val day = findRalvorioDayOfWeek(frequencyLine)
                    day?.let {
                        val type = ScheduleType.WEEKLY
                        PayrollSchedule(
                            frequency = type,
                            day = toScheduleDay(type, dayOfMonth = null, endOfMonth = null, dayOfWeek = it),
                            frequencyLineFrequency = frequencyLine
                        )
                    }
                }

                frequencyLine.contains("every two weeks") -> {
                    val day = findRalvorioDayOfWeek(frequencyLine)
                    day?.let {
                        val type = ScheduleType.BIWEEKLY
                        PayrollSchedule(
                            frequency = type,
                            day = toScheduleDay(type, dayOfMonth = null, endOfMonth = null, dayOfWeek = it),
                            frequencyLineFrequency = frequencyLine
                        )
                    }
                }

                frequencyLine.contains("semi-monthly") -> {
                    PayrollSchedule(
                        frequency = ScheduleType.MONTHLY,
                        day = ScheduleDay.Day(1),
                        frequencyLineFrequency = frequencyLine
                    )
                }

                frequencyLine.contains("monthly") -> {
                    // Replaces every tag-like "<...>" run with a comma and splits on commas. The
                    // day is expected in the fourth piece.
                    val frequencyLineSplit = Pattern
                        .compile("<[^>]*>")
                        .matcher(frequencyLine)
                        .replaceAll(",")
                        .split(",")
                    // Fewer than four pieces gives null, and so does a fourth piece shorter than
                    // two characters. Otherwise its first two characters are dropped. For example,
                    // a fourth piece of ": 15" gives Day(15), and ": 30" gives LastDay.
                    frequencyLineSplit.getOrNull(3)?.let {
                        if (it.length >= 2) {
                            val dateString = it.drop(2)
                            PayrollSchedule(
                                frequency = ScheduleType.MONTHLY,
                                // Days 29 and 30 fall back to the last day of the month
                                day = if (dateString == "29" || dateString == "30" || dateString.contains("last")) {
                                    ScheduleDay.LastDay
                                } else {
                                    // toInt throws NumberFormatException when the remaining text
                                    // is not a plain integer, such as " 15" with a leading space
                                    // or "15th". Nothing in this method catches it.
                                    ScheduleDay.Day(dateString.toInt())
                                },
                                frequencyLineFrequency = frequencyLine
                            )
                        } else {
                            null
                        }
                    }
                }

                // Unrecognized frequency text defaults to weekly on Friday
                else -> PayrollSchedule(
                    frequency = ScheduleType.WEEKLY,
                    day = ScheduleDay.Friday
                )
            }
        }

        /**
         * Returns the first entry, in declaration order, whose value appears anywhere in the text,
         * or null if none does.
         */
        private fun findRalvorioDayOfWeek(text: String): RalvorioDayOfWeek? {
            return RalvorioDayOfWeek.entries.firstOrNull { text.contains(it.value) }
        }

        /**
         * Uses the year in the system default time zone as the base year for parsing the next pay
         * date.
         */
        suspend fun SavingsApiRepository.getCurrentYearPayrollDefaultSchedule(): Try<PayrollSchedule> {
            val currentYear = ZonedDateTime.now().year
            return getPayrollDefaultSchedule(currentYear)
        }
    }

    /**
     * Parses text shaped like a full weekday name, a comma, a full month name and a day number.
     * The year is not in the text, so it is filled in from the argument.
     */
    private fun parseNextPayDate(text: String, year: Int): LocalDate = LocalDate.parse(
        text,
        DateTimeFormatterBuilder()
            .appendPattern("EEEE, MMMM d")
            .parseDefaulting(ChronoField.YEAR, year.toLong())
            .toFormatter()
    )

    /**
     * Reads the recovery window and fails when it has no Frequency message with non-blank text, or
     * when parsePayrollSchedule returns null. On success it fills in startingFromDate (biweekly
     * only), nextPayCheckDateUtc and frequencyLineFrequency on the parsed schedule. As a side
     * effect it also writes nextPayCheckDateUtc on SavingsUserModel.
     */
    suspend fun getPayrollDefaultSchedule(year: Int): Try<PayrollSchedule> {
        return settingsRepository.getRecoveryWindow().flatMap {
            val frequencyMessage = it.messages
                .firstOrNull { message ->
                    message.sectionName == PayrollMessage.SectionName.Frequency
                }
                ?.text
            return@flatMap if (frequencyMessage.isNullOrBlank()) {
                Try.Failure(RalvorioException("Unable to get payroll frequency text"))
            } else {
                val schedule = parsePayrollSchedule(frequencyMessage)
                if (schedule == null) {
                    Try.Failure(RalvorioException("Unable to get payroll schedule"))
                } else {
                    // Only biweekly schedules need an anchor date, because the weekday alone does
                    // not say which of the alternating weeks is paid.
                    if (schedule.frequency == ScheduleType.BIWEEKLY) {
                        val nextPayCheckDateMessage = it.messages
                            .firstOrNull { message ->
                                message.sectionName == PayrollMessage.SectionName.NextPayCheckDate
                            }
                            ?.text

                        // The text must be at least two characters long, because its first two
                        // characters are dropped below.
                        if (nextPayCheckDateMessage.isNullOrBlank() || nextPayCheckDateMessage.length < 2) {
                            return@flatMap Try.Failure(RalvorioException("Unable to get next pay date"))
                        }

                        // The formatter uses the default locale, so the day and month names must
                        // be in that locale. Because a day-of-week is parsed next to a full date,
                        // LocalDate.parse throws if the weekday does not fall on that date in the
                        // given year, in which case the following year is tried. A text that
                        // parses in neither year becomes a Try.Failure.
                        val nextPayDateText = nextPayCheckDateMessage.drop(2)
                        schedule.startingFromDate = try {
                            parseNextPayDate(nextPayDateText, year)
                        } catch (sameYearError: DateTimeException) {
                            try {
                                parseNextPayDate(nextPayDateText, year + 1)
                            } catch (nextYearError: DateTimeException) {
                                return@flatMap Try.Failure(RalvorioException("Unable to get next pay date"))
                            }
                        }
                    }

                    // Epoch milliseconds from the recovery window.
                    val nextPayCheckDateMillis = it.nextPayCheckDateInUtc
                    // The model stores the milliseconds as a string, and stores an empty string
                    // when the value is null, zero or negative.
                    savingsUserModel.nextPayCheckDateUtc = if ((nextPayCheckDateMillis ?: 0) > 0) {
                        nextPayCheckDateMillis.toString()
                    } else ""
                    // Only null gives a null date here. Any other value, including zero, is read
                    // as an instant and converted to a date in UTC.
                    schedule.nextPayCheckDateUtc = nextPayCheckDateMillis?.let {
                        LocalDateTime.ofInstant(
                            Instant.ofEpochMilli(nextPayCheckDateMillis),
                            ZoneId.of("UTC")
                        ).toLocalDate()
                    }
                    // Overwrites the field with the full message text. This also covers the
                    // fallback weekly schedule, which the parser builds without it.
                    schedule.frequencyLineFrequency = frequencyMessage
                    Try.Success(schedule)
                }
            }
        }
    }

    /**
     * Creates an automated schedule for one tip jar and, on success, replaces that jar in
     * SavingsUserModel with the one the server returns.
     */
    suspend fun addAutoSaveSchedule(
        tipJarId: Long,
        amount: Cents,
        scheduleType: ScheduleType,
        scheduleDay: ScheduleDay,
        startingFromDate: LocalDate?
    ): Try<Unit> {
        // Day(n) fills only dayOfMonth. LastDay sets endOfMonth to true. The weekday comes from
        // toRalvorioDayOfWeek. A start date is sent as epoch milliseconds at midnight UTC of that
        // date, or as null when absent.
        val request = SavingsSchedule(
            amountCents = amount.value,
            frequencyType = scheduleType.toScheduleFrequency(),
            dayOfWeek = scheduleDay.toRalvorioDayOfWeek(),
            dayOfMonth = (scheduleDay as? ScheduleDay.Day)?.day,
            endOfMonth = scheduleDay is ScheduleDay.LastDay,
            initialEventDate = startingFromDate?.atTime(0, 0)?.toInstant(ZoneOffset.UTC)
                ?.toEpochMilli()
        )

        return when (val response = createAutomatedTipSchedule(tipJarId, request)) {
            is ApiResponse.Success -> {
                val data = response.data
                savingsUserModel.updateTipJar(data.toTipJar())
                Try.Success(Unit)
            }
            is ApiResponse.Error -> Try.Failure(response.error)
        }
    }

    /**
     * Cancels a transfer. The response's tip jars and balance totals, when present, replace those
     * held in SavingsUserModel. The transfer is then returned either updated or unchanged.
     */
    suspend fun cancelTransaction(
        fundTransfer: FundTransfer
    ) = cancelSavingsTransactionFundsTransfer(
        CancelFundsTransferRequest(fundTransfer.fundTransferId)
    ).toTry().flatMap {
        savingsUserModel.run {
            // The jar list is replaced only when the response has one. A null list leaves the
            // current jars in place.
            it.tipJars?.map { tipJar -> tipJar.toTipJar() }?.let { tipJars ->
                replaceTipJars(ArrayList(tipJars))
            }
            it.savingsUserBalanceTotals?.let { balance ->
                val userBalance = balance.toUserBalance()
                savingsUserModel.userBalance = userBalance
                // Pushes the new balance to observers along with the stored field.
                _balanceLiveData.value = userBalance
            }
        }

        val transferDetails = it.savingsTransactionFundsTransfer
        // Only a Cancelled state in the response marks the copy as canceled and not cancellable.
        // Any other state, or a missing transfer, returns the caller's object unchanged.
        Try.Success(
            if (transferDetails != null &&
                transferDetails.savingsTransactionFundsTransferState == FundsTransferState.Cancelled
            ) {
                fundTransfer.copy(
                    isCancellable = false,
                    canceledOn = transferDetails.cancelledOn.toInstant(),
                    error = transferDetails.stateReason,
                    fundStatusType = FundStatusType.Canceled
                )
            } else {
                fundTransfer
            }
        )
    }

    /**
     * Fetches the deposit risk for an amount and, as a side effect, caches the bank's institution
     * name and last four digits in SavingsUserModel. getBankAccountInfo later reads these as its
     * cache.
     */
    suspend fun checkIfRiskyBalance(
        cents: Cents
    ) = getDepositRisk(cents.value).toTry().flatMap {
        savingsUserModel.apply {
            lastCustomTipKey = it.bankAccountInfo.institutionName
            selectedTipKey = it.bankAccountInfo.accountNumberLastFour
        }
        Try.Success(it.toDepositRisk())
    }

    /**
     * Tries three sources in order. First, when both cached fields are non-empty, it returns them
     * after a 250 ms delay. Next, when the user has no tip jars, it asks the native API. Otherwise
     * it asks for savings user settings and caches the result. If that settings call fails, it
     * falls back to the native API and passes the settings error along.
     */
    suspend fun getBankAccountInfo() = if (
        savingsUserModel.lastCustomTipKey.isNotEmpty() &&
        savingsUserModel.selectedTipKey.isNotEmpty()
    ) {
        delay(250)
        val responseText = UserSettings(
            bankAccountName = savingsUserModel.lastCustomTipKey,
            bankAccountNumber = savingsUserModel.selectedTipKey
        )
        Try.Success(responseText)
    } else if (savingsUserModel.tipJars.isEmpty()) {
        getNativeApiBankAccountDetails(error = null)
    } else {
        when (val user = getSavingsUserSettings()) {
            is ApiResponse.Success -> Try.Success(
                user.data.savingsUserSettings.run {
                    // Null name or number become empty strings. An empty value stored here means
                    // the cache check above will not pass on the next call.
                    UserSettings(
                        bankAccountName = bankAccountName ?: "",
                        bankAccountNumber = bankAccountNumber ?: ""
                    )
                }.apply {
                    savingsUserModel.run {
                        lastCustomTipKey = bankAccountName
                        selectedTipKey = bankAccountNumber
                    }
                }
            )

            is ApiResponse.Error -> getNativeApiBankAccountDetails(error = user.error)
        }
    }

    /**
     * Fetches up to rowCount transfers for a tip jar and maps each one, in order, to a
     * FundTransfer. nextTimeStampStart is passed through unchanged.
     */
    suspend fun getBankActivity(
        tipJarId: Long,
        rowCount: Int
    ) = when (val response = getSavingsFundsTransfers(tipJarId, rowCount)) {
        is ApiResponse.Success -> {
            Try.Success(
                BankActivityResponse(
                    fundTransfers = mutableListOf<FundTransfer>().apply {
                        response.data.savingsTransactionFundsTransfers.forEach {
                            add(
                                FundTransfer(
                                    fundTransferId = it.savingsTransactionFundsTransferId,
                                    createdOn = it.createdOn.toInstant(),
                                    availableOn = it.availableOn.toInstant(),
                                    canceledOn = it.cancelledOn.toInstant(),
                                    estimatedArrivalOn = it.estimatedArrivalOn.toInstant(),
                                    fundTransferType = when (it.savingsTransactionType) {
                                        TransactionType.Deposit -> com.ralvorio.savings.models.TransactionType.Deposit
                                        TransactionType.Withdrawal -> com.ralvorio.savings.models.TransactionType.Withdrawal
                                        TransactionType.JarTransferWithdrawal -> com.ralvorio.savings.models.TransactionType.JarTransferWithdrawl
                                        TransactionType.JarTransferDeposit -> com.ralvorio.savings.models.TransactionType.JarTransferDeposit
                                        TransactionType.ChangeBankWithdrawal -> com.ralvorio.savings.models.TransactionType.ChangeBankWithdrawal
                                        TransactionType.PaperCheckWithdrawal -> com.ralvorio.savings.models.TransactionType.PaperCheckWithdrawal
                                        TransactionType.AutomatedDeposit -> com.ralvorio.savings.models.TransactionType.AutomatedWithdrawal
                                        TransactionType.CashoutDeposit -> com.ralvorio.savings.models.TransactionType.CashoutDeposit
                                        TransactionType.ReferralDeposit -> com.ralvorio.savings.models.TransactionType.ReferralDeposit
                                        TransactionType.GameWinningsDeposit -> com.ralvorio.savings.models.TransactionType.GameWinningsDeposit
                                        TransactionType.GameWinningsWithdrawal -> com.ralvorio.savings.models.TransactionType.GameWinningsWithdrawal
                                        TransactionType.GamePoolWinningsDeposit -> com.ralvorio.savings.models.TransactionType.GamePoolWinningsDeposit
                                        TransactionType.IncentiveDeposit -> com.ralvorio.savings.models.TransactionType.IncentiveDeposit
                                        TransactionType.FullWithdrawal -> com.ralvorio.savings.models.TransactionType.FullWithdrawal
                                        TransactionType.PrivonorPlaytimeDeposit -> com.ralvorio.savings.models.TransactionType.PrivonorPlaytimeDeposit
                                        TransactionType.Escheatment -> com.ralvorio.savings.models.TransactionType.Escheatment
                                        TransactionType.EarlyPayIncentiveDeposit -> com.ralvorio.savings.models.TransactionType.EarlyPayIncentiveDeposit
                                        TransactionType.CashbackRewardsDeposit -> com.ralvorio.savings.models.TransactionType.CashbackRewardsDeposit
                                        // A TipUpDeposit row throws IllegalStateException out of
                                        // this method instead of producing a Try.Failure.
                                        TransactionType.TipUpDeposit -> throw IllegalStateException("This shouldn't happen")
                                    },
                                    fundStatusType = when (it.state) {
                                        // Several server states collapse into one app status. Both
                                        // pending-creation states and PendingChangeBank become
                                        // Pending. PendingCancellation is already shown as
                                        // Canceled.
                                        FundsTransferState.PendingFundsTransferCreation -> FundStatusType.Pending
                                        FundsTransferState.PendingAchCreation -> FundStatusType.Pending
                                        FundsTransferState.AchFileSent -> FundStatusType.Processing
                                        FundsTransferState.Complete -> FundStatusType.Complete
                                        FundsTransferState.Returned -> FundStatusType.Returned
                                        FundsTransferState.Cancelled -> FundStatusType.Canceled
                                        FundsTransferState.ProcessingFundsTransferCreation -> FundStatusType.Processing
                                        FundsTransferState.PendingChangeBank -> FundStatusType.Pending
                                        FundsTransferState.PendingCancellation -> FundStatusType.Canceled
                                        FundsTransferState.Scheduled -> FundStatusType.Scheduled
                                    },
                                    amountCents = Cents(it.amountCents),
                                    error = it.stateReason,
                                    savingsTransactionId = it.savingsTransactionId,
                                    isCancellable = it.isCancellable
                                )
                            )
                        }
                    },
                    nextTimeStampStart = response.data.nextTimeStampStart
                )
            )
        }

        is ApiResponse.Error -> Try.Failure(response.error)
    }

    /**
     * Asks for the expected availability of a deposit, not a withdrawal. A null date gives
     * Success(null), and a non-null epoch value is converted to a date in UTC.
     */
    suspend fun getExpectedFundTransferDate(): Try<LocalDate?> =
        getExpectedAvailabilityForFundsTransfer(isWithdrawal = false).toTry().flatMap {
            Try.Success(
                it.expectedAvailableDate?.let { date ->
                    LocalDateTime.ofInstant(
                        Instant.ofEpochMilli(
                            date
                        ), ZoneId.of("UTC")
                    ).toLocalDate()
                }
            )
        }

    /**
     * Uses only the first bank connection and, within it, the first account whose selected flag is
     * true. On success it caches the name and last four digits in SavingsUserModel, as the other
     * lookups do. Every failure path returns the caller's error when one was given, or else a
     * generic exception.
     */
    private suspend fun getNativeApiBankAccountDetails(error: RalvorioException?) =
        when (val nativeApiResponse = nativeApi.getBankConnections(false)) {
            is ApiResponse.Success -> {
                nativeApiResponse.data.let { bankConnectionList ->
                    if (bankConnectionList.isNotEmpty()) {
                        bankConnectionList.first().accounts?.let {
                            val bankAccount = it.firstOrNull { account -> account.selected == true }
                            if (bankAccount != null) {
                                val accountNameResult = bankAccount.name
                                val accountNumberResult =
                                    bankAccount.displayAccountNumberLastFour?.takeLast(4).orEmpty()
                                savingsUserModel.run {
                                    lastCustomTipKey = accountNameResult
                                    selectedTipKey = accountNumberResult
                                }
                                Try.Success(
                                    UserSettings(
                                        bankAccountName = accountNameResult,
                                        bankAccountNumber = accountNumberResult
                                    )
                                )
                            } else {
                                Try.Failure(
                                    error ?: RalvorioException("Unable to get bank account information")
                                )
                            }
                        } ?: Try.Failure(error ?: RalvorioException("Unable to get bank account information"))
                    } else {
                        Try.Failure(error ?: RalvorioException("Unable to get bank account information"))
                    }
                }
            }

            is ApiResponse.Error -> Try.Failure(error ?: RalvorioException("Unable to get bank account information"))
        }

    /**
     * Signs the user up with a first tip jar and a schedule. When scheduleDay is null, dayOfWeek
     * and dayOfMonth are null and endOfMonth is false.
     */
    suspend fun initializeUserWithAutoSave(
        tipJarName: String,
        amount: Cents,
        scheduleType: ScheduleType,
        scheduleDay: ScheduleDay?,
        startingFromDate: LocalDate?
    ): Try<Unit> {
        val request = SavingsSchedule(
            amountCents = amount.value,
            frequencyType = scheduleType.toScheduleFrequency(),
            dayOfWeek = scheduleDay?.toRalvorioDayOfWeek(),
            dayOfMonth = (scheduleDay as? ScheduleDay.Day)?.day,
            endOfMonth = scheduleDay is ScheduleDay.LastDay,
            initialEventDate = startingFromDate?.atTime(0, 0)?.toInstant(ZoneOffset.UTC)
                ?.toEpochMilli()
        )
        return when (
            val response = initializeSavingsUser(CreateUserRequest(false, tipJarName = tipJarName, schedule = request))
        ) {
            is ApiResponse.Success -> {
                // On success it marks sign-up complete in prefs, adds the new jar to
                // SavingsUserModel and then publishes the sign-up event. A failed call does none
                // of these.
                savingsPrefs.setSignupCompleted()
                val data = response.data
                savingsUserModel.addTipJar(data.newTipTar.toTipJar())
                appEventRepository.publishEvent(AppEvent.TipYourselfSignupCompleted)
                Try.Success(Unit)
            }

            is ApiResponse.Error -> Try.Failure(response.error)
        }
    }

    /**
     * Same sign-up flow and side effects as initializeUserWithAutoSave, but sends no schedule.
     */
    suspend fun initializeUserWithoutAutoSave(
        tipJarName: String
    ): Try<Unit> {
        return when (
            val response = initializeSavingsUser(CreateUserRequest(false, tipJarName = tipJarName, schedule = null))
        ) {
            is ApiResponse.Success -> {
                savingsPrefs.setSignupCompleted()
                val tipJar = response.data.newTipTar.toTipJar()
                savingsUserModel.addTipJar(tipJar)
                appEventRepository.publishEvent(AppEvent.TipYourselfSignupCompleted)
                Try.Success(Unit)
            }

            is ApiResponse.Error -> Try.Failure(response.error)
        }
    }

    /**
     * Returns returnCount from the savings user settings. An API error becomes a Try.Failure.
     */
    suspend fun getReturnCount() = getSavingsUserSettings().toTry().flatMap {
        Try.Success(it.savingsUserSettings.returnCount)
    }

    /**
     * Fails as soon as getBankAccountInfo fails. Every success path of that method leaves both
     * cache fields in SavingsUserModel set, and they are read below instead of the returned value.
     * It then asks for the expected withdrawal availability and sorts it into one of four time
     * buckets.
     */
    suspend fun getWithdrawalInfo() = when (val bankAccountInfo = getBankAccountInfo()) {
        is Try.Failure -> Try.Failure(bankAccountInfo.exception)
        is Try.Success -> {
            when (val response = getExpectedAvailabilityForFundsTransfer(isWithdrawal = true)) {
                is ApiResponse.Success -> {
                    val selectedBankAccount = savingsUserModel.selectedTipKey
                    val lastChosenBankName = savingsUserModel.lastCustomTipKey
                    val currentDate = Instant.now().toEpochMilli()
                    val zoneID = ZoneId.systemDefault()
                    // A null expected date becomes epoch 0, which falls before now plus one hour,
                    // so it lands in WithinAnHour.
                    val expectedAvailableTime =
                        Instant.ofEpochMilli(response.data.expectedAvailableDate ?: 0)
                            .atZone(zoneID)
                    val currentTime = Instant.ofEpochMilli(currentDate)
                        .atZone(zoneID)
                    Try.Success(
                        when {
                            // Checked first, so a time within the next hour is reported as
                            // WithinAnHour even when it is today.
                            expectedAvailableTime < currentTime.plusHours(1) ->
                                WithdrawDetailsResponse.WithinAnHour(
                                    accountNumber = selectedBankAccount,
                                    accountName = lastChosenBankName,
                                    estimatedCompletionDate = expectedAvailableTime
                                )

                            // Compares only day-of-year in the system zone. For example, 10:00 now
                            // and 18:00 later the same day gives Today.
                            expectedAvailableTime.dayOfYear == currentTime.dayOfYear ->
                                WithdrawDetailsResponse.Today(
                                    accountNumber = selectedBankAccount,
                                    accountName = lastChosenBankName,
                                    estimatedCompletionDate = expectedAvailableTime
                                )

                            // Day-of-year of now plus one day. When now is the last day of the
                            // year, this is 1, so the first day of the next year still matches
                            // Tomorrow.
                            expectedAvailableTime.dayOfYear == currentTime.plusDays(1).dayOfYear ->
                                WithdrawDetailsResponse.Tomorrow(
                                    accountNumber = selectedBankAccount,
                                    accountName = lastChosenBankName,
                                    estimatedCompletionDate = expectedAvailableTime
                                )

                            else ->
                                WithdrawDetailsResponse.Other(
                                    accountNumber = selectedBankAccount,
                                    accountName = lastChosenBankName,
                                    estimatedCompletionDate = expectedAvailableTime
                                )
                        }
                    )
                }

                is ApiResponse.Error -> Try.Failure(response.error)
            }
        }
    }

    /**
     * Skips the next automated event for a jar and stores the returned jar in SavingsUserModel.
     */
    suspend fun skipNextSchedule(tipJarId: Long): Try<Unit> {
        return when (val response = skipNextAutomatedTipEvent(tipJarId)) {
            is ApiResponse.Success -> {
                val data = response.data
                savingsUserModel.updateTipJar(data.toTipJar())
                Try.Success(Unit)
            }

            is ApiResponse.Error -> Try.Failure(response.error)
        }
    }

    /**
     * Builds the same request fields as addAutoSaveSchedule from an existing schedule, and also
     * sends isEnabled as the active flag. On success it replaces the jar in SavingsUserModel with
     * the returned one.
     */
    suspend fun updateAutoSaveSchedule(
        tipJarId: Long,
        isEnabled: Boolean,
        autoSaveSchedule: AutoSaveSchedule,
        startingFromDate: LocalDate?
    ): Try<Unit> {
        val request = SavingsSchedule(
            amountCents = autoSaveSchedule.amount.value,
            frequencyType = autoSaveSchedule.scheduleType.toScheduleFrequency(),
            dayOfWeek = autoSaveSchedule.scheduleDay.toRalvorioDayOfWeek(),
            dayOfMonth = (autoSaveSchedule.scheduleDay as? ScheduleDay.Day)?.day,
            endOfMonth = autoSaveSchedule.scheduleDay is ScheduleDay.LastDay,
            isActive = isEnabled,
            initialEventDate = startingFromDate?.atTime(0, 0)?.toInstant(
                ZoneOffset.UTC
            )
                ?.toEpochMilli()
        )

        return when (val response = updateAutomatedTipSchedule(tipJarId, request)) {
            is ApiResponse.Success -> {
                val data = response.data
                savingsUserModel.updateTipJar(data.toTipJar())
                Try.Success(Unit)
            }

            is ApiResponse.Error -> Try.Failure(response.error)
        }
    }
}
