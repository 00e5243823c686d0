package com.ralvorio.data.home

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.LiveEarningUtils
import com.ralvorio.data.home.model.AccountUpgradeFlowStatus
import com.ralvorio.data.home.model.AutoPaymentFromLbaDetailsModel
import com.ralvorio.data.home.model.CardFunnelStatus
import com.ralvorio.data.home.model.CardPaymentDueStatus
import com.ralvorio.data.home.model.DomainEarlyPayEnrollmentStatus
import com.ralvorio.data.home.model.EarlyPayPayrollProviderSwitchStatus
import com.ralvorio.data.home.model.RalvorioAccountApiModel
import com.ralvorio.data.home.model.RalvorioAccountUpSellModel
import com.ralvorio.data.home.model.ExperimentType
import com.ralvorio.data.home.model.PaycheckRouterSpendAlertStateModel
import com.ralvorio.data.home.model.StreamingEarningsInfo
import com.ralvorio.data.home.model.UpSellScenario
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.network.home.api.HomeApi
import com.ralvorio.network.home.model.DailyMaxExperimentType
import com.ralvorio.network.home.model.DepositAccountFunnelStatus
import com.ralvorio.network.home.model.RalvorioAccountResponse
import com.ralvorio.network.home.model.RalvorioAccountResponseAutoPaymentFromLbaDetails
import com.ralvorio.network.home.model.RalvorioAccountResponseRalvorioAccountUpSellResponse
import com.ralvorio.network.home.model.RalvorioAccountResponsePaycheckRouterSpendAlertStateResponse
import com.ralvorio.network.home.model.RalvorioAccountUpgradeFlowStatus
import com.ralvorio.network.home.model.PayrollProviderSwitchStatus
import com.ralvorio.network.infrastructure.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.time.LocalDateTime
import java.util.concurrent.atomic.AtomicLong

/**
 * The two collectors started in init are launched in scope, so refreshes requested through the
 * channel or triggered by invalidation events keep running only as long as that scope is active.
 */
