/*
 * Builds the direct deposit dashboard state from six source flows and turns tile taps into
 * one-shot navigation events. Each combined emission runs buildState. It returns Loading or Error
 * until every required source has data, and otherwise assembles the balance header, account
 * numbers, tile list, paycheck card and progressive max state into Content. Two atomic flags
 * persist across emissions: one brackets a RUM loading trace from the first Loading to the next
 * Error or Content, and the other limits the screen view event to one send per view model. init
 * calls refreshContent, whose results arrive back through the flows rather than as return values.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.viewmodel

import com.ralvorio.ui.util.livedata.SingleEvent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.design.compose.utils.EarlyPayProgressBarUtils
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.combine
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepository
import com.ralvorio.data.earlypay.models.EarlyPayEnrollmentStatus
import com.ralvorio.data.earlypay.models.EarlyPayPaycheckStatus
import com.ralvorio.data.earlypay.models.EarlyPayRecentDeposit
import com.ralvorio.data.earlypay.models.EarlyPayState
import com.ralvorio.data.earlypay.models.TransferToLbaStatus
import com.ralvorio.data.earlypay.models.isRestoresVisible
import com.ralvorio.data.earlypay.models.isTransferBreakdownVisible
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.DomainEarlyPayEnrollmentStatus
import com.ralvorio.data.home.model.isCardAccountActive
import com.ralvorio.data.home.model.isCardEnrolled
import com.ralvorio.data.home.model.isDirectDepositActive
import com.ralvorio.data.home.state.RalvorioAccountRoutingInfoState
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.managedirectdeposit.events.ManageDirectDepositEvent
import com.ralvorio.ddupgrade.managedirectdeposit.state.BalanceHeader
import com.ralvorio.ddupgrade.managedirectdeposit.state.DirectDepositDashboardPaycheckCardState
import com.ralvorio.ddupgrade.managedirectdeposit.state.DirectDepositDashboardPaycheckCardState.ArrivedPaycheckStatus
import com.ralvorio.ddupgrade.managedirectdeposit.state.DirectDepositDashboardPaycheckCardState.EmptyState
import com.ralvorio.ddupgrade.managedirectdeposit.state.DirectDepositDashboardPaycheckCardState.ProcessingPaycheckStatus
import com.ralvorio.ddupgrade.managedirectdeposit.state.DirectDepositDashboardPaycheckCardState.UpcomingPaycheckStatus
import com.ralvorio.ddupgrade.managedirectdeposit.state.GenericTile
import com.ralvorio.ddupgrade.managedirectdeposit.state.ManageDirectDepositState
import com.ralvorio.ddupgrade.managedirectdeposit.state.RoutingDestination
import com.ralvorio.ddupgrade.managedirectdeposit.state.TileContent
import com.ralvorio.ddupgrade.managedirectdeposit.util.ManageDirectDepositTracker
import com.ralvorio.ddupgrade.progressivemax.IsProgressiveMaxExperimentEnabledUseCase
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxTrackerMapper
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxUiState
import com.ralvorio.ddupgrade.progressivemax.executeAsFlow
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.domain.home.unifiedpayrouter.ShouldShowUnifiedPayRouterUseCase
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.livedata.setSingleEventValue
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The view model reads isFlag09 and isFlag13 from ddUpgradeConfigVars on every state build, so a
 * flag change only shows after some source flow emits again.
 */
