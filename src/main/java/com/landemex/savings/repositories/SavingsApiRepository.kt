/*
 * Wraps the generated savings client, turning each ApiResponse or Try into a Try for callers, and
 * on success writes returned tip jars, balances or bank details into the shared SavingsUserModel.
 * That model also acts as a cache read by later calls. Bank details are looked up in order: cached
 * model fields, then savings user settings, then the native bank connection endpoint.
 * getWithdrawalInfo resolves bank details first so the model fields it reads are filled. Schedule
 * start dates are sent as epoch milliseconds at UTC midnight.
 */
package com.landemex.savings.repositories

import com.landemex.savings.cashout.CashoutResponseModel
import com.landemex.savings.models.AutoSaveSchedule
import com.landemex.savings.models.BankActivityResponse
import com.landemex.savings.models.FundStatusType
import com.landemex.savings.models.FundTransfer
import com.landemex.savings.models.ScheduleDay
import com.landemex.savings.models.ScheduleType
import com.landemex.savings.models.TipActivityResponse
import com.landemex.savings.models.UserSettings
import com.landemex.savings.models.WithdrawDetailsResponse
import com.landemex.savings.models.mappings.toAutomatedFrequency
import com.landemex.savings.models.mappings.toDayOfWeek
import com.landemex.savings.models.mappings.toDepositRisk
import com.landemex.savings.models.mappings.toFundsTransfer
import com.landemex.savings.models.mappings.toInstant
import com.landemex.savings.models.mappings.toSavingsTransaction
import com.landemex.savings.models.mappings.toTipJar
import com.landemex.savings.models.mappings.toUserBalance
import com.landemex.savings.models.mappings.toUserSettings
import com.landemex.savings.models.mappings.toWithdrawDetails
import com.landemex.savings.utils.SavingsUserModel
import com.landemex.util.extensions.asTry
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.api.SavingsApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.Address
import com.welmetor.swagger_v2.model.CancelSavingsTransactionFundsTransferRequest
import com.welmetor.swagger_v2.model.CreateAutomatedTipScheduleRequest
import com.welmetor.swagger_v2.model.CreateChangeBankWithdrawalRequest
import com.welmetor.swagger_v2.model.GetAllTipJarsMobileResponse
import com.welmetor.swagger_v2.model.GetSavingsTransactionsForUserRequest
import com.welmetor.swagger_v2.model.InitializeSavingsUserRequest
import com.welmetor.swagger_v2.model.SavingsTransactionFundsTransfer
import com.welmetor.swagger_v2.model.SavingsTransactionFundsTransferState
import com.welmetor.swagger_v2.model.ScheduleCashoutTipRequest
import com.welmetor.swagger_v2.model.UpdateAutomatedTipScheduleRequest
import com.ralvorio.core.Try
import com.ralvorio.core.design.models.MailingAddress
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.JsonSerializer

import kotlinx.coroutines.delay

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset

/**
 * Any SavingsApi call not wrapped here is forwarded unchanged to savingsApi by delegation, so
 * callers can use this one object for both.
 */
