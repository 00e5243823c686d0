/*
 * Keeps two cached, observable snapshots from the direct deposit service and sends one-shot
 * enrollment and account requests. refresh and updateEnabled each check their own state flow under
 * their own mutex. They skip the network call if a load is running, or if a Success is cached and
 * either sync is false or the last success is at most 1000 ms old. Otherwise they publish Loading,
 * then Success or Failure. refresh maps the home-state response field by field into domain models,
 * while updateEnabled maps only the issuing bank. The other suspend methods make one API call
 * each, return the outcome as a Try and leave both flows untouched.
 */
package com.ralvorio.data.earlypay.repos

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.earlypay.mappers.parseZonedDateTime
import com.ralvorio.data.earlypay.models.DepositAccountEnrollmentStatusDomainModel
import com.ralvorio.data.earlypay.models.EarlyPayPaycheckStatus
import com.ralvorio.data.earlypay.models.EarlyPayRecentDeposit
import com.ralvorio.data.earlypay.models.EarlyPayState
import com.ralvorio.data.earlypay.models.OnboardingMetaData
import com.ralvorio.data.earlypay.models.ProductFunnel
import com.ralvorio.data.earlypay.models.ReasonForChange
import com.ralvorio.data.earlypay.models.Restores
import com.ralvorio.data.earlypay.models.UserIncentives
import com.ralvorio.network.directdeposit.api.DirectDepositApi
import com.ralvorio.network.directdeposit.model.AcceptedTermsType
import com.ralvorio.network.directdeposit.model.CreateDepositAccountRequest
import com.ralvorio.network.directdeposit.model.CreateDepositAccountRequestV2
import com.ralvorio.network.directdeposit.model.DepositAccountEnrollmentStatus
import com.ralvorio.network.directdeposit.model.DirectDepositActivationStatus
import com.ralvorio.network.directdeposit.model.EarlyPayEnrollmentStatus
import com.ralvorio.network.directdeposit.model.EarlyPayPaycheckStatusV2
import com.ralvorio.network.directdeposit.model.IncentiveFailureReason
import com.ralvorio.network.directdeposit.model.IncentiveStatus
import com.ralvorio.network.directdeposit.model.IssuingBank
import com.ralvorio.network.directdeposit.model.PayrollProviderSwitchStatus
import com.ralvorio.network.directdeposit.model.ProgressiveMaxBonus
import com.ralvorio.network.directdeposit.model.SelectedEarlyPaySpeedEnrollmentStatus
import com.ralvorio.network.directdeposit.model.SwitchDirectDepositForRalvorioPayrollRequest
import com.ralvorio.network.directdeposit.model.TransferToLbaStatus
import com.ralvorio.network.directdeposit.model.UpdateEarlyPaySpeedEnrollmentRequest
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi
import com.ralvorio.network.earninaccount.model.UpdateEarlyPayEnrollmentStatusRequest
import com.ralvorio.network.util.extensions.toTry
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Holds the scope and dispatcher that only refresh and updateEnabled switch to; the one-shot
 * request methods run in the caller's context.
 */