class ManageDirectDepositViewModel(
    private val ralvorioAccountDataSource: RalvorioAccountDataSource,
    private val homeRepository: HomeRepository,
    private val paycheckRouterRepository: PaycheckRouterRepository,
    private val directDepositApiRepository: DirectDepositApiRepository,
    internal val tracker: ManageDirectDepositTracker,
    private val ddUpgradeConfigVars: DDUpgradeConfigVars,
    private val contextRumTraceManager: ContextRumTraceManager,
    private val shouldShowUnifiedPayRouterUseCase: ShouldShowUnifiedPayRouterUseCase,
    private val isProgressiveMaxExperimentEnabledUseCase: IsProgressiveMaxExperimentEnabledUseCase,
    private val progressiveMaxTrackerMapper: ProgressiveMaxTrackerMapper
) : ViewModel() {
    /**
     * Writable only inside the module. The UI observes events, which exposes the same object
     * read-only, and each navigation event is wrapped in SingleEvent before it is posted.
     */
    internal val singleEvents = MutableLiveData<SingleEvent<ManageDirectDepositEvent>>()
    val events: LiveData<SingleEvent<ManageDirectDepositEvent>> = singleEvents

    /**
     * True while a loading RUM trace is open. buildState sets it on entering Loading and clears it
     * when it reports either outcome.
     */
    private val isLoadingRumActive = AtomicBoolean(false)
    /**
     * Set on the first Content build, so the screen view properties describe only that first
     * snapshot and later updates are never tracked.
     */
    private val isScreenViewTracked = AtomicBoolean(false)
    /**
     * Destructured in buildState as (showToast, copiedName). Writing a new pair re-runs buildState
     * through the combine, even when no other source has changed.
     */
    internal val mutableState = MutableStateFlow(Pair(false, ""))

    /**
     * The lambda parameters are positional. accountStateUpdates arrives as accountRoutingInfo,
     * observeDirectDepositStatus as accountBalance and mutableState as errorType, so reordering
     * the flows breaks the mapping. SharingStarted.Eagerly starts collecting at construction, so
     * buildState runs even before any UI collects, and value reads Loading until the first
     * emission.
     */
    val manageDirectDepositState: StateFlow<ManageDirectDepositState> =
        combine(
            ralvorioAccountDataSource.accountStateUpdates,
            ralvorioAccountDataSource.accountStateFlow,
            homeRepository.debitCardStatus,
            directDepositApiRepository.observeDirectDepositStatus(),
            mutableState,
            isProgressiveMaxExperimentEnabledUseCase.executeAsFlow(false)
        ) { accountRoutingInfo, accountState, userState, accountBalance, errorType, isProgressiveMaxExperimentEnabled ->
            buildState(accountRoutingInfo, accountState, userState, accountBalance, errorType, isProgressiveMaxExperimentEnabled)
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, ManageDirectDepositState.Loading)

    /**
     * Starts the fetches at construction. Without this call the flows could keep reporting Loading
     * until something else refreshes them.
     */
    init {
        refreshContent()
    }

    /**
     * Inspects all source flows and emits a consistent [ManageDirectDepositState]:
     *
     * - Any source still loading → [ManageDirectDepositState.Loading]
     * - Any source without data → [ManageDirectDepositState.Error]
     * - Everything is loaded → [ManageDirectDepositState.Content] with the assembled display data
     */
    private suspend fun buildState(
        accountRoutingInfo: RalvorioAccountRoutingInfoState?,
        ralvorioAccountState: RalvorioAccountState,
        homeUserState: UserState,
        accountBalance: Loadable<*>,
        managerMessageError: Pair<Boolean, String>,
        isProgressiveMaxExperimentEnabled: Loadable<*>,
    ): ManageDirectDepositState {
        // Routing info counts only while it is Loading. A null or other non-Data routing value
        // does not block Content and yields null account and routing numbers.
        val routingInfoLoading = accountRoutingInfo is RalvorioAccountRoutingInfoState.Loading
        val accountStateLoading = ralvorioAccountState is RalvorioAccountState.Loading
        val homeUserStateLoading = homeUserState is UserState.Loading
        val accountBalanceLoading = accountBalance is Loadable.Loading
        val isProgressiveMaxLoading = isProgressiveMaxExperimentEnabled is Loadable.Loading
        if (
            routingInfoLoading ||
            accountStateLoading ||
            homeUserStateLoading ||
            accountBalanceLoading ||
            isProgressiveMaxLoading
        ) {
            // The flag is false only before the first load or after a finish was reported, so only
            // the first Loading emission of each loading period calls startTrace. Repeated Loading
            // emissions skip it.
            if (isLoadingRumActive.compareAndSet(false, true)) {
                // The trace name must match the one built in reportLoadingRum, or the stop call
                // will not close this trace.
                contextRumTraceManager.startTrace("earlypay_account_dashboard" + "_loading")
            }
            return ManageDirectDepositState.Loading
        }

        // accountBalance and the experiment value are Loadable but must be Result.Success to
        // continue. Any other non-loading shape, such as a failure, produces Error.
        if (
            ralvorioAccountState !is RalvorioAccountState.Data ||
            homeUserState !is UserState.Data ||
            accountBalance !is Result.Success<*> ||
            isProgressiveMaxExperimentEnabled !is Result.Success<*>
        ) {
            // A failure is reported only if a trace was open, so an Error that arrives without a
            // preceding Loading sends nothing.
            if (isLoadingRumActive.compareAndSet(true, false))
                reportLoadingRum(failure = true)
            return ManageDirectDepositState.Error
        }

        // Closes an open trace as a success. Later Content emissions find the flag false and
        // report nothing until a new Loading period starts.
        if (isLoadingRumActive.compareAndSet(true, false)) {
            reportLoadingRum(failure = false)
        }

        // This cast cannot fail, because the check above already returned Error for any non-Data
        // user state.
        val userProfile = (homeUserState as UserState.Data).data

        val isCardEnrolled =
            userProfile.products.isCardEnrolled()

        // Feeds shouldShowLedgerPaycheckRouter further down. The hard cast requires the success
        // payload to be EarlyPayState.
        val isLedgerPaycheckRouterEnrolled = (accountBalance.data as EarlyPayState).isLedgerActive

        // Suspends on a repository call each time a build gets past the checks, so every
        // non-loading emission may trigger a paycheck router load.
        val isPaycheckRouterAmountGreaterThanZero =
            isPaycheckRouterAmountGreaterThanZero(homeUserState)

        // Reads the experiment flag, which the success check guarantees is a Success, and shadows
        // the Loadable parameter with the Boolean value.
        val isProgressiveMaxExperimentEnabled = isProgressiveMaxExperimentEnabled.data as Boolean

        // The hard cast above already required EarlyPayState, so this is non-null whenever it is
        // reached. The safe-call chain only spares the later code from null checks.
        val earlyPayData =
            (((accountBalance as? Result.Success<*>)?.data) as? EarlyPayState)

        // isFlag09 is read once here for the paycheck card and screen context, and read again
        // directly for the early pay and account info conditions.
        val isPaycheckCardFlagEnabled = ddUpgradeConfigVars.isFlag09()

        // Last paycheck section
        val lastPaycheckEmployer = userProfile.profile.employerName
            ?: earlyPayData?.mostRecentDeposit?.employerName
            ?: "--"

        // Balance header summary
        val depositAccount = (ralvorioAccountState as RalvorioAccountState.Data).depositAccountModel
        // The value is treated as cents, and a missing account or balance becomes 0, which then
        // routes to the last-paycheck header.
        val depositAccountBalance = depositAccount?.depositAccountBalance?.value ?: 0
        val earlyPayStatus = ralvorioAccountState.heroModel.earlyPayEnrollmentStatus
        val isEarlyPaycheckStatusEnrolled =
            earlyPayStatus == DomainEarlyPayEnrollmentStatus.ENROLLED

        // Balance header section
        val balanceHeader = if (depositAccount != null && depositAccountBalance > 0) {
            // Re-reads the same value as depositAccountBalance. For example, 12345 splits into 123
            // dollars and 45 cents.
            val amount = ralvorioAccountState.depositAccountModel?.depositAccountBalance?.value ?: 0
            BalanceHeader(
                dollarsAmount = amount / 100,
                centsAmount = amount % 100,
                amountSource = BalanceHeader.AmountSource.DepositAccount
            )
        } else {
            // The recent deposit arrives in dollars as a Double. For example, 52.5 becomes 5250
            // cents, which is 52 dollars and 50 cents, and toInt truncates toward zero. A missing
            // amount shows as 0.
            val balanceAmount = ralvorioAccountState.heroModel.productStatusModel?.depositAccountStatus?.recentDepositAmount ?: 0.0
            val cents = (balanceAmount * 100).toInt()
            // Epoch seconds. A missing value defaults to 0 and is still formatted, so the empty
            // string only appears when formatInstant returns null.
            val timestamp = ralvorioAccountState.heroModel.productStatusModel?.depositAccountStatus?.recentDepositTimestamp ?: 0L

            val formattedDate = DateUtils.formatInstant(
                DateUtils.formatter.value,
                Instant.ofEpochSecond(timestamp),
                ZoneId.systemDefault()

            ) ?: ""

            // With no employer from either source and a null formatted date, this reads "-- | ".
            val details = "$lastPaycheckEmployer | $formattedDate"

            BalanceHeader(
                dollarsAmount = cents / 100,
                centsAmount = cents % 100,
                amountSource = BalanceHeader.AmountSource.LastPaycheck,
                recentDepositInfo = details
            )
        }

        // Account info section
        val accountNumber = if (accountRoutingInfo is RalvorioAccountRoutingInfoState.Data)
            accountRoutingInfo.accountInfo else null

        val routingNumber = if (accountRoutingInfo is RalvorioAccountRoutingInfoState.Data)
            accountRoutingInfo.routingInfo else null

        // Kept nullable because it is only used for the tracking property, where null becomes 0.0.
        val recentDepositAmount = ralvorioAccountState.heroModel.productStatusModel
            ?.depositAccountStatus?.recentDepositAmount

        // Defaults to 0 and is used only for the lastDDDate tracking property.
        val recentDepositTimestamp = ralvorioAccountState.heroModel.productStatusModel
            ?.depositAccountStatus?.recentDepositTimestamp ?: 0L

        // Null when there is no deposit account, and sent as such in the tracking map.
        val depositAccountAmount = depositAccount?.depositAccountBalance?.formatMoney()

        // screen context of the paycheck card, only when the paycheck card flag is on
        val screenContext = if (isPaycheckCardFlagEnabled) {
            when (earlyPayData?.paycheckStatus) {
                EarlyPayPaycheckStatus.Pending -> "Upcoming Paycheck Card"
                EarlyPayPaycheckStatus.Arrived -> {
                    val transferStatus = earlyPayData.mostRecentDeposit?.transferToLbaStatus
                    if (transferStatus == TransferToLbaStatus.NotStarted) "Processing Paycheck Card"
                    else if (transferStatus == TransferToLbaStatus.Initiated) "Paycheck On Its Way Card"
                    else if (transferStatus == TransferToLbaStatus.Complete) "Paycheck Arrived Card"
                    else ""
                }

                else -> ""
            }
        } else ""
        // The bonus is mapped only when the experiment value is true. Otherwise the UI gets Hidden
        // and progressiveMaxBonus is never read.
        val progressiveMaxUiState = if (isProgressiveMaxExperimentEnabled) {
            val prognosisFromResponse = (accountBalance.data as EarlyPayState).progressiveMaxBonus
            progressiveMaxTrackerMapper.buildProgressiveState(prognosisFromResponse)
        } else {
            ProgressiveMaxUiState.Hidden
        }

        // track screen view once per view model
        if (isScreenViewTracked.compareAndSet(false, true)) {
        tracker.trackingManager.trackScreenViewWithDefaults(
            screenName = "Direct Deposit Dashboard",
            properties = mapOf(
                "lastDDAmount" to Cents((recentDepositAmount?.let { it * 100 } ?: 0.0).toInt()).formatMoney(),
                "lastDDEmployer" to lastPaycheckEmployer,
                "lastDDDate" to DateUtils.formatDate(ZonedDateTime.ofInstant(
                    Instant.ofEpochSecond(recentDepositTimestamp), ZoneId.systemDefault())).orEmpty(),
                "depositAccountBalance" to depositAccountAmount,
                "earlyPayStatus" to when (earlyPayStatus) {
                    // Kotlin requires this when expression to be exhaustive without an else, so
                    // these three branches cover every enrollment status.
                    DomainEarlyPayEnrollmentStatus.ENROLLED -> "Enrolled"
                    DomainEarlyPayEnrollmentStatus.NOTENROLLED -> "Not enrolled"
                    DomainEarlyPayEnrollmentStatus.NEVERENROLLED -> "Never Enrolled"
                },
                "screenContext" to screenContext
            )
        )
        }

        // A null or blank account number becomes "", which is what Content receives.
        val formattedAccountNumber = if (!accountNumber.isNullOrBlank()) {
                // Digits are grouped in fours from the right with a space, so 123456789012 becomes
                // "1234 5678 9012". Leading zeros are kept, and any other value is shown as it is.
                if (accountNumber.all { it.isDigit() }) accountNumber.reversed().chunked(4).joinToString(" ").reversed() else accountNumber
            } else ""

        // The first element drives showToast and the second becomes copiedName in Content.
        val (isEditModeMenuOpen, errorMessage) = managerMessageError

        val isDDActive =
            userProfile.products.isDirectDepositActive()

        // show early pay when the paycheck card flag is off, the deposit account is active without card enrollment
        // or the paycheck router amount is above zero, and the user is not enrolled in early pay
        val shouldShowEarlyPay =
            (!ddUpgradeConfigVars.isFlag09()) && ((isDDActive && !isCardEnrolled) || isPaycheckRouterAmountGreaterThanZero) && !isEarlyPaycheckStatusEnrolled
        // Shown only when isFlag09 is off and both numbers are present and non-blank.
        val shouldShowAccountInfo = !ddUpgradeConfigVars.isFlag09() && (accountNumber.isNotNullOrBlank() && routingNumber.isNotNullOrBlank())

        // Generic tiles come first, followed by the optional early pay and account info tiles
        val contentList = mutableListOf<TileContent>()
        // The four generic tiles always come first and in this fixed order. The optional tiles are
        // appended after them, in the order checked below.
        contentList.add(
            TileContent.GenericTiles(
                listOf(
                    GenericTile(
                        icon = DSIcons.Navigation.activity,
                        label = R.string.dd_tile_label_account_activity,
                        routingDestination = RoutingDestination.ACCOUNT_ACTIVITY
                    ),
                    GenericTile(
                        icon = DSIcons.General.file,
                        label = R.string.dd_tile_label_statements,
                        routingDestination = RoutingDestination.STATEMENTS
                    ),
                    GenericTile(
                        icon = DSIcons.Finance.directDepositSide,
                        label = R.string.dd_tile_label_dd_setup,
                        routingDestination = RoutingDestination.DD_SETUP
                    ),
                    GenericTile(
                        icon = DSIcons.Finance.routerPaycheck,
                        label = R.string.dd_tile_label_pc_routing,
                        routingDestination = RoutingDestination.PAYCHECK_ROUTER
                    )
                )
            )
        )

        if (shouldShowEarlyPay) {
            contentList.add(TileContent.EarlyPay)
        }

        if (shouldShowAccountInfo) {
            contentList.add(TileContent.AccountInfo)
        }

        // The paycheck card is built only when isFlag09 is on and a paycheck status exists, and
        // buildPaycheckCardState can still return EmptyState.
        val paycheckCardState = if (isPaycheckCardFlagEnabled && earlyPayData?.paycheckStatus != null) {
            buildPaycheckCardState(earlyPayData)
        } else {
            DirectDepositDashboardPaycheckCardState.EmptyState
        }

        // Requires no card enrollment, an active ledger and isFlag13. onRoutingTileClicked reads
        // the result to choose the account activity destination.
        val shouldShowLedgerPaycheckRouter =
            !isCardEnrolled && isLedgerPaycheckRouterEnrolled && ddUpgradeConfigVars.isFlag13()

        // Every Content build produces a fresh tile list and header, so the UI should compare by
        // value rather than by identity.
        return ManageDirectDepositState.Content(
            balanceHeader = balanceHeader,
            tileContentItems = contentList,
            showToast = isEditModeMenuOpen,
            copiedName = errorMessage,
            routingNumber = routingNumber,
            accountNumber = formattedAccountNumber,
            paycheckSummary = paycheckCardState,
            isPaycheckCardEnabled = isPaycheckCardFlagEnabled,
            shouldNavigateToEarlyPayAccountActivity = shouldShowLedgerPaycheckRouter,
            isRalvoRioCardEnrolled = isCardEnrolled,
            progressiveMaxUiState = progressiveMaxUiState
        )
    }

    /**
     * Maps the paycheck status and dates to one card variant. A missing mostRecentDeposit gives
     * EmptyState whatever the status is.
     */
    private fun buildPaycheckCardState(
        earlyPayData: EarlyPayState
    ): DirectDepositDashboardPaycheckCardState {
        val recentDeposit = earlyPayData.mostRecentDeposit ?: return EmptyState

        // Uses the expected employer with a "-" fallback, unlike the header, which uses "--".
        val lastPaycheckEmployer = earlyPayData.expectedEmployerName ?: "-"
        val enrolled = earlyPayData.enrollmentStatus == EarlyPayEnrollmentStatus.Enrolled

        // format nextPaycheckStartDate and nextPaycheckEndDate as month and day
        val startDate = earlyPayData.currentPayPeriodStartDate
        // LocalDate.parse expects ISO year-month-day text. Null or blank input leaves
        // formattedStart null instead of parsing.
        val formattedStart = startDate?.takeIf { it.isNotBlank() }?.let {
            DateTimeFormatter.ofPattern("MMM d").format(
                LocalDate.parse(it)
            )
        }
        val endDate = earlyPayData.currentPayPeriodEndDate
        val formattedEnd = endDate?.takeIf { it.isNotBlank() }?.let {
            DateTimeFormatter.ofPattern("MMM d").format(
                LocalDate.parse(it)
            )
        }

        // Kotlin requires this when expression to be exhaustive, so every paycheck status,
        // including null, maps to exactly one card.
        return when (earlyPayData.paycheckStatus) {
            EarlyPayPaycheckStatus.Pending -> {
                // A Pending paycheck that lacks either period date shows the arrived card for the
                // most recent deposit instead of an upcoming one.
                if (startDate.isNullOrBlank() || endDate.isNullOrBlank())
                    buildArrivedPaycheckStatus(recentDeposit) else {
                    if (formattedStart.isNullOrBlank() || formattedEnd.isNullOrBlank())
                        EmptyState else {
                        // Delayed means today, in the device's default zone, is strictly after the
                        // end date. On the end date itself the value is still false.
                        val isDueDatePassed =
                            if (endDate.isBlank()) false
                            else {
                                LocalDate.now().isAfter(
                                    LocalDate.parse(
                                        endDate,
                                        DateTimeFormatter.ofPattern("yyyy-MM-dd")
                                    )
                                )
                            }
                        // Note the argument order for calculateProgress: the end date comes first
                        // and the start date second.
                        UpcomingPaycheckStatus(
                            payDates = Pair(
                                formattedStart,
                                formattedEnd
                            ),
                            isDelayed = isDueDatePassed,
                            employerName = lastPaycheckEmployer,
                            isLightningSpeedEnrolled = enrolled,
                            firstProgressBarFilledInAmount = EarlyPayProgressBarUtils.calculateProgress(
                                endDate,
                                startDate
                            )
                        )
                    }
                }
            }

            // Only a NotStarted transfer shows the processing card. Every other transfer status,
            // including null, shows the arrived breakdown.
            EarlyPayPaycheckStatus.Arrived -> {
                if (recentDeposit.transferToLbaStatus == TransferToLbaStatus.NotStarted)
                    ProcessingPaycheckStatus(
                        recentDeposit.employerName
                    ) else {
                    buildArrivedPaycheckStatus(recentDeposit)
                }
            }

            // An awaiting paycheck shows only its end date, with an empty start date, and is
            // always marked delayed and not lightning speed enrolled. With no end date it shows
            // EmptyState.
            EarlyPayPaycheckStatus.Awaiting -> {
                if (formattedEnd.isNullOrBlank()) {
                    EmptyState
                } else UpcomingPaycheckStatus(
                    payDates = Pair("", formattedEnd),
                    isDelayed = true,
                    employerName = lastPaycheckEmployer,
                    isLightningSpeedEnrolled = false
                )
            }

            // A missed paycheck and a null status both give EmptyState.
            EarlyPayPaycheckStatus.Missed, null -> EmptyState

        }
    }

    private fun buildArrivedPaycheckStatus(
        recentDeposit: EarlyPayRecentDeposit
    ): ArrivedPaycheckStatus {
        // Days early count only after NoFundsRemainingToTransfer or Complete. For example, 2 days
        // with Complete gives 2, while the same 2 days with Initiated gives 0.
        val transferStatus = recentDeposit.transferToLbaStatus
        val daysEarly = recentDeposit.earlyPayDaysCount
        // days early only count once the transfer has finished
        val transferredDaysEarly = if (
            daysEarly != null &&
            (transferStatus == TransferToLbaStatus.NoFundsRemainingToTransfer || transferStatus == TransferToLbaStatus.Complete)
        ) daysEarly else 0
        val arrivalTime = recentDeposit.lbaArrivalDateUtc?.getOrNull()
        // The arrival time is converted to the device zone and shown as month, day, 12-hour time
        // and AM/PM marker. Any exception while formatting yields "", as does a missing arrival
        // time.
        val formattedArrivalTime = if (arrivalTime != null) {
            try {
                arrivalTime.withZoneSameInstant(ZoneId.systemDefault())
                    .format(DateTimeFormatter.ofPattern("MMM d 'at' h:mm a"))
            } catch (e: Exception) {
                ""
            }
        } else ""
        // These model helpers decide visibility and are passed on as showTips and showFees.
        val transferBreakdownVisible = isTransferBreakdownVisible(recentDeposit)
        val restoresVisible = isRestoresVisible(recentDeposit)
        // The arguments are positional, so their order must match the ArrivedPaycheckStatus
        // constructor. Missing amounts default to Cents(0), except addedToCardAmountCents, which
        // is passed through as it is.
        return ArrivedPaycheckStatus(
            transferStatus,
            transferredDaysEarly,
            recentDeposit.depositAmountCents ?: Cents(0),
            recentDeposit.restores?.earningsAmountCents ?: Cents(0),
            recentDeposit.accessedAmountCents ?: Cents(0),
            recentDeposit.bankName,
            recentDeposit.employerName,
            recentDeposit.lbaLast4,
            recentDeposit.lbaTransferAmountCents ?: Cents(0),
            recentDeposit.remainingRecoveryAmountCents ?: Cents(0),
            formattedArrivalTime,
            addedToCardAmountCents = recentDeposit.securedAvailableAmountCents,
            showTips = transferBreakdownVisible,
            showFees = restoresVisible
        )
    }

    /**
     * Returns false without calling the repository when the card account is inactive. A successful
     * load is true only when amountCents is above zero, and a failed load counts as true.
     */
    private suspend fun isPaycheckRouterAmountGreaterThanZero(homeUserState: UserState.Data): Boolean {
        val productStatus = homeUserState.data.products
        if (!productStatus.isCardAccountActive()) {
            return false
        }

        return when (val result = paycheckRouterRepository.loadRoutingState()) {
            is Try.Success -> {
                result.value.amountCents > Cents(0)
            }
            is Try.Failure -> {
                true
            }
        }
    }

    /**
     * Each branch tracks the button click before it emits the navigation event.
     */
    fun onRoutingTileClicked(destination: RoutingDestination) {
        when (destination) {
            RoutingDestination.DD_SETUP -> {
                tracker.trackButtonClick("DDInfo")
                singleEvents.setSingleEventValue(
                    ManageDirectDepositEvent.NavigateToDDInfo
                )
            }
            RoutingDestination.ACCOUNT_ACTIVITY -> {
                tracker.trackButtonClick("AccountActivity")
                // Reads the latest state value. While the state is Loading or Error the cast
                // yields null, so the tap goes to the regular account activity.
                if ((manageDirectDepositState.value as? ManageDirectDepositState.Content)?.shouldNavigateToEarlyPayAccountActivity == true) {
                    singleEvents.setSingleEventValue(ManageDirectDepositEvent.NavigateToEarlyPayAccountActivity)
                } else singleEvents.setSingleEventValue(ManageDirectDepositEvent.NavigateToAccountActivity)
            }
            RoutingDestination.STATEMENTS -> {
                tracker.trackButtonClick("Statements")
                singleEvents.setSingleEventValue(ManageDirectDepositEvent.NavigateToStatements)
            }
            RoutingDestination.PAYCHECK_ROUTER -> {
                tracker.trackButtonClick("PaycheckRouter")
                // The router choice waits for the use case, so this event is posted later than the
                // events from the other tiles. Its click is still tracked immediately.
                viewModelScope.launch {
                    val shouldShowUnifiedPayRouter = shouldShowUnifiedPayRouterUseCase.execute()
                    val event = if (shouldShowUnifiedPayRouter) {
                        ManageDirectDepositEvent.NavigateToUnifiedPayRouter
                    } else {
                        ManageDirectDepositEvent.NavigateToPaycheckRouter
                    }
                    singleEvents.setSingleEventValue(event)
                }
            }
        }
    }

    /**
     * Triggers a coroutine that waits for all three data sources to re-fetch.
     */
    internal fun refreshContent(forceRefresh: Boolean = false) {
        // Runs the three calls concurrently and ignores their results, because updates reach the
        // screen through the combined flows. forceRefresh reaches only the two refresh calls, and
        // an exception in one async cancels the others.
        viewModelScope.launch {
            listOf(
                async { ralvorioAccountDataSource.refresh(forceRefresh) },
                async { ralvorioAccountDataSource.loadAccountState() },
                async { directDepositApiRepository.refresh(forceRefresh) }
            ).awaitAll()
        }
    }

    /**
     * Closes the trace opened in buildState and attaches the outcome as a "true" or "false" string
     * attribute.
     */
    private fun reportLoadingRum(failure: Boolean) {
        contextRumTraceManager.stopTraceWithAttributes(
            "earlypay_account_dashboard" + "_loading",
            mapOf("failure" to if (failure) "true" else "false")
        )
    }

}