class RalvorioAccountApiDataSourceImpl(
    private val homeApi: HomeApi,
    scope: CoroutineScope,
    private val clockProvider: ClockProvider,
    private val homeStateSharedPrefs: HomeStateSharedPrefs,
    private val ddUpgradeConfig: DDUpgradeConfigVars,
    userStateEventRepo: UserStateEventRepository
) : RalvorioAccountApiDataSource {

    /**
     * Guards only the freshness check and the switch to Loading; the network call runs outside the
     * lock, so a long request does not block other callers from seeing Loading and returning.
     */
    private val mutex = Mutex()
    /**
     * Holds the clock time in millis of the last successful load. It starts at 0, so the first
     * request passes any max age. Errors never update it, so later requests are still measured
     * from the last success.
     */
    private val lastRefreshMillis = AtomicLong(0)
    /**
     * Each element is a max age in millis. Because the channel is buffered, trySend from onStart
     * and from the event handler returns at once; when the buffer is full, trySend fails and that
     * request is dropped.
     */
    private val refreshChannel = Channel<Long>(Channel.BUFFERED)
    /**
     * null means nothing has loaded yet. ralvorioAccountFlow filters it out, so collectors never see
     * it.
     */
    private val stateFlow = MutableStateFlow<RalvorioAccountApiState?>(null)

    // Each new collector requests a refresh unless the data is younger than 5 seconds.
    override val ralvorioAccountFlow: Flow<RalvorioAccountApiState> =
        stateFlow
            .onStart { refreshChannel.trySend(5000L) }
            .filterNotNull()

    /**
     * Runs once at construction, so both collectors are active before any caller collects the
     * flow.
     */
    init {
        // A single collector handles the channel in order, so a channel-driven refresh finishes
        // before the next queued request is checked.
        refreshChannel.receiveAsFlow()
            .onEach { refresh(it) }
            .launchIn(scope)
        // Only events flagged as invalidating the account cause a refresh.
        userStateEventRepo.getUserStateEvents()
            .filter { it.isRalvoRioAccountInvalidated }
            .onEach {
                // A 1000 ms max age still reuses a load that finished within the last second. For
                // example, a success at 20_000 and an event at 20_800 gives 800 <= 1000, so the
                // event is skipped.
                refreshChannel.trySend(1000L)
            }
            .launchIn(scope)
    }

    /**
     * Runs in the caller's coroutine instead of going through the channel, so it suspends until
     * its own load ends. If another load is already in progress, it returns at once without
     * waiting for that load. Passing true gives a max age of 0, so only a success recorded in the
     * same millisecond causes a skip.
     */
    override suspend fun refreshRalvorioAccount(invalidateCache: Boolean) {
        refresh(if (invalidateCache) 0L else 5000L)
    }

    /**
     * Skips when the last success is recent enough. For example, with a success at 10_000 ms and a
     * max age of 5000, a call at 14_000 gives 4000 <= 5000 and returns, while a call at 16_000
     * gives 6000 and goes ahead.
     */
    private suspend fun refresh(maxAgeMillis: Long) {
        // Skip when the last successful load is recent enough or a load is already running.
        val previousState = mutex.withLock {
            // The comparison uses <=, so a gap exactly equal to the max age is still treated as
            // fresh.
            if (clockProvider.now().millis() - lastRefreshMillis.get() <= maxAgeMillis) {
                return
            }

            // A second request arriving during a load returns here, and the lock is released as it
            // leaves withLock.
            if (stateFlow.value is RalvorioAccountApiState.Loading) {
                return
            }

            // Captures the current value (null, Data or Error) and sets Loading under the same
            // lock, so the finally block can put back exactly what was shown before.
            stateFlow.value.also { stateFlow.value = RalvorioAccountApiState.Loading }
        }

        // The finally block also runs when the request throws, when the mapping throws or when the
        // coroutine is cancelled, so Loading never stays published after a load that produced no
        // result.
        try {
        when (val response = homeApi.getRalvorioAccount()) {
            is ApiResponse.Success -> {
                // Recorded as soon as the response succeeds, before any mapping below.
                lastRefreshMillis.set(clockProvider.now().millis())

                val accountResponse = response.body

                val featureStatus = accountResponse.featureStatus
                // Only these four upgrade statuses count; the flag is published as isDDSetup. For
                // example, CardActivated gives true, while Eligible, CardReplacementSent or a null
                // status give false.
                val isCardInTransit = featureStatus == RalvorioAccountUpgradeFlowStatus.CardSent ||
                    featureStatus == RalvorioAccountUpgradeFlowStatus.CardActivated ||
                    featureStatus == RalvorioAccountUpgradeFlowStatus.PaycheckRouterSetupComplete ||
                    featureStatus == RalvorioAccountUpgradeFlowStatus.PayrollProviderSwitchFailed

                // When streamingEarnings or its start time is missing, an empty string is passed
                // to the parser. A null parse result falls back to LocalDateTime.MIN, so the model
                // never holds a null time.
                val accrualStartDateTime = DateUtils.parseZonedDateTime(
                    accountResponse.streamingEarnings?.accrualStartDateTime ?: ""
                )?.toLocalDateTime() ?: LocalDateTime.MIN

                // Uses the same fallback as the start time, so a missing window gives MIN for both
                // ends.
                val accrualEndDateTime = DateUtils.parseZonedDateTime(
                    accountResponse.streamingEarnings?.accrualEndDateTime ?: ""
                )?.toLocalDateTime() ?: LocalDateTime.MIN

                // routingAmountCents feeds both paycheckRouterAmount and routingAmount. Optional
                // cents fields stay null when absent. In streamingEarningsInfo, isEligible is true
                // only when streamingEarnings is present, and every missing amount becomes 0
                // cents. currentLiveEarnings is computed by LiveEarningUtils from the starting
                // earnings, the daily accrual and the parsed start and end times.
                val data = RalvorioAccountApiModel(
                    transferOutEnabled = accountResponse.transferOutEnabled,
                    cashBalance = Cents(accountResponse.cashBalanceInCents),
                    accruedEarnings = Cents(accountResponse.accruedEarningsInCents),
                    spentEarnings = Cents(accountResponse.spentEarningsInCents),
                    moneyAvailable = Cents(accountResponse.moneyAvailableInCents),
                    earningsAvailable = Cents(accountResponse.earningsAvailableInCents),
                    featureStatus = featureStatus?.toDomain(),
                    paycheckRouterAmount =
                    accountResponse.routingAmountCents?.let { Cents(it.toLong()) },
                    scheduledSecurityInterestExerciseDate =
                    accountResponse.scheduledSecurityInterestExerciseDate,
                    unpaidDaysStartDate = accountResponse.unpaidDaysStartDate,
                    unpaidDaysEndDate = accountResponse.unpaidDaysEndDate,
                    cardExpectedArrivalDate = accountResponse.cardExpectedArrivalDate,
                    routingAmount =
                    accountResponse.routingAmountCents?.let { Cents(it.toLong()) },
                    maxCashoutEarningsAmountInCents =
                    accountResponse.maxCashoutEarningsAmountInCents?.let {
                        // The response value is widened with toLong before being wrapped in Cents.
                        Cents(it.toLong())
                    },
                    isDDSetup = isCardInTransit,
                    isAutoPayOn =
                    accountResponse.autoPayStatus?.let {
                        // Stays null when the response has no status; it is true only for Enabled,
                        // and any other status gives false.
                        it == RalvorioAccountResponse.AutoPayStatus.Enabled
                    },
                    paymentDueDate = accountResponse.paymentDueDate,
                    amountDue =
                    accountResponse.amountDueCents?.let { Cents(it.toLong()) },
                    payrollProviderSwitchStatus = accountResponse.payrollProviderSwitchStatus
                        ?.let { it.toDomain() },
                    streamingEarningsInfo = StreamingEarningsInfo(
                        isEligible = accountResponse.streamingEarnings != null,
                        startingAvailableEarnings = Cents(
                            accountResponse.streamingEarnings?.startingAvailableEarningsCents ?: 0
                        ),
                        startingAvailableBalance = Cents(
                            accountResponse.streamingEarnings?.
                            startingAvailableBalanceCents ?: 0
                        ),
                        dailyAccruedEarnings = Cents(
                            accountResponse.streamingEarnings?.dailyAccruedEarningsCents ?: 0
                        ),
                        currentLiveEarnings = Cents(
                            LiveEarningUtils.computeAccruedAmount(
                                earningsAmount =
                                accountResponse.streamingEarnings?.
                                startingAvailableEarningsCents?.toLong() ?: 0,
                                earningsToAccrue =
                                accountResponse.streamingEarnings?.dailyAccruedEarningsCents?.toLong() ?: 0,
                                sessionStart = accrualStartDateTime,
                                sessionEnd = accrualEndDateTime
                            ).toLong()
                        ),
                        accrualStartDateTime = accrualStartDateTime,
                        accrualEndDateTime = accrualEndDateTime,
                        startingPendingEarningsInCents = Cents(
                            accountResponse.streamingEarnings?.
                            startingPendingEarningsCents ?: 0
                        ),
                        dailyPendingEarningsInCents = Cents(
                            accountResponse.streamingEarnings?.dailyPendingEarningsCents ?: 0
                        )
                    ),
                    depositAccountFunnelStatus = accountResponse.depositAccountFunnelStatus
                        ?.let { it.toDomain() },
                    cardFunnelStatus = accountResponse.cardFunnelStatus
                        ?.let { CardFunnelStatus.valueOf(it.name) },
                    paycheckRouterSpendAlertStateModel =
                    accountResponse.paycheckRouterSpendAlertStateResponse?.toDomain(),
                    ralvorioAccountUpSellModel =
                    accountResponse.ralvorioAccountUpSellResponse.toDomain(),
                    hasEnoughBalanceForSecurityInterest =
                    accountResponse.hasEnoughBalanceForSecurityInterest,
                    manualPayrollSwitchConfirmedDateUtc =
                    accountResponse.manualPayrollSwitchConfirmedDateUtc,
                    interactedWithUnifiedAutoPayTerms =
                    accountResponse.interactedWithUnifiedAutoPayTerms,
                    autoPaymentFromLbaDetailsModel =
                    accountResponse.autoPaymentFromLbaDetails?.toDomain(),
                    depositAccountBalanceInCents =
                    accountResponse.depositAccountBalanceInCents?.let { Cents(it.toLong()) },
                    earlyPayEnrollmentStatus = when (accountResponse.earlyPayEnrollmentStatus) {
                        // Network enrollment values map one-to-one onto the domain constants.
                        RalvorioAccountResponse.EarlyPayEnrollmentStatus.NotEnrolled -> DomainEarlyPayEnrollmentStatus.NOTENROLLED
                        RalvorioAccountResponse.EarlyPayEnrollmentStatus.NeverEnrolled -> DomainEarlyPayEnrollmentStatus.NEVERENROLLED
                        RalvorioAccountResponse.EarlyPayEnrollmentStatus.Enrolled -> DomainEarlyPayEnrollmentStatus.ENROLLED
                        // A missing enrollment status is treated as never enrolled, so this field
                        // is never null in the model.
                        null -> {
                            DomainEarlyPayEnrollmentStatus.NEVERENROLLED
                        }
                    },
                    earlyPayFeeAmountCents = accountResponse.earlyPayFeeAmountCents?.let { Cents(it) },
                    depositAccountEnrollmentDate = accountResponse.depositAccountEnrollmentDate,
                    experimentType = accountResponse.experimentType?.toDomain(),
                    securedAccountReservedBalanceInCents =
                    accountResponse.securedAccountReservedBalanceInCents?.let { Cents(it.toLong()) },
                    cardPaymentDueStatus =
                    when (accountResponse.cardPaymentDueStatus) {
                        // Each payment-due state maps to the domain value of the same name.
                        RalvorioAccountResponse.CardPaymentDueStatus.Due -> CardPaymentDueStatus.Due
                        RalvorioAccountResponse.CardPaymentDueStatus.NotDue -> CardPaymentDueStatus.NotDue
                        RalvorioAccountResponse.CardPaymentDueStatus.Delinquent -> CardPaymentDueStatus.Delinquent
                        RalvorioAccountResponse.CardPaymentDueStatus.PastDue -> CardPaymentDueStatus.PastDue
                        // Unlike the enrollment status, a missing payment-due status stays null.
                        null -> null
                    },
                    externalAccountId = accountResponse.externalAccountId
                )
                // Replacing Loading here means the compareAndSet in finally finds a different
                // value and leaves Data in place.
                stateFlow.value = RalvorioAccountApiState.Data(data)
                // Runs after Data is published. When the response has no fee, the configured
                // count01 value is stored instead.
                homeStateSharedPrefs.setEarlyPayEnrollmentFee(
                    response.body.earlyPayFeeAmountCents ?: ddUpgradeConfig.count01
                )
            }
            is ApiResponse.Error -> {
                // Replaces Loading and any earlier Data, so collectors see the Error;
                // lastRefreshMillis is left unchanged.
                stateFlow.value = RalvorioAccountApiState.Error(response.exception)
            }
        }
        } finally {
            // If the load ended without publishing a result, the state held before it is restored.
            stateFlow.compareAndSet(RalvorioAccountApiState.Loading, previousState)
        }
    }

    internal companion object
}

