/*
 * Builds the screen state for paying transfer outs back early. Five repository and use-case flows
 * are merged into one loadable data state, which groups the filtered transfer outs by repayment
 * date and then by restore bank, with formatted amounts and due flags. Each successful load
 * preselects every selectable transaction; that selection and the modal states are combined into
 * the view state. Pay now sends the selected guids to the use case, logs the outcome, and moves
 * the navigation state to success, or back to selection with an error modal. One-shot actions go
 * out through a LiveData, and refreshes are requested by publishing app events.
 */
package com.ralvorio.restoreandrecoveries

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.manualrestore.ManualRestoreConfig
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.toStateFlow
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.isBankedEwaActive
import com.ralvorio.data.home.model.isDepositEnrolled
import com.ralvorio.data.home.model.isDirectDepositActive
import com.ralvorio.data.home.model.isInProgress
import com.ralvorio.data.home.model.isTransferInToDda
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.restoreandrecoveries.data.BankTransactions
import com.ralvorio.restoreandrecoveries.data.PayEarlyBottomSheet
import com.ralvorio.restoreandrecoveries.data.PayEarlyErrorModal
import com.ralvorio.restoreandrecoveries.data.PayNowDetails
import com.ralvorio.restoreandrecoveries.data.RepaymentDate
import com.ralvorio.restoreandrecoveries.data.RepaymentDetails
import com.ralvorio.restoreandrecoveries.data.RestoreAndRecoveriesDataState
import com.ralvorio.restoreandrecoveries.data.RestoreAndRecoveriesHeader
import com.ralvorio.restoreandrecoveries.data.RestoreAndRecoveriesNavigationState
import com.ralvorio.restoreandrecoveries.data.Transaction
import com.ralvorio.restoreandrecoveries.data.TransactionPresentationType
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.tools.analytics.putCashOutLinkProperties
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.extensions.saveState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.ralvorio.restoreandrecoveries.data.RestoreAndRecoveriesEvent

/**
 * RestoreAndRecoveries ViewModel that encapsulates the data state for UI binding.
 *
 * RestoreAndRecoveries Data Flow:
 * - Config
 *      @ManualRestoreConfig - Filter statuses
 * - Repository
 *      @HomeRepository - Core Home state flow
 *
 */