class SavingsApiRepository(
        private val savingsApi: SavingsApi,
        private val nativeApi: NativeApi,
        private val savingsUserModel: SavingsUserModel,
        private val serializer: JsonSerializer
) : SavingsApi by savingsApi {

    /**
     * dayOfMonth is set only for ScheduleDay.Day and endOfMonth is true only for
     * ScheduleDay.LastDay. For example, LastDay sends dayOfMonth null and endOfMonth true. A
     * success whose body is null throws at the !! rather than returning a Failure.
     */
    suspend fun initializeUserWithAutoSave(tipJarName: String, amount: Cents, scheduleType: ScheduleType,
                                           scheduleDay: ScheduleDay, firstTransfer: LocalDate): Try<Unit> {
        val request = InitializeSavingsUserRequest(
                isPrivateAccount = false,
                tipJarName = tipJarName,
                schedule = CreateAutomatedTipScheduleRequest(
                        amountCents = amount.value,
                        frequencyType = scheduleType.toAutomatedFrequency(),
                        dayOfWeek = scheduleDay.toDayOfWeek(),
                        dayOfMonth = (scheduleDay as? ScheduleDay.Day)?.day,
                        endOfMonth = scheduleDay is ScheduleDay.LastDay,
                        initialEventDate = firstTransfer.toEpochTime()))
        return when (val response = savingsApi.initializeSavingsUser(request)) {
            is ApiResponse.Success -> {
                // The jar the server created is added to the model so screens reading tipJars see
                // it without refetching.
                savingsUserModel.addTipJar(response.data!!.newTipTar.toTipJar())
                Try.Success(Unit)
            }
            is ApiResponse.Error -> Try.Failure(response.error)
        }
    }

    /**
     * Same call as the auto-save variant, but with a null schedule, so only the jar is created.
     */
    suspend fun initializeUserWithoutAutoSave(tipJarName: String): Try<Unit> {
        val request = InitializeSavingsUserRequest(
                isPrivateAccount = false,
                tipJarName = tipJarName,
                schedule = null)
        return when (val response = savingsApi.initializeSavingsUser(request)) {
            is ApiResponse.Success -> {
                savingsUserModel.addTipJar(response.data!!.newTipTar.toTipJar())
                Try.Success(Unit)
            }
            is ApiResponse.Error -> Try.Failure(response.error)
        }
    }

    suspend fun addAutoSaveSchedule(tipJarId: Long, amount: Cents, scheduleType: ScheduleType,
                                    scheduleDay: ScheduleDay, firstTransfer: LocalDate): Try<Unit> {
        // Field mapping matches initializeUserWithAutoSave. Only the target differs: an existing
        // jar identified by tipJarId.
        val request = CreateAutomatedTipScheduleRequest(
                amountCents = amount.value,
                frequencyType = scheduleType.toAutomatedFrequency(),
                initialEventDate = firstTransfer.toEpochTime(),
                dayOfWeek = scheduleDay.toDayOfWeek(),
                dayOfMonth = (scheduleDay as? ScheduleDay.Day)?.day,
                endOfMonth = scheduleDay is ScheduleDay.LastDay)

        return when (val response = savingsApi.createAutomatedTipSchedule(tipJarId, request)) {
            is ApiResponse.Success -> {
                // The response is the whole updated jar, which replaces the model's copy.
                savingsUserModel.updateTipJar(response.data!!.toTipJar())
                Try.Success(Unit)
            }
            is ApiResponse.Error -> Try.Failure(response.error)
        }
    }

    /**
     * Always sends the schedule as active, together with the new first-transfer date.
     */
    suspend fun updateAutoSaveSchedule(
            tipJarId: Long, amount: Cents, scheduleType: ScheduleType, scheduleDay: ScheduleDay, firstTransfer: LocalDate) =
            updateAutoSaveSchedule(tipJarId, isEnabled = true, schedule = AutoSaveSchedule(amount, true, scheduleType, scheduleDay), firstTransfer = firstTransfer)

    /**
     * Resends the old schedule values with only the active flag changed. The null firstTransfer
     * makes initialEventDate null in the request.
     */
    suspend fun toggleAutoSaveSchedule(tipJarId: Long, isEnabled: Boolean, oldSchedule: AutoSaveSchedule) =
            updateAutoSaveSchedule(tipJarId, isEnabled, oldSchedule, null)

    internal suspend fun updateAutoSaveSchedule(tipJarId: Long, isEnabled: Boolean, schedule: AutoSaveSchedule, firstTransfer: LocalDate?): Try<Unit> {
        // From here on the name schedule refers to the outgoing request, shadowing the parameter
        // whose fields it copies.
        val schedule = UpdateAutomatedTipScheduleRequest(
                amountCents = schedule.amount.value,
                frequencyType = schedule.scheduleType.toAutomatedFrequency(),
                isActive = isEnabled,
                dayOfWeek = schedule.scheduleDay.toDayOfWeek(),
                dayOfMonth = (schedule.scheduleDay as? ScheduleDay.Day)?.day,
                endOfMonth = schedule.scheduleDay is ScheduleDay.LastDay,
                initialEventDate = firstTransfer?.toEpochTime())

        return when (val response = savingsApi.updateAutomatedTipSchedule(tipJarId, schedule)) {
            is ApiResponse.Success -> {
                savingsUserModel.updateTipJar(response.data!!.toTipJar())
                Try.Success(Unit)
            }
            is ApiResponse.Error -> Try.Failure(response.error)
        }
    }

    /**
     * The server returns the jar with its next event moved on, and the model copy is replaced with
     * it.
     */
    suspend fun skipNextSchedule(tipJarId: Long): Try<Unit> = when (val response = savingsApi.skipNextAutomatedTipEvent(tipJarId)) {
        is ApiResponse.Success -> {
            savingsUserModel.updateTipJar(response.data!!.toTipJar())
            Try.Success(Unit)
        }
        is ApiResponse.Error -> Try.Failure(response.error)
    }

    suspend fun getBankAccountInfo(): Try<UserSettings> = when {
        // The cache counts as usable only when both the name and the number are non-empty.
        savingsUserModel.bankAccountName.isEmpty() || savingsUserModel.bankAccountNumber.isEmpty() -> when {
            // With no tip jars in the model, the savings settings call is skipped and the native
            // bank connection is used directly.
            savingsUserModel.tipJars.isEmpty() -> getNativeApiBankAccountDetails()
            else -> when (val response = savingsApi.getSavingsUserSettings()) {
                is ApiResponse.Success -> {
                    // apply both caches the returned name and number in the model and still yields
                    // the settings object as the result.
                    Try.Success(response.data!!.savingsUserSettings.toUserSettings().apply {
                        savingsUserModel.bankAccountName = bankAccountName
                        savingsUserModel.bankAccountNumber = bankAccountNumber
                    })
                }
                is ApiResponse.Error -> {
                    // The settings error is passed on, so it becomes the Failure if the native
                    // lookup also finds nothing.
                    getNativeApiBankAccountDetails(response.error)
                }
            }
        }
        else -> {
            // The cached path suspends for 250 ms before returning the stored values.
            delay(250)
            Try.Success(UserSettings(savingsUserModel.bankAccountName, savingsUserModel.bankAccountNumber))
        }
    }

    /**
     * Any miss yields null: an error response, an empty connection list, or no account with
     * selected == true. The trailing elvis turns that null into a Failure, using the passed error
     * if any, otherwise a generic exception. The native call's own error is not used.
     */
    internal suspend fun getNativeApiBankAccountDetails(error: RalvorioException? = null): Try<UserSettings> = when (val response = nativeApi.apiBankConnectionGet()) {
        is ApiResponse.Success -> {
            response.data!!.takeIf { it.isNotEmpty() }?.let {
                // Only the first connection is inspected, and within it the first account flagged
                // selected.
                it.first().accounts?.find { it.selected == true }?.let {
                    val bankName = it.name
                    // Keeps the last four characters, so "123456789" becomes "6789". A null
                    // account number becomes an empty string, which makes the next
                    // getBankAccountInfo call treat the cache as empty again.
                    val accountDigits = it.accountNumber?.takeLast(4).orEmpty()

                    savingsUserModel.bankAccountName = bankName
                    savingsUserModel.bankAccountNumber = accountDigits

                    Try.Success(UserSettings(bankAccountName = bankName, bankAccountNumber = accountDigits))
                }
            }
        }
        is ApiResponse.Error -> null
    } ?: Try.Failure(error ?: RalvorioException("Unable to get bank account information"))

    suspend fun getWithdrawalInfo(): Try<WithdrawDetailsResponse> {
        // Every success path of getBankAccountInfo leaves both model fields set, and the mapping
        // below reads them from the model.
        val bankAccountInfo = getBankAccountInfo()
        if (bankAccountInfo is Try.Failure) {
            return Try.Failure(bankAccountInfo.exception)
        }
        return when (val response = savingsApi.getExpectedAvailabilityDateForFundsTransfer(true)) {
            is ApiResponse.Success -> {
                Try.Success(response.data!!.toWithdrawDetails(
                        bankAccountNumber = savingsUserModel.bankAccountNumber,
                        bankAccountName = savingsUserModel.bankAccountName))
            }
            is ApiResponse.Error -> {
                Try.Failure(response.error)
            }
        }
    }

    /**
     * timeStamp and pageSize select a page. The returned nextTimeStampStart is what the caller
     * passes as timeStamp to get the following page.
     */
    suspend fun getBankActivity(timeStamp: Long, pageSize: Int): Try<BankActivityResponse> = when (val response = savingsApi.getSavingsFundsTransfers(timeStamp, pageSize)) {
        is ApiResponse.Success -> {
            Try.Success(BankActivityResponse(fundTransfers = response.data!!.savingsTransactionFundsTransfers.map { it.toFundsTransfer() },
                    nextTimeStampStart = response.data!!.nextTimeStampStart))
        }
        is ApiResponse.Error -> Try.Failure(response.error)
    }

    /**
     * Paging works the same way as getBankActivity, but the arguments go in a request object and
     * transactions are returned instead of transfers.
     */
    suspend fun getTipActivity(timeStamp: Long, pageSize: Int): Try<TipActivityResponse> =
            when (val response = savingsApi.getSavingsTransactions(GetSavingsTransactionsForUserRequest(timeStamp, pageSize))) {
        is ApiResponse.Success -> {
            Try.Success(TipActivityResponse(savingsTransactions = response.data!!.savingsTransactions.map { it.toSavingsTransaction() },
                    nextTimeStampStart = response.data!!.nextTimeStampStart))
        }
        is ApiResponse.Error -> Try.Failure(response.error)
    }

    suspend fun changeBankWithdrawal(usePaperCheck: Boolean, firstName: String?, lastName: String?, address: MailingAddress?): Try<Unit> {
        var newAddress: Address? = null
        if (usePaperCheck) {
            // A paper check without an address fails here, before any network call. firstName and
            // lastName may still be null.
            if (address == null) {
                return Try.Failure(RalvorioException("Unknown mailing address for paper check"))
            }
            // When usePaperCheck is false, newAddress stays null and no address is sent.
            newAddress = Address(firstName, lastName, address.street, address.secondary, address.city, address.state, address.zipcode)
        }
        return when (val response = savingsApi.createChangeBankWithdrawal(
                CreateChangeBankWithdrawalRequest(
                        usePaperCheck = usePaperCheck,
                        addressToSendCheck = newAddress))) {
            is ApiResponse.Success -> Try.Success(Unit)
            is ApiResponse.Error -> Try.Failure(response.error)
        }
    }

    suspend fun addCashoutTip(amount: Cents, tipJarId: Long? = null) = savingsApi
            .scheduleCashoutDeposit(ScheduleCashoutTipRequest(amount.value, tipJarId))
            .asTry()
            .map {
                // The single new jar and the balance totals are wrapped in the all-jars response
                // shape and serialized. A null serialization becomes an empty string.
                val items = GetAllTipJarsMobileResponse(
                        tipJars = listOf(it!!.tipJar),
                        balanceTotals = it.savingsUserBalanceTotals
                )
                // privateAccount is always false here, and this method does not update the model.
                CashoutResponseModel(
                        privateAccount = false,
                        userData = serializer.serialize(items).orEmpty(),
                        newTipJar = it.tipJar.toTipJar()
                )
            }


    suspend fun checkIfRiskyBalance(amount: Cents) = savingsApi.getDepositRisk(amount.value)
            .asTry()
            .map {
                // Beyond the risk result, the response's institution name and last four digits
                // overwrite the cached bank details.
                savingsUserModel.bankAccountName = it!!.bankAccountInfo.institutionName
                savingsUserModel.bankAccountNumber = it.bankAccountInfo.accountNumberLastFour
                it.toDepositRisk()
            }

    suspend fun cancelTransaction(fundTransfer: FundTransfer): Try<FundTransfer> {
        // Returns a canceled copy of the transfer when the server reports it as cancelled
        fun FundTransfer.updateFromNewTransaction(newTransaction: SavingsTransactionFundsTransfer?) =
                if (newTransaction?.savingsTransactionFundsTransferState == SavingsTransactionFundsTransferState.Cancelled) {
                    copy(
                            canceledOn = newTransaction.updatedOn?.toInstant() ?: Instant.now(),
                            fundStatusType = FundStatusType.Canceled,
                            error = newTransaction.stateReason,
                            isCancellable = false)
                } else {
                    this
                }

        return savingsApi
                .cancelSavingsTransactionFundsTransfer(CancelSavingsTransactionFundsTransferRequest(fundTransfer.fundTransferId))
                .asTry().map {
                    // Returned jars are merged into the model and balances replaced, each only
                    // when present, before the transfer copy is produced.
                    it!!.tipJars?.map { it.toTipJar() }?.apply { savingsUserModel.addTipJars(this, true) }
                    it.savingsUserBalanceTotals?.toUserBalance()?.apply { savingsUserModel.userBalances = this }
                    fundTransfer.updateFromNewTransaction(it.savingsTransactionFundsTransfer)
                }
    }

    /**
     * Midnight UTC of the date, in milliseconds. For example, the day after the epoch gives
     * 86400000.
     */
    private fun LocalDate.toEpochTime() = atTime(0, 0).toInstant(ZoneOffset.UTC).toEpochMilli()
}