/**
 * The when is exhaustive and has no else, so adding a network experiment type breaks compilation
 * until it is mapped here. The Dd-prefixed network names map to DD-prefixed domain names.
 */
private fun DailyMaxExperimentType.toDomain(): ExperimentType =
    when (this) {
        DailyMaxExperimentType.None -> {
            ExperimentType.None
        }
        DailyMaxExperimentType.HigherDailyMax150Experiment -> {
            ExperimentType.HigherDailyMax150Experiment
        }
        DailyMaxExperimentType.DailyMax250Experiment -> {
            ExperimentType.DailyMax250Experiment
        }
        DailyMaxExperimentType.DdHigherDailyMax250Experiment -> {
            ExperimentType.DDHigherDailyMax250
        }
        DailyMaxExperimentType.DdHigherDailyMax250ControlExperiment -> {
            ExperimentType.DDHigherDailyMax250Control
        }
    }

/**
 * Each of the four switch states maps to the domain value of the same name.
 */
private fun PayrollProviderSwitchStatus.toDomain(): EarlyPayPayrollProviderSwitchStatus {
    return when (this) {
        PayrollProviderSwitchStatus.NotStarted -> EarlyPayPayrollProviderSwitchStatus.NotStarted
        PayrollProviderSwitchStatus.InProgress -> EarlyPayPayrollProviderSwitchStatus.InProgress
        PayrollProviderSwitchStatus.Failed -> EarlyPayPayrollProviderSwitchStatus.Failed
        PayrollProviderSwitchStatus.Complete -> EarlyPayPayrollProviderSwitchStatus.Complete
    }
}