class RestoreAndRecoveriesViewModel @AssistedInject constructor(
    private val homeRepository: HomeRepository,
    private val manualRestoreConfig: ManualRestoreConfig,
    private val clockProvider: ClockProvider,
    val trackerManager: TrackingManager,
    private val payNowUseCase: PayNowUseCase,
    private val appEventRepository: AppEventRepository,
    private val cashOutLinkConfigVars: CashOutLinkConfigVars,
    private val productRepository: ProductRepository,
    private val isActiveRalvoRioPayrollUsecase: IsActiveRalvoRioPayrollUseCase,
    @Assisted private val skipEnabled: Boolean,
    @Assisted savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Holds the key under which the view state flow is handed to saveState together with the
     * SavedStateHandle.
     */
    companion object {
        private const val SAVED_STATE_KEY = "RestoreAndRecoveriesViewModel_saved_state_key"
    }

    // Tracking Helpers
    private var trackingPending = false
    /**
     * Keeps the most recent Success view state, and is left unchanged when later states are
     * Loading or Failed. Screen tracking and the cash out link flag in payNow read it, so both see
     * the last good data even during a reload.
     */
    internal var lastSuccessState: RestoreAndRecoveriesViewState.Success? = null

    /**
     * Carries the one-shot RestoreAndRecoveriesEvent values set by the click handlers. It is typed
     * Any?, so observers must check the type themselves.
     */
    private val _liveData = MutableLiveData<Any?>()
    val liveData: LiveData<Any?> = _liveData

    // Navigation State Flow
    private val _navigationState =
        MutableStateFlow<RestoreAndRecoveriesNavigationState>(RestoreAndRecoveriesNavigationState.MultiSelectRestoreAndRecoveries)
    /**
     * Starts on the multi-select screen. Only payNow changes it: first to loading, then to success
     * or back to multi-select.
     */
    val navigationStateFlow: StateFlow<RestoreAndRecoveriesNavigationState> = _navigationState

    // Reusable Modal State Flows
    val errorModalState = MutableStateFlow<PayEarlyErrorModal?>(null)
    /**
     * Both payNow and onAddDebitCardClicked reset it to null so the sheet closes before the next
     * step. Any new value flows straight into the view state through the combine.
     */
    val bottomSheetState = MutableStateFlow<PayEarlyBottomSheet?>(null)

    // Data State | Reusable Data State Flow
    private val dataState: Flow<Loadable<RestoreAndRecoveriesDataState>> = combine(
        homeRepository.debitCardStatus,
        homeRepository.homeState,
        homeRepository.userFinance,
        productRepository.getLoadableProducts(),
        isActiveRalvoRioPayrollUsecase.asFlow(),
    ) { debitCardStatus, homeState, userFinance, products, isActiveRalvoRioPayroll ->
        when (debitCardStatus) {
            is UserState.Data -> when (homeState) {
                is UserFinanceState.Data -> when (userFinance) {
                    is UserBankState.Data -> when (isActiveRalvoRioPayroll) {
                        is Result.Success -> {
                            // The three nested when blocks have already narrowed each source to
                            // its Data case, so these reads are plain fields.
                            val model = debitCardStatus.data
                            val status = homeState.data
                            val user = userFinance.data
                            val isRalvoRioPayrollActive = isActiveRalvoRioPayroll.data
                            // Decides whether only transfer outs into the DDA are kept (see the
                            // filter below). The flag is also copied into every RepaymentDate.
                            val isBankedEwa = model.products.isBankedEwaActive()
                            // True only when the user is both enrolled in deposit and has direct
                            // deposit active.
                            val isDirectDepositAndInBaT = model.products.isDepositEnrolled() && model.products.isDirectDepositActive()
                            // When receiveDate is null this falls back to 0 seconds. The header
                            // then formats the epoch instant rather than skipping the field.
                            val updateTime = status.receiveDate ?: 0L
                            // A debit card counts as enrolled only when it is both active and
                            // verified. The negation of this flag is passed on to PayNowDetails.
                            val isDebitCardEnrolled = status.debitCardActive && status.debitCardVerified
                            val debitCardBankAccountLastFour = user.bankAccountLastFour
                            val debitCardBankName = user.bankName
                            // Filter out Transfer Outs whose status is excluded by the config
                            val transferOutsWithoutInvalidStatuses =
                                model.transferOuts.transferOuts.filter { it.transferOutStatus.name !in manualRestoreConfig.transferOutFilterList }
                            // For banked EWA, only keep Transfer Outs into the DDA
                            val transacs = transferOutsWithoutInvalidStatuses.filter {
                                // Users without banked EWA keep every transfer out that passed the
                                // status filter.
                                if (isBankedEwa) it.isTransferInToDda() else true
                            }
                            // The products result is examined only after the other four sources
                            // are all successful. An earlier error or loading state therefore
                            // takes precedence, checked in the order debit card status, home
                            // state, user finance, payroll flag.
                            when (products) {
                                is Result.Success -> {
                                    // Cash out link enrollment depends only on whether the product
                                    // list contains ProductType.CashOutLink.
                                    val cashOutLinkProductData = products.data
                                    // Cash Out Link product check
                                    val isCashOutLinkEnrolled =
                                        ProductType.CashOutLink in cashOutLinkProductData.products
                                    // ==================================================================================
                                    // Total Amount to be Restored
                                    // ==================================================================================
                                    val clock = ZonedDateTime.ofInstant(clockProvider.now().instant(), ZoneId.systemDefault())
                                    // In-progress transfer outs are left out of the header total.
                                    // They are still grouped and listed under their repayment
                                    // dates below.
                                    val nonInProgressingTransferOuts = transacs.filterNot { it.isInProgress() }
                                    // The header total is split into whole units and the remaining
                                    // cents. For example, restore amounts of 10000 and 2345 cents
                                    // sum to 12345, giving 123 here and 45 on the next line.
                                    val totalRestoreAmountLong = (nonInProgressingTransferOuts.sumOf { it.restoreAmount.value }) / 100
                                    val totalRestoreAmountFractional = (nonInProgressingTransferOuts.sumOf { it.restoreAmount.value }) % 100
                                    // Receives the whole and fractional parts computed just above,
                                    // not a Cents value.
                                    val transferOutsHeader = RestoreAndRecoveriesHeader(
                                        totalRestoreAmountLong,
                                        totalRestoreAmountFractional,
                                    )
                                    // ==================================================================================
                                    // 1. Group: Transfer Outs into groups by "Latest Repayment Date (Relative String)"
                                    // 2. Group: Each Repayment Date can contain (N) Transfer Outs
                                    // ==================================================================================
                                    // Full List (filtered) of repayment dates with their composite data
                                    val repaymentDates = transacs
                                        .groupBy { it.getLatestRestoreDate()?.let { date -> DateUtils.formatRelativeDate(date.toInstant()) } ?: "" }
                                        .entries
                                        .sortedBy { it.key }
                                        // This adds metadata to transfer out information
                                        .map { entry ->
                                            val firstRestoreDate = entry.value.first().getLatestRestoreDate()
                                            // Due when the date has passed or is at most one day away
                                            val isDue = if (firstRestoreDate != null) {
                                                // Counts whole calendar days between today and the
                                                // restore date by truncating both to midnight first.
                                                // Now Monday 22:00 and a restore on Tuesday 08:00
                                                // gives 1, even though fewer than 24 hours remain.
                                                val daysBetween = ChronoUnit.DAYS.between(clock.truncatedTo(ChronoUnit.DAYS), firstRestoreDate.truncatedTo(ChronoUnit.DAYS))
                                                // Due when the date is already past or at most one
                                                // calendar day ahead. Tuesday is due on a Monday;
                                                // Wednesday is not, so long as it lies after now.
                                                firstRestoreDate.isBefore(clock) || daysBetween <= 1L
                                            } else {
                                                // A group whose first transfer has no restore date
                                                // is never marked due.
                                                false
                                            }
                                            // Groups are keyed by the relative date label, with ""
                                            // for transfers that have no restore date. They are
                                            // ordered by string comparison of that label. The
                                            // day-of-week text, date range and due flag all come
                                            // from the first transfer in the group. The group
                                            // total here includes in-progress transfers.
                                            RepaymentDate(
                                                entry.key,
                                                DateUtils.safeFormatDayOfWeekMonthDaySingleDigit(firstRestoreDate?.withZoneSameInstant(ZoneId.systemDefault())) ?: "",
                                                DateUtils.formatDateRange(entry.value.first().getLatestRestoreDate(), clock) ?: "",
                                                Cents(entry.value.sumOf { value -> value.restoreAmount.value }).formatMoney(true),
                                                isDue,
                                                isBankedEwa,
                                                isDirectDepositAndInBaT,
                                                isRalvoRioPayrollActive,
                                                entry.value.groupBy {
                                                    // Within a date, transfers are grouped again by the
                                                    // restore bank's name and last four digits. Each
                                                    // distinct pair becomes one BankTransactions entry.
                                                    Pair(
                                                        it.restoreBankInfo.name,
                                                        it.restoreBankInfo.lastFour,
                                                    )
                                                }.map { (bankNameAndIdPair, transfers) ->
                                                    val activeTransactions = transfers.filterNot { it.isInProgress() }
                                                    // Collects the distinct last four digits of the
                                                    // source accounts of the transfers that are not in
                                                    // progress.
                                                    val transferOutsInProgress = activeTransactions.map {
                                                        it.transferredOutBankInfo.lastFour
                                                    }.distinct()
                                                    // The bank total counts only non-in-progress
                                                    // transfers, unlike the date total above. The listed
                                                    // transactions still include in-progress ones,
                                                    // sorted by latest restore date; sortedBy places
                                                    // null dates first.
                                                    BankTransactions(
                                                        bankNameAndIdPair.first,
                                                        bankNameAndIdPair.second,
                                                        transferOutsInProgress,
                                                        Cents(activeTransactions.sumOf { it.restoreAmount.value }).formatMoney(true),
                                                        isDue,
                                                        transfers.sortedBy { it.getLatestRestoreDate() }.map { transferOut ->
                                                            val serviceFeeAmount = transferOut.serviceFeeAmount
                                                            // A transaction is shown as CashOutLink only when
                                                            // the user is enrolled and it carries a positive
                                                            // service fee. For example, enrolled with a fee of
                                                            // 150 cents gives CashOutLink; a fee of 0 or null
                                                            // gives Default.
                                                            val transactionType = if (isCashOutLinkEnrolled &&
                                                                serviceFeeAmount != null && serviceFeeAmount.value > 0
                                                            ) {
                                                                TransactionPresentationType.CashOutLink
                                                            } else {
                                                                TransactionPresentationType.Default
                                                            }
                                                            // The label, service fee, legal text and info text
                                                            // below are all null for Default transactions, so
                                                            // the UI can treat null as absent.
                                                            val labelText = cashOutLinkConfigVars.copyText32
                                                            val label = if (transactionType == TransactionPresentationType.CashOutLink) {
                                                                labelText
                                                            } else {
                                                                null
                                                            }
                                                            // The null check also lets the fee be used as
                                                            // non-null. CashOutLink already implies a positive
                                                            // fee, so this string is always set for that type.
                                                            val serviceFeeAmountString = if (transactionType == TransactionPresentationType.CashOutLink &&
                                                                serviceFeeAmount != null && serviceFeeAmount.value > 0
                                                            ) {
                                                                serviceFeeAmount.formatMoney(true)
                                                            } else {
                                                                null
                                                            }
                                                            // Because the fee string is always present for
                                                            // CashOutLink, this reduces to the type check. It
                                                            // reads the same config text as the label.
                                                            val serviceFeeLegalText = if (transactionType == TransactionPresentationType.CashOutLink && serviceFeeAmountString != null) {
                                                                cashOutLinkConfigVars.copyText32
                                                            } else {
                                                                null
                                                            }
                                                            // The info text comes from a different config entry
                                                            // than the label and legal text.
                                                            val infoText = cashOutLinkConfigVars.copyText33
                                                            val cashOutLinkInfo = if (transactionType == TransactionPresentationType.CashOutLink) {
                                                                infoText
                                                            } else {
                                                                null
                                                            }
                                                            // The creation date becomes a relative date string,
                                                            // or "" when it is missing. Tip and fee each get a
                                                            // presence flag and a formatted string only when
                                                            // above zero; these use formatMoney without the true
                                                            // argument used for the other amounts.
                                                            Transaction(
                                                                transferOut.guid,
                                                                transferOut.createdAtDate?.let { date ->
                                                                    DateUtils.formatRelativeDate(date.toInstant())
                                                                } ?: "",
                                                                transferOut.restoreAmount.formatMoney(true),
                                                                transferOut.restoreAmount,
                                                                transferOut.transferOutAmount.formatMoney(true),
                                                                transferOut.tipAmount.value > 0,
                                                                if (transferOut.tipAmount.value > 0) {
                                                                    transferOut.tipAmount.formatMoney()
                                                                } else {
                                                                    null
                                                                },
                                                                transferOut.feeAmount.value > 0,
                                                                if (transferOut.feeAmount.value > 0) {
                                                                    transferOut.feeAmount.formatMoney()
                                                                } else {
                                                                    null
                                                                },
                                                                transferOut.isInProgress(),
                                                                isDue,
                                                                label,
                                                                transactionType,
                                                                serviceFeeLegalText,
                                                                serviceFeeAmountString,
                                                                cashOutLinkInfo,
                                                            )
                                                        },
                                                    )
                                                },
                                            )
                                        } // Map the above data to composite data class and type metadata
                                    // ==================================================================================
                                    // ==================================================================================
                                    val header = run {
                                        // The next balance update time is built in a fixed
                                        // America/Los_Angeles zone. Every other date on this
                                        // screen uses the system default zone.
                                        val zone = ZoneId.of("America/Los_Angeles")
                                        // updateTime is read as epoch seconds, not milliseconds.
                                        val debitRepayDate: ZonedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochSecond(updateTime), zone)
                                        val nextBalanceUpdateTime: String = DateUtils.formatInstant(debitRepayDate.toInstant(), zone) ?: ""
                                        // The current day's relative label is passed as the first
                                        // field of RepaymentDetails; the view state later copies
                                        // it into PayNowDetails.
                                        val earnInsToday: String = DateUtils.formatRelativeDate(clock.toInstant())
                                        val ralvoRioPayrollSettings = RepaymentDetails(
                                            earnInsToday,
                                            isDebitCardEnrolled,
                                            debitCardBankAccountLastFour,
                                            debitCardBankName,
                                        )
                                        // Assembles the loaded screen data: the header amounts,
                                        // the grouped repayment dates, the next balance update
                                        // text, the repayment details and the two flags.
                                        RestoreAndRecoveriesDataState(
                                            transferOutsHeader,
                                            repaymentDates,
                                            nextBalanceUpdateTime,
                                            ralvoRioPayrollSettings,
                                            isRalvoRioPayrollActive,
                                            isCashOutLinkEnrolled,
                                        )
                                    } // Build new Repayments Summary
                                    // Only this path produces a Success; every other branch ends
                                    // in Failure or Loading.
                                    Result.Success(
                                        header,
                                    )
                                }

                                is Result.Failure -> Result.Failure(products.error)
                                is Loadable.Loading -> Loadable.Loading()
                                is Loadable.Initial -> Loadable.Loading()
                            }
                        }

                        is Result.Failure -> Result.Failure(isActiveRalvoRioPayroll.error)
                        is Loadable.Initial -> Loadable.Loading()
                        is Loadable.Loading -> Loadable.Loading()
                    }

                    is UserBankState.Error -> Result.Failure(userFinance.reason)
                    // Every loading state of a source, including Loadable.Initial, maps to
                    // Loading, so the view state never sees Initial from this flow.
                    UserBankState.Loading -> Loadable.Loading()
                }

                is UserFinanceState.Error -> Result.Failure(homeState.reason)
                // Each upstream Error maps to a Failure carrying its reason, which the view state
                // shows as Failed.
                UserFinanceState.Loading -> Loadable.Loading()
            }

            is UserState.Error -> Result.Failure(debitCardStatus.reason)
            // Debit card status is checked first, so while it loads the whole state is Loading
            // whatever the other sources hold.
            UserState.Loading -> Loadable.Loading()
        }
    }

    // Guids of the transactions that are neither pending nor processing
    private val selectedGuids = dataState
        .filterIsInstance<Result.Success<RestoreAndRecoveriesDataState>>()
        .map { success ->
            getAllTransactions(success.data.repaymentDates)
                .filter { !it.isPending && !it.restoreProcessing }
                .map { it.transferOutGuid }
                .toSet()
        }
        .toStateFlow(viewModelScope, emptySet())

    /**
     * The guids the user has selected. Each new load selects every selectable transaction again;
     * the selection callbacks replace the set as boxes are ticked and unticked.
     */
    val sharedDataState = MutableStateFlow<Set<String>>(emptySet())

    /**
     * On every successful load the user's selection is overwritten with all selectable guids.
     * Ticks made before a reload are therefore lost.
     */
    init {
        // Runs for the lifetime of viewModelScope, which keeps selectedGuids collected from
        // construction onward.
        viewModelScope.launch {
            selectedGuids.collect { sharedDataState.value = it }
        }
    }

    // RestoreAndRecoveries View State
    val restoreAndRecoveriesState = combine(
        dataState,
        sharedDataState,
        errorModalState,
        bottomSheetState,
    ) { loadableData, selected, errorModal, bottomSheet ->
        when (loadableData) {
            is Loadable.Initial -> RestoreAndRecoveriesViewState.Loading
            is Loadable.Loading -> RestoreAndRecoveriesViewState.Loading
            is Result.Failure -> RestoreAndRecoveriesViewState.Failed
            is Result.Success -> {
                // The selection is not checked against the loaded data here. A guid with no
                // matching transaction simply adds nothing to the total.
                val data = loadableData.data
                val isNotRalvoRioPayroll = !data.isRalvoRioPayroll
                // Pay now is enabled only when something is selected and the user is not on RalvoRio
                // payroll. With nothing selected, the total is empty and the button is disabled.
                val (total, isPayNowEnabled) = if (selected.isNotEmpty()) {
                    // Sums totalInCents over the selected transactions. For example, selecting two
                    // transactions of 1000 and 2550 cents gives Cents(3550), which is then
                    // formatted once.
                    var totalCents = Cents(0)
                    getAllTransactions(data.repaymentDates)
                        .filter { it.transferOutGuid in selected }
                        .forEach { transaction -> totalCents = totalCents.plus(transaction.totalInCents) }
                    // With something selected, pay now is enabled only for users not on RalvoRio
                    // payroll.
                    Pair(totalCents.formatMoney(), isNotRalvoRioPayroll)
                } else {
                    // An empty selection gives an empty total string and always disables pay now.
                    Pair("", false)
                }
                // Packs what the pay now step needs: the total, the current day's label, the bank
                // account info, the negation of hasDebitCard, and the selected guids that payNow
                // later sends.
                val payNowDetails = PayNowDetails(
                    total,
                    data.repaymentDetails.now,
                    data.repaymentDetails.bankLastFour,
                    data.repaymentDetails.bankName,
                    !data.repaymentDetails.hasDebitCard,
                    selected,
                )
                // skipEnabled comes from the assisted factory argument and is fixed for the
                // lifetime of this instance.
                RestoreAndRecoveriesViewState.Success(
                    data,
                    selected,
                    total,
                    isPayNowEnabled,
                    skipEnabled,
                    payNowDetails,
                    bottomSheet,
                    errorModal,
                )
            }
        }
    }.distinctUntilChanged()
        .onEach { state ->
            lastSuccessState = (state as? RestoreAndRecoveriesViewState.Success) ?: lastSuccessState
            // A non-forced call only logs if an earlier forced call is still pending. This lets a
            // screen view requested before data arrived fire on the first Success.
            trackUpcomingRepayments(false)
        }
        .saveState(savedStateHandle, SAVED_STATE_KEY)

    // Pay Early State
    val payNowDetailsState = MutableStateFlow<PayNowDetails?>(null)
    /**
     * Collectors see details only after a successful pay now, because payNow sets the value just
     * before switching to PayEarlySuccess.
     */
    val payNowDetailsFlow = payNowDetailsState.filterNotNull()

    // ===== Tracking Logic =====
    fun trackUpcomingRepayments(force: Boolean) {
        // A forced call marks tracking as pending. The event is then sent now if a Success exists,
        // or later from the view state's onEach.
        if (force) {
            trackingPending = true
        }
        if (trackingPending) {
            // Nothing is sent and the flag stays pending until lastSuccessState and its data are
            // both non-null.
            lastSuccessState?.let { lastSuccessState ->
                if (lastSuccessState.data != null) {
                    //analytics for UpcomingRepayment
                    trackerManager.trackScreenViewWithDefaults(
                        "Upcoming Repayments",
                        this@RestoreAndRecoveriesViewModel.lastSuccessState?.let { lastSuccessState ->
                            mapOf(
                                "totalRepayment" to lastSuccessState.totalRepayment,
                                "transferOutGuids" to lastSuccessState.multiSelectPayNowDetails.guids.toString()
                            )
                        } ?: emptyMap()
                    )
                    // Clearing the flag limits logging to one screen view per forced call, however
                    // many states follow.
                    trackingPending = false
                }
            }
        }
    }

    // ===== Pay Early Logic =====
    fun payNow(payNowDetails: PayNowDetails) {
        // The bottom sheet is closed and the loading screen shown before the suspending use case
        // call, so the user sees progress while it runs.
        viewModelScope.launch {
            bottomSheetState.value = null
            _navigationState.value = RestoreAndRecoveriesNavigationState.PayEarlyLoading
            // The result is a plain success flag sent to the use case with the selected guids.
            // Both outcomes are logged before navigation changes.
            val payNowSucceeded = payNowUseCase(payNowDetails.guids)
            val trackingPayload = mutableMapOf(
                "repaymentAmount" to payNowDetails.total,
                "isSuccess" to payNowSucceeded,
                "transferOutGuids" to payNowDetails.guids.toString(),
            )
            // The cash out link enrollment comes from the last good data and falls back to false
            // when no Success has been seen.
            trackingPayload.putCashOutLinkProperties(
                CashOutLinkAnalyticsContext(
                    lastSuccessState?.data?.isCashOutLinkEnrolled ?: false,
                ),
            )
            trackerManager.trackEvent(
                AnalyticsEvent.UserPerformedEarlyRestore.value,
                trackingPayload,
            )
            // On success the details are stored before navigating, so the success screen can read
            // them from payNowDetailsFlow.
            if (payNowSucceeded) {
                // set navigation state here
                payNowDetailsState.value = payNowDetails
                _navigationState.value = RestoreAndRecoveriesNavigationState.PayEarlySuccess
            } else {
                // On failure the user returns to selection, and the error modal carrying the same
                // details appears through the view state combine.
                _navigationState.value = RestoreAndRecoveriesNavigationState.MultiSelectRestoreAndRecoveries
                val modal = PayEarlyErrorModal(payNowDetails)
                errorModalState.value = modal
            }
        }
    }

    /** The user skipped paying early; the activity closes the flow. */
    fun onSkipClicked() {
        // LiveData.value must be set on the main thread; the activity decides how to close the
        // flow.
        _liveData.value = RestoreAndRecoveriesEvent.FlowSkipped
    }

    /** The user chose to add a debit card; the activity opens the debit card flow. */
    fun onAddDebitCardClicked() {
        // The bottom sheet is closed before the event is sent, so it is not shown again on return.
        bottomSheetState.value = null
        _liveData.value = RestoreAndRecoveriesEvent.AddDebitCard
    }

    /**
     * Publishes DebitCardUpdated on viewModelScope; nothing here waits for its effect.
     */
    fun refreshDebitCard() {
        viewModelScope.launch {
            appEventRepository.publishEvent(
                AppEvent.DebitCardUpdated,
            )
        }
    }

    // ================= Homepage Refresh =================
    fun refresh() {
        // Publishes EarlyPaySuccessful on viewModelScope; the view model's own flows change only
        // if the repositories emit anew.
        viewModelScope.launch {
            appEventRepository.publishEvent(
                AppEvent.EarlyPaySuccessful,
            )
        }
    }

    /**
     * Dagger supplies the injected dependencies, while callers pass the saved state handle and
     * skip flag. Assisted arguments are matched by type, so their order here need not follow the
     * constructor.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle, skipEnabled: Boolean): RestoreAndRecoveriesViewModel
    }

    /** Every transaction of every bank under every repayment date, in list order. */
    private fun getAllTransactions(repaymentDates: List<RepaymentDate>): List<Transaction> =
        repaymentDates.flatMap { date -> date.bankTransactions.flatMap { it.transactions } }
}