class DirectDepositApiRepositoryImpl(
    private val api: DirectDepositApi,
    private val ralvorioAccountApi: RalvorioAccountApi,
    private val clockProvider: ClockProvider,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
) : DirectDepositApiRepository {
    /**
     * Starts as Initial. refresh moves it to Loading, then to Result.Success or Result.Failure,
     * and back to Initial if a run ends while still Loading. Only a cached Success lets later
     * calls skip the network.
     */
    private val earlyPayStateFlow = MutableStateFlow<Loadable<EarlyPayState>>(Loadable.Initial())
    /**
     * Guards only the state check and the switch to Loading in refresh. The network call and
     * mapping run after it is released, so a caller that arrives meanwhile sees Loading and
     * returns at once.
     */
    private val refreshMutex = Mutex()

    // keep track of when the data was last refreshed in order to not request too often
    private val lastRefreshMillis = AtomicLong(0)

    /**
     * Follows the same Initial, Loading and Result lifecycle as earlyPayStateFlow but holds only
     * onboarding metadata. Only updateEnabled writes it.
     */
    private val onboardingMetaDataFlow =
        MutableStateFlow<Loadable<OnboardingMetaData>>(Loadable.Initial())
    /**
     * Held for the whole of updateEnabled, including the network call, so concurrent callers wait
     * their turn instead of returning early.
     */
    private val onboardingMutex = Mutex()
    /**
     * Clock millis of the last successful onboarding fetch. It starts at 0 and is set only after a
     * success.
     */
    private val lastOnboardingRefreshMillis = AtomicLong(0)

    /**
     * Hands out the state flow itself. Collectors get the current value at once, then every later
     * transition that refresh sets.
     */
    override fun observeDirectDepositStatus() = earlyPayStateFlow

    /**
     * Adding the scope's context makes its elements, including any Job, replace the caller's, and
     * the dispatcher picks the thread. Example with a Success cached at 10_000 ms: a sync call at
     * 10_800 ms returns (age 800), one at 11_001 ms reloads (age 1001), and any call with sync =
     * false returns whatever the age.
     */
    override suspend fun refresh(sync: Boolean) =
        withContext(scope.coroutineContext + dispatcher) {
            // the lock only guards the state check and the switch to loading
            refreshMutex.withLock {
                // do nothing if loading
                if (earlyPayStateFlow.value is Loadable.Loading) {
                    // Returning from withContext out of withLock still releases the mutex, because
                    // withLock unlocks in a finally block. This caller does not wait for the
                    // running load; its result arrives only through the flow.
                    return@withContext
                }

                // if no cache, load the first time
                // last refresh is more than 1 second ago, pull the data
                val shouldRefresh = (clockProvider.clock().millis() - lastRefreshMillis.get() > 1000)
                // Initial, Failure or any other non-Success state always loads, whatever sync and
                // age say. A cached Success is kept only when sync is false or the last success is
                // 1000 ms old or less.
                if (earlyPayStateFlow.value !is Result.Success) {
                    // continue to load below
                } else if (!sync || !shouldRefresh) {
                    // do nothing, returning the previous value
                    return@withContext
                }

                // Set while the lock is still held, so no other caller can pass the check above
                // until this run replaces Loading.
                earlyPayStateFlow.value = Loadable.Loading()
            }

            // If anything thrown escapes the block below, or the coroutine is cancelled, the
            // finally removes the leftover Loading. Otherwise the Loading check above would stop
            // every later refresh.
            try {
            // Try turns an exception from the api call into Try.Failure, so a network error
            // becomes a published value rather than a thrown one.
            when (val t = Try { api.getEarlyPayHomeStateV2() }) {
                is Try.Failure -> {
                    // Replacing Loading here means the finally leaves this value alone. Since
                    // Failure is not a Success, the next refresh loads again even with sync false.
                    earlyPayStateFlow.value = Result.Failure(t.exception)
                }

                is Try.Success -> {
                    // Stamped before mapping. If the mapping then throws, the state falls back to
                    // Initial, which forces a load next time, so the early stamp does not block a
                    // retry.
                    lastRefreshMillis.set(clockProvider.clock().millis())
                    // A missing product status becomes NeverEnrolled, so productStatus in the
                    // domain model is never null.
                    val mayBeOnboardingType =
                        t.value.productStatus?.let { status ->
                            when (status) {
                                DepositAccountEnrollmentStatus.Enrolled -> DepositAccountEnrollmentStatusDomainModel.Enrolled
                                DepositAccountEnrollmentStatus.Unenrolled -> DepositAccountEnrollmentStatusDomainModel.Unenrolled
                                DepositAccountEnrollmentStatus.NeverEnrolled -> DepositAccountEnrollmentStatusDomainModel.NeverEnrolled
                            }
                        } ?: DepositAccountEnrollmentStatusDomainModel.NeverEnrolled

                    // Null when the response has no recent deposit. Date strings go through
                    // parseZonedDateTime; a nullable amount stays null when absent and is
                    // otherwise converted with toInt() into Cents.
                    val mayBeMostRecentDeposit =
                        t.value.mostRecentDeposit?.let {
                            // accessedAmountCentsV2, securedAvailableAmountCents and the three
                            // date strings are used without a null check. The other optional
                            // fields keep null when absent.
                            EarlyPayRecentDeposit(
                                receivedDateUtc = parseZonedDateTime(it.receivedDateUtc),
                                employerName = it.employerName,
                                transferToLbaStatus =
                                    when (it.transferToLbaStatus) {
                                        // Each network transfer status maps to the domain value of
                                        // the same name. The when has no else, so a new network
                                        // value fails to compile here until it is mapped.
                                        TransferToLbaStatus.NotStarted -> com.ralvorio.data.earlypay.models.TransferToLbaStatus.NotStarted
                                        TransferToLbaStatus.Initiated -> com.ralvorio.data.earlypay.models.TransferToLbaStatus.Initiated
                                        TransferToLbaStatus.Complete -> com.ralvorio.data.earlypay.models.TransferToLbaStatus.Complete
                                        TransferToLbaStatus.Failed -> com.ralvorio.data.earlypay.models.TransferToLbaStatus.Failed
                                        TransferToLbaStatus.NoFundsRemainingToTransfer -> com.ralvorio.data.earlypay.models.TransferToLbaStatus.NoFundsRemainingToTransfer
                                    },
                                effectiveDate = parseZonedDateTime(it.effectiveDate),
                                lbaArrivalDateUtc = it.lbaArrivalDateUtc?.let { parseZonedDateTime(it) },
                                earlyPayDaysCount = it.earlyPayDaysCount,
                                accessedAmountCents = Cents(it.accessedAmountCentsV2),
                                lbaTransferLsFeeAmountCents = it.lbaTransferLsFeeAmountCents?.let { Cents(it.toInt()) },
                                depositAmountCents = it.depositAmountCents?.let { Cents(it.toInt()) },
                                lbaTransferAmountCents = it.lbaTransferAmountCents?.let { Cents(it.toInt()) },
                                remainingRecoveryAmountCents = it.remainingRecoveryAmountCents?.let { Cents(it.toInt()) },
                                restores =
                                    it.restores
                                        ?.let { restores ->
                                            Restores(
                                                earningsAmountCents = restores.earningsAmountCents?.let { cents -> Cents(cents.toInt()) },
                                                tipsAmountCents = restores.tipsAmountCents?.let { cents -> Cents(cents.toInt()) },
                                                lsFeesAmountCents = restores.lsFeesAmountCents?.let { cents -> Cents(cents.toInt()) },
                                                serviceFeeAmountCents = restores.serviceFeeAmountCents?.let { cents -> Cents(cents.toInt()) },
                                            )
                                        },
                                // Optional - default to empty string
                                bankName = it.linkedBankName ?: "",
                                lbaLast4 = it.lbaLast4 ?: "",
                                payPeriodStartDate = it.payPeriodStartDate,
                                payPeriodEndDate = it.payPeriodEndDate,
                                securedAvailableAmountCents = Cents(it.securedAvailableAmountCents),
                                processingStartedDateUtc = parseZonedDateTime(it.processingStartedDateUtc),
                            )
                        }

                    // Unlike productStatus above, a missing paycheck status stays null and gets no
                    // default.
                    val paycheckStatus =
                        when (t.value.paycheckStatus) {
                            EarlyPayPaycheckStatusV2.Pending -> EarlyPayPaycheckStatus.Pending
                            EarlyPayPaycheckStatusV2.Arrived -> EarlyPayPaycheckStatus.Arrived
                            EarlyPayPaycheckStatusV2.Awaiting -> EarlyPayPaycheckStatus.Awaiting
                            EarlyPayPaycheckStatusV2.Missed -> EarlyPayPaycheckStatus.Missed
                            null -> {
                                null
                            }
                        }

                    // Built in a single expression, so the flow gets either a fully built state or
                    // nothing from this branch.
                    val earlyPayState =
                        EarlyPayState(
                            enrollmentStatus =
                            when (t.value.earlyPaySpeedEnrollmentStatus) {
                                // There is no null branch, so the response field is non-null here;
                                // each value maps to the domain enum of the same name.
                                EarlyPayEnrollmentStatus.Enrolled -> com.ralvorio.data.earlypay.models.EarlyPayEnrollmentStatus.Enrolled

                                EarlyPayEnrollmentStatus.NotEnrolled -> com.ralvorio.data.earlypay.models.EarlyPayEnrollmentStatus.NotEnrolled

                                EarlyPayEnrollmentStatus.NeverEnrolled -> com.ralvorio.data.earlypay.models.EarlyPayEnrollmentStatus.NeverEnrolled
                            },
                            productStatus = mayBeOnboardingType,
                            payrollProviderSwitchStatus =
                                when (t.value.payrollProviderSwitchStatus) {
                                    // Maps one to one by name, and the response field has no null
                                    // case.
                                    PayrollProviderSwitchStatus.NotStarted ->
                                        com.ralvorio.data.earlypay.models.PayrollProviderSwitchStatus.NotStarted
                                    PayrollProviderSwitchStatus.InProgress ->
                                        com.ralvorio.data.earlypay.models.PayrollProviderSwitchStatus.InProgress
                                    PayrollProviderSwitchStatus.Complete ->
                                        com.ralvorio.data.earlypay.models.PayrollProviderSwitchStatus.Complete
                                    PayrollProviderSwitchStatus.Failed ->
                                        com.ralvorio.data.earlypay.models.PayrollProviderSwitchStatus.Failed
                                },
                            mostRecentDeposit = mayBeMostRecentDeposit,
                            paycheckStatus = paycheckStatus,
                            dateAccountOpenedUtc = t.value.dateAccountOpenedUtc?.let { parseZonedDateTime(it) },
                            currentPayPeriodStartDate = t.value.currentPayPeriodStartDate,
                            currentPayPeriodEndDate = t.value.currentPayPeriodEndDate,
                            expectedEmployerName = t.value.expectedEmployerName,
                            isLedgerActive = t.value.isLedgerActive ?: false,
                            incentives =
                                t.value.incentives?.map {
                                    // Builds one domain incentive per response entry, in response
                                    // order; a missing list becomes an empty list rather than
                                    // null. Every date is optional and parsed only when present.
                                    UserIncentives(
                                        id = it.id,
                                        userId = it.userId,
                                        incentiveId = it.incentiveId,
                                        incentiveType = it.incentiveType,
                                        amountCents = it.amountCents?.let { Cents(it.toInt()) },
                                        assignedDate = it.assignedDateUtc?.let { parseZonedDateTime(it) },
                                        expirationDate = it.expirationDateUtc?.let { parseZonedDateTime(it) },
                                        qualifiedDate = it.qualifiedDateUtc?.let { parseZonedDateTime(it) },
                                        paidOutDate = it.paidOutDateUtc?.let { parseZonedDateTime(it) },
                                        failedDate = it.failedDateUtc?.let { parseZonedDateTime(it) },
                                        failureReason =
                                            it.failureReason?.let { reason ->
                                                when (reason) {
                                                    // failureReason stays null when absent; a present
                                                    // value maps to the domain reason of the same name.
                                                    IncentiveFailureReason.Unknown -> {
                                                        com.ralvorio.data.earlypay.models.IncentiveFailureReason.Unknown
                                                    }

                                                    IncentiveFailureReason.SavingsAccountNotEnrolled -> {
                                                        com.ralvorio.data.earlypay.models.IncentiveFailureReason.SavingsAccountNotEnrolled
                                                    }

                                                    IncentiveFailureReason.SavingsLimitAmountReached -> {
                                                        com.ralvorio.data.earlypay.models.IncentiveFailureReason.SavingsLimitAmountReached
                                                    }

                                                    IncentiveFailureReason.SavingsAccountClosed -> {
                                                        com.ralvorio.data.earlypay.models.IncentiveFailureReason.SavingsAccountClosed
                                                    }
                                                }
                                            },
                                        status =
                                            it.status?.let { status ->
                                                when (status) {
                                                    // status follows the same rule: null when absent,
                                                    // otherwise the domain status of the same name.
                                                    IncentiveStatus.AwaitingQualification -> {
                                                        com.ralvorio.data.earlypay.models.IncentiveStatus.AwaitingQualification
                                                    }

                                                    IncentiveStatus.QualificationMet -> {
                                                        com.ralvorio.data.earlypay.models.IncentiveStatus.QualificationMet
                                                    }

                                                    IncentiveStatus.PaidOut -> {
                                                        com.ralvorio.data.earlypay.models.IncentiveStatus.PaidOut
                                                    }

                                                    IncentiveStatus.PaidOutManually -> {
                                                        com.ralvorio.data.earlypay.models.IncentiveStatus.PaidOutManually
                                                    }

                                                    IncentiveStatus.Cancelled -> {
                                                        com.ralvorio.data.earlypay.models.IncentiveStatus.Cancelled
                                                    }

                                                    IncentiveStatus.Failed -> {
                                                        com.ralvorio.data.earlypay.models.IncentiveStatus.Failed
                                                    }
                                                }
                                            },
                                        requiredQualifyingEventsCount = it.requiredQualifyingEvents,
                                        currentQualifyingEventsCount = it.currentQualifyingEvents,
                                    )
                                } ?: listOf(),
                            awaitingPaycheckDate = t.value.awaitingPaycheckPayDate,
                            doesLbaPayEarly = t.value.doesLbaPayEarly,
                            expectedLightningSpeedPayDate = t.value.expectedLightningSpeedPayDate,
                            manualPayrollSwitchConfirmedDateUtc = t.value.manualPayrollSwitchConfirmedDateUtc,
                            directDepositActivationStatus =
                                when (t.value.directDepositActivationStatus) {
                                    // Activation status keeps null when the response omits it,
                                    // instead of taking a default.
                                    DirectDepositActivationStatus.Pending -> com.ralvorio.data.earlypay.models.DirectDepositActivationStatus.Pending
                                    DirectDepositActivationStatus.Active -> com.ralvorio.data.earlypay.models.DirectDepositActivationStatus.Active
                                    DirectDepositActivationStatus.Inactive -> com.ralvorio.data.earlypay.models.DirectDepositActivationStatus.Inactive
                                    null -> null
                                },
                            progressiveMaxBonus =
                                t.value.progressiveMaxBonus?.let {
                                    // Null when the response has no progressive bonus data. Inside
                                    // it, each cent amount stays null when absent, and
                                    // earnedBonusCents keeps the response's list order.
                                    com.ralvorio.data.earlypay.models.ProgressiveMaxBonus(
                                        firstDdBonusCents = it.firstDdBonusCents?.let { cents -> Cents(cents.toInt()) },
                                        limitCents = it.limitCents?.let { cents -> Cents(cents.toInt()) },
                                        progressiveMaxBonusEarnedCount = it.progressiveMaxBonusEarnedCount,
                                        progressiveMaxBonusLimitCount = it.progressiveMaxBonusLimitCount,
                                        bonusStepAmountCents = it.bonusStepAmountCents?.let { cents -> Cents(cents.toInt()) },
                                        earnedBonusCents = it.earnedBonusCents?.map { cents -> Cents(cents.toInt()) },
                                        reasonForChange = it.reasonForChange?.let { change ->
                                            when (change) {
                                                // The network's upper-case reason names map one to
                                                // one onto the domain's camel-case names.
                                                ProgressiveMaxBonus.ReasonForChange.ABOVETHRESHOLDDDPAYCHECK -> ReasonForChange.AboveThresholdDdPaycheck
                                                ProgressiveMaxBonus.ReasonForChange.BELOWTHRESHOLDDDPAYCHECK -> ReasonForChange.BelowThresholdDdPaycheck
                                                ProgressiveMaxBonus.ReasonForChange.MISSEDDDPAYCHECK -> ReasonForChange.MissedDdPaycheck
                                                ProgressiveMaxBonus.ReasonForChange.RESTOREFAILURE -> ReasonForChange.RestoreFailure
                                            }
                                        },
                                        disqualifyingEventOccurred = it.disqualifyingEventOccurred,
                                        remainingBonusCents = it.remainingBonusCents?.let { cents -> Cents(cents.toInt()) },
                                        totalMaxCents = it.totalMaxCents?.let { cents -> Cents(cents.toInt()) },
                                        progressiveMaxIncremented = it.progressiveMaxIncremented,
                                    )
                                }
                        )

                    // Only a fully mapped response is published. A parse error in any field above
                    // is not caught here and resets the state to Initial.
                    earlyPayStateFlow.value = Result.Success(earlyPayState)
                }
            }
            } finally {
                // Only a run that still shows Loading is reset, so values set by the Failure or
                // Success branches are kept.
                if (earlyPayStateFlow.value is Loadable.Loading) {
                    // Choosing Initial rather than Failure means observers see no error. The next
                    // refresh still loads, because Initial is not a Success.
                    earlyPayStateFlow.value = Loadable.Initial()
                }
            }
        }

    /**
     * Skips the fetch under the same rules as refresh: when Loading, or when a Success is cached
     * and sync is false or the last success is at most 1000 ms old. Unlike refresh, the fetch runs
     * under onboardingMutex. A second caller therefore waits, then finds the new Success and
     * returns unless sync is true and over 1000 ms have passed.
     */
    override suspend fun updateEnabled(sync: Boolean) {
        withContext(scope.coroutineContext + dispatcher) {
            onboardingMutex.withLock {
                if (onboardingMetaDataFlow.value is Loadable.Loading) return@withContext
                val shouldRefresh =
                    (clockProvider.clock().millis() - lastOnboardingRefreshMillis.get() > 1000)
                if (onboardingMetaDataFlow.value is Result.Success && (!sync || !shouldRefresh)) {
                    return@withContext
                }

                // Set under the lock. Collectors of observeTransferStatus see Loading until the
                // branch below replaces it.
                onboardingMetaDataFlow.value = Loadable.Loading()

                // Errors from the call become Result.Failure. A Failure is not a Success, so the
                // next call fetches again even with sync false.
                when (val t = Try { api.getOnboardingMetadata() }) {
                    is Try.Failure -> {
                        onboardingMetaDataFlow.value = Result.Failure(t.exception)
                    }

                    is Try.Success -> {
                        // Stamped only on success, just before the result is published.
                        lastOnboardingRefreshMillis.set(clockProvider.clock().millis())

                        onboardingMetaDataFlow.value =
                            Result.Success(
                                OnboardingMetaData(
                                    issuingBank =
                                        when (t.value.depositAccountIssuingBank) {
                                            // There is no null branch, so the response's issuing
                                            // bank is non-null here; each bank maps by name.
                                            IssuingBank.Evolve -> com.ralvorio.data.earlypay.models.IssuingBank.Evolve
                                            IssuingBank.Lead -> com.ralvorio.data.earlypay.models.IssuingBank.Lead
                                        },
                                )
                            )
                    }
                }
            }
        }
    }

    /**
     * Exposes the onboarding metadata flow that updateEnabled fills.
     */
    override fun observeTransferStatus() = onboardingMetaDataFlow

     /**
      * Opens the deposit account in one request carrying the three accepted terms and the fee. A
      * null type sends NeverEnrolled, EarlyPay sends Enrolled and Standard sends NotEnrolled. The
      * outcome comes back only as a Try and neither cached flow changes, so observers see the new
      * state only after refresh runs.
      */
     override suspend fun initiateTransfer(type: TransferType?, amount: Int): Try<*> {
        return Try { api.createDepositAccount(
            CreateDepositAccountRequest(
                acceptedTerms = listOf(
                    AcceptedTermsType.ECommunicationConsent,
                    AcceptedTermsType.DepositAccountAndDebitAuthorization,
                    AcceptedTermsType.EftAuthorization
                ),
                earlyPayEnrollmentStatus = when(type) {
                    null -> EarlyPayEnrollmentStatus.NeverEnrolled
                    TransferType.EarlyPay -> EarlyPayEnrollmentStatus.Enrolled
                    TransferType.Standard -> EarlyPayEnrollmentStatus.NotEnrolled
                },
                earlyPayFeeAmountCents = amount
            )
        ) }
    }

    /**
     * Sends an early pay speed enrollment update with the given fee: EarlyPay sends Enrolled and
     * Standard sends NotEnrolled. type is non-null, so NeverEnrolled is never sent. Errors come
     * back as Try.Failure and no cached state changes.
     */
    override suspend fun cancelTransfer(type: TransferType, amount: Int): Try<*> {
        return Try { api.updateEarlyPaySpeedEnrollment(
            UpdateEarlyPaySpeedEnrollmentRequest(
                earlyPaySpeedEnrollmentStatus = when (type) {
                    TransferType.EarlyPay ->  EarlyPayEnrollmentStatus.Enrolled
                    TransferType.Standard -> EarlyPayEnrollmentStatus.NotEnrolled
                },
                earlyPayFeeAmountCents = amount
            )
        ) }
    }

    /**
     * Not an interface override. It calls the account API rather than the direct deposit API and
     * always requests NotEnrolled. toTry() turns the response into a Try; a success collapses to
     * Unit and a failure is passed through unchanged.
     */
    suspend fun setNotEnrollEarlyPayEnrollmentStatus(): Try<Unit> {
        return when (
            val t = ralvorioAccountApi.updateEarlyPayEnrollmentStatus(
                UpdateEarlyPayEnrollmentStatusRequest(
                    com.ralvorio.network.earninaccount.model.EarlyPayEnrollmentStatus.NotEnrolled
                )
            ).toTry()
        ) {
            // the settings in the response are not needed
            is Try.Success -> Try.Success(Unit)
            is Try.Failure -> t
        }
    }

    /**
     * Sends a payroll switch request fixed to Enrolled. The response is returned inside the Try,
     * with its type hidden behind Try<*>.
     */
    override suspend fun fetchDirectDepositStatus(): Try<*> {
        return Try { api.switchDirectDepositForRalvorioPayroll(
            SwitchDirectDepositForRalvorioPayrollRequest(EarlyPayEnrollmentStatus.Enrolled)
        ) }
    }

    /**
     * The request takes no arguments; the outcome is returned as a Try.
     */
    override suspend fun confirmManualPayrollSwitch(): Try<*> {
        return Try { api.confirmManualPayrollSwitch() }
    }

    /**
     * Delegates to confirmManualPayrollSwitch, so both methods send the same request and return
     * the same result.
     */
    override suspend fun fetchDirectDepositConfig(): Try<*> = confirmManualPayrollSwitch()

    /**
     * Uses the V2 create call with the same three accepted terms and fee as initiateTransfer. It
     * also sends a product funnel, and takes its speed status from
     * SelectedEarlyPaySpeedEnrollmentStatus rather than EarlyPayEnrollmentStatus.
     */
    override suspend fun startEarlyPayTransfer(type: TransferType.EarlyPay, amount: Int, productFunnel: ProductFunnel): Try<*> {
        return Try { api.createDepositAccountV2(
            CreateDepositAccountRequestV2(
                acceptedTerms = listOf(
                    AcceptedTermsType.ECommunicationConsent,
                    AcceptedTermsType.DepositAccountAndDebitAuthorization,
                    AcceptedTermsType.EftAuthorization
                ),
                productFunnel = when(productFunnel) {
                    // Each domain funnel maps to the network funnel of the same name.
                    ProductFunnel.EarlyPayMultiProductV1 -> com.ralvorio.network.directdeposit.model.ProductFunnel.EarlyPayMultiProductV1
                    ProductFunnel.RalvorioCardMultiProductV1 -> com.ralvorio.network.directdeposit.model.ProductFunnel.RalvorioCardMultiProductV1
                    ProductFunnel.EarlyPayRalvorioPayrollV1 -> com.ralvorio.network.directdeposit.model.ProductFunnel.EarlyPayRalvorioPayrollV1
                },
                earlyPaySpeedEnrollmentStatus = when(type as TransferType) {
                    // type is an EarlyPay, so the first branch is taken and Enrolled is sent.
                    // Widening to TransferType lets the when cover both cases without an else.
                    TransferType.EarlyPay ->  SelectedEarlyPaySpeedEnrollmentStatus.Enrolled
                    TransferType.Standard -> SelectedEarlyPaySpeedEnrollmentStatus.NotEnrolled
                },
                earlyPayFeeAmountCents = amount
            )

        ) }
    }

    /**
     * Declares no members.
     */
    companion object
}