/**
 * Both packages use the same simple name, so the domain type is written fully qualified to tell it
 * apart from the imported network enum.
 */
private fun DepositAccountFunnelStatus.toDomain(): com.ralvorio.data.home.model.DepositAccountFunnelStatus {
    return when (this) {
        DepositAccountFunnelStatus.Ineligible ->
            com.ralvorio.data.home.model.DepositAccountFunnelStatus.Ineligible
        DepositAccountFunnelStatus.Eligible ->
            com.ralvorio.data.home.model.DepositAccountFunnelStatus.Eligible
        DepositAccountFunnelStatus.KycPassed ->
            com.ralvorio.data.home.model.DepositAccountFunnelStatus.KycPassed
        DepositAccountFunnelStatus.KycSoftFail ->
            com.ralvorio.data.home.model.DepositAccountFunnelStatus.KycSoftFail
        DepositAccountFunnelStatus.KycHardFail ->
            com.ralvorio.data.home.model.DepositAccountFunnelStatus.KycHardFail
        DepositAccountFunnelStatus.AccountCreated ->
            com.ralvorio.data.home.model.DepositAccountFunnelStatus.AccountCreated
        DepositAccountFunnelStatus.PayrollProviderSwitchFailed ->
            com.ralvorio.data.home.model.DepositAccountFunnelStatus.PayrollProviderSwitchFailed
        DepositAccountFunnelStatus.DirectDepositReceived ->
            com.ralvorio.data.home.model.DepositAccountFunnelStatus.DirectDepositReceived
    }
}

/**
 * A missing amount becomes 0 cents and a missing payment date becomes an empty string, so the
 * model never holds null for either field.
 */
private fun RalvorioAccountResponseAutoPaymentFromLbaDetails.toDomain(): AutoPaymentFromLbaDetailsModel {
    return AutoPaymentFromLbaDetailsModel(
        amount = Cents(amountCents ?: 0),
        paymentDate = paymentDate ?: ""
    )
}

// A missing up-sell response still yields a model, with every field null.
private fun RalvorioAccountResponseRalvorioAccountUpSellResponse?.toDomain(): RalvorioAccountUpSellModel {
    // Gives a null scenario both when the whole response is missing and when only its scenario is
    // missing.
    val scenarioModel = when (this?.upSellScenario) {
        RalvorioAccountResponseRalvorioAccountUpSellResponse.UpSellScenario.None -> UpSellScenario.None
        RalvorioAccountResponseRalvorioAccountUpSellResponse.UpSellScenario.DepositAccountFiveDaysBeforePayday ->
            UpSellScenario.DepositAccountFiveDaysBeforePayday

        RalvorioAccountResponseRalvorioAccountUpSellResponse.UpSellScenario.DepositAccountDayBeforePayday ->
            UpSellScenario.DepositAccountDayBeforePayday

        RalvorioAccountResponseRalvorioAccountUpSellResponse.UpSellScenario.DepositAccountNearPayPeriodMax ->
            UpSellScenario.DepositAccountNearPayPeriodMax

        null -> null
    }
    // Every field reads through this?., so a null receiver still produces a model;
    // usesEarlyPayBank is passed on as userEarlyPayBank.
    return RalvorioAccountUpSellModel(
        upSellScenario = scenarioModel,
        payDateTimestamp = this?.payDateTimestamp,
        userEarlyPayBank = this?.usesEarlyPayBank,
        highestPossiblePayPeriodMaxCents = this?.highestPossiblePayPeriodMaxCents
    )
}

/**
 * The bank and timestamp fields are copied as they are; only alertScenario is converted.
 */
private fun RalvorioAccountResponsePaycheckRouterSpendAlertStateResponse.toDomain(): PaycheckRouterSpendAlertStateModel {
    return PaycheckRouterSpendAlertStateModel(
        createdOnTimestamp = createdOnTimestamp,
        payDateTimestamp = payDateTimestamp,
        bankName = bankName,
        bankLast4 = bankLast4,
        alertScenario = alertScenario?.let {
            // SimplifiedAlert is the only scenario mapped here, and a null scenario stays null
            // through the let above.
            when (it) {
                RalvorioAccountResponsePaycheckRouterSpendAlertStateResponse.AlertScenario.SimplifiedAlert ->
                    PaycheckRouterSpendAlertStateModel.AlertScenario.SimplifiedAlert
            }
        }
    )
}

/**
 * Maps all eleven upgrade statuses one-to-one. CardReplacementSent is mapped here even though the
 * isCardInTransit check above does not include it.
 */
private fun RalvorioAccountUpgradeFlowStatus.toDomain(): AccountUpgradeFlowStatus? {
    return when (this) {
        RalvorioAccountUpgradeFlowStatus.Eligible -> AccountUpgradeFlowStatus.Eligible
        RalvorioAccountUpgradeFlowStatus.KycPassed -> AccountUpgradeFlowStatus.KycPassed
        RalvorioAccountUpgradeFlowStatus.PayrollProviderSwitchFailed -> AccountUpgradeFlowStatus.PayrollProviderSwitchFailed
        RalvorioAccountUpgradeFlowStatus.CardSent -> AccountUpgradeFlowStatus.CardSent
        RalvorioAccountUpgradeFlowStatus.CardActivated -> AccountUpgradeFlowStatus.CardActivated
        RalvorioAccountUpgradeFlowStatus.KycSoftFail -> AccountUpgradeFlowStatus.KycSoftFail
        RalvorioAccountUpgradeFlowStatus.KycHardFail -> AccountUpgradeFlowStatus.KycHardFail
        RalvorioAccountUpgradeFlowStatus.PaycheckRouterSetupComplete -> AccountUpgradeFlowStatus.PaycheckRouterSetupComplete
        RalvorioAccountUpgradeFlowStatus.Ineligible -> AccountUpgradeFlowStatus.Ineligible
        RalvorioAccountUpgradeFlowStatus.AccountCreated ->  AccountUpgradeFlowStatus.AccountCreated
        RalvorioAccountUpgradeFlowStatus.CardReplacementSent ->  AccountUpgradeFlowStatus.CardReplacementSent
    }
}
