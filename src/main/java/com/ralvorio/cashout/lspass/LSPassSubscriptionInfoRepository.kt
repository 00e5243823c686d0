/*
 * Derives LS Pass subscription details, an active flag and a promo-card eligibility flag from the
 * home data source's user, finance and cashout state streams. User state is stripped of Loading
 * values and folded into one SubscriptionInfoModel; finance and cashout states are unwrapped to
 * their data, or to null. subscriptionInfo feeds both isLSPassActive and shouldShowPromoCard,
 * which combines it with account state, user prefs and config values. Each derived flow is a cold
 * wrapper, so its mapping runs again for every collector and reads the clock at emission time.
 */
package com.ralvorio.cashout.lspass

import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.home.RalvorioAccountDataSource
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.model.DepositAccountFunnelStatus
import com.ralvorio.data.home.model.RalvorioAccountType
import com.ralvorio.data.home.model.Status
import com.ralvorio.data.home.model.SubscriptionInfoModel
import com.ralvorio.data.home.model.UserCashoutModel
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.datacashout.lspass.LSPassConfigVars
import com.ralvorio.datacashout.lspass.LSPassDebugConfig
import com.ralvorio.core.utils.formatMoney
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Holds no mutable state of its own; every result is recomputed from upstream emissions, prefs and
 * config values when a flow emits.
 */
class LSPassSubscriptionInfoRepository(
    private val homeDataSource: HomeDataSource,
    private val configVars: LSPassConfigVars,
    private val debugConfig: LSPassDebugConfig,
    private val clockProvider: ClockProvider,
    private val ralvorioAccountDataSource: RalvorioAccountDataSource,
    private val userModelPrefs: UserModelPrefs,
) {

    /**
     * Any value that is not UserState.Data, including null, reaches the mapper and becomes the
     * default unsubscribed model.
     */
    val subscriptionInfo: Flow<SubscriptionInfoModel> =
        homeDataSource.userState
            .filterUserState()
            .mapSubscriptionInfo()

    /**
     * These properties must stay declared above shouldShowPromoCard, because initializers run in
     * order and combine would otherwise capture them while still null.
     */
    private val financeStateFlow = homeDataSource.financeState.mapFinance()
    private val cashoutStateFlow = homeDataSource.cashoutState.mapCashout()

    internal val isLSPassActive: Flow<Boolean> = subscriptionInfo.mapActive()

    private fun Flow<UserState?>.filterUserState(): Flow<UserState?> =
        object : Flow<UserState?> {
            override suspend fun collect(collector: FlowCollector<UserState?>) {
                this@filterUserState.collect(object : FlowCollector<UserState?> {
                    override suspend fun emit(value: UserState?) {
                        // Without this check, a Loading value would map to the unsubscribed
                        // default and briefly report no subscription.
                        if (value != UserState.Loading) collector.emit(value)
                    }
                })
            }
        }

    private fun Flow<UserState?>.mapSubscriptionInfo(): Flow<SubscriptionInfoModel> =
        object : Flow<SubscriptionInfoModel> {
            override suspend fun collect(collector: FlowCollector<SubscriptionInfoModel>) {
                this@mapSubscriptionInfo.collect(object : FlowCollector<UserState?> {
                    override suspend fun emit(value: UserState?) {
                        val mapped: SubscriptionInfoModel = if (value is UserState.Data) {
                            var subscriptionGuid: String? = null
                            var subscriptionPlanId = -1
                            var isNextBillingInCurrentMonth = false
                            var nextBillingAmount: String? = null
                            var status: Status = Status.UnSubscribed
                            value.data.subscriptionInfo?.let {
                                // Every matching entry overwrites all five values, so the last
                                // match in the list wins. For example, a Subscribed entry for plan
                                // 5 followed by an unsubscribed entry for the configured plan
                                // yields UnSubscribed with the configured plan id.
                                for (subInfo in it) {
                                    // Only active or failed-payment entries, or the configured plan, are taken into account
                                    val isActive = (subInfo.subscriptionStatus == "Subscribed"
                                            || subInfo.subscriptionStatus == "PendingUnsubscription")
                                            || (subInfo.failedAmountCents ?: 0) > 0
                                    if (isActive || subInfo.subscriptionPlanId == configVars.subscriptionPlanId) {
                                        subscriptionGuid = subInfo.subscriptionGuid
                                        val dateTime = subInfo.subscriptionFeeExpectedDebitDate
                                        val nextResetDate = DateUtils.parseDateTime(dateTime, clockProvider.getClock().zone)
                                        // If the date cannot be parsed, the day falls back to 0.
                                        // That makes the comparison below true for any current
                                        // day.
                                        val nextResetDateDay = nextResetDate?.dayOfMonth ?: 0
                                        val calendar = Calendar.getInstance()
                                        val clock = clockProvider.getClock()
                                        calendar.timeZone = TimeZone.getTimeZone(clock.zone.id)
                                        calendar.timeInMillis = clock.millis()
                                        // Only day-of-month numbers are compared, not months. A
                                        // debit expected on the 3rd gives true on the 15th (3 <=
                                        // 15), while one on the 20th gives false.
                                        isNextBillingInCurrentMonth =
                                            nextResetDateDay <= calendar.get(Calendar.DAY_OF_MONTH)
                                        subscriptionPlanId = subInfo.subscriptionPlanId
                                        // The amount comes only from a failed payment, so it stays
                                        // null for entries with no failed amount.
                                        nextBillingAmount = subInfo.failedAmountCents?.let { amountCents ->
                                            Cents(amountCents).formatMoney(true, false)
                                        }
                                        // The checks are ordered by priority. A "Subscribed" entry
                                        // with 500 failed cents becomes FailedPayment, while
                                        // "PendingUnsubscription" wins even when a failed amount
                                        // is present.
                                        status = if (subInfo.subscriptionStatus == "PendingUnsubscription") {
                                            Status.PendingUnsubscription
                                        } else if ((subInfo.failedAmountCents ?: 0) > 0) {
                                            Status.FailedPayment
                                        } else if (subInfo.subscriptionStatus == "Subscribed") {
                                            Status.Subscribed
                                        } else if (subInfo.subscriptionStatus == "Paused") {
                                            Status.Paused
                                        } else {
                                            Status.UnSubscribed
                                        }
                                    }
                                }
                            }
                            SubscriptionInfoModel(
                                subscriptionGuid = subscriptionGuid,
                                subscriptionPlanId = subscriptionPlanId,
                                isEligibleForEarlyPay = isNextBillingInCurrentMonth,
                                amount = nextBillingAmount,
                                status = status,
                            )
                        } else {
                            // This is the same result as a Data state with no subscription
                            // entries, or with none that match.
                            SubscriptionInfoModel(
                                subscriptionGuid = null,
                                subscriptionPlanId = -1,
                                isEligibleForEarlyPay = false,
                                amount = null,
                                status = Status.UnSubscribed,
                            )
                        }
                        collector.emit(mapped)
                    }
                })
            }
        }

    private fun Flow<UserFinanceState?>.mapFinance(): Flow<UserFinanceModel?> =
        object : Flow<UserFinanceModel?> {
            override suspend fun collect(collector: FlowCollector<UserFinanceModel?>) {
                this@mapFinance.collect(object : FlowCollector<UserFinanceState?> {
                    override suspend fun emit(value: UserFinanceState?) {
                        // Any non-Data finance state, including null, is emitted as null, and the
                        // promo-card checks treat null as a missing value.
                        val mapped = if (value is UserFinanceState.Data) value.data else null
                        collector.emit(mapped)
                    }
                })
            }
        }

    private fun Flow<UserCashOutState?>.mapCashout(): Flow<UserCashoutModel?> =
        object : Flow<UserCashoutModel?> {
            override suspend fun collect(collector: FlowCollector<UserCashoutModel?>) {
                this@mapCashout.collect(object : FlowCollector<UserCashOutState?> {
                    override suspend fun emit(value: UserCashOutState?) {
                        // A non-Data cashout state becomes null, which the promo-card logic reads
                        // as not blocked by domicile region.
                        val mapped = if (value is UserCashOutState.Data) value.data else null
                        collector.emit(mapped)
                    }
                })
            }
        }

    private fun Flow<SubscriptionInfoModel>.mapActive(): Flow<Boolean> =
        object : Flow<Boolean> {
            override suspend fun collect(collector: FlowCollector<Boolean>) {
                this@mapActive.collect(object : FlowCollector<SubscriptionInfoModel> {
                    override suspend fun emit(value: SubscriptionInfoModel) {
                        // Only Subscribed and PendingUnsubscription count as active;
                        // FailedPayment, Paused and UnSubscribed give false.
                        collector.emit(
                            value.status == Status.Subscribed ||
                            value.status == Status.PendingUnsubscription
                        )
                    }
                })
            }
        }

    /**
     * combine emits nothing until all four sources have emitted at least once. After that it
     * recomputes on every emission from any source, reading prefs and config values each time.
     */
    val shouldShowPromoCard: Flow<Boolean> =
        combine(
            subscriptionInfo,
            ralvorioAccountDataSource.ralvorioAccountState,
            financeStateFlow,
            cashoutStateFlow,
        ) { subInfo, accountState, finance, cashout ->
            if (accountState !is RalvorioAccountState.Data) return@combine false

            val isProhibitedRalvorioAccount =
                accountState.heroModel.ralvorioAccountType == RalvorioAccountType.BasicExpress ||
                accountState.heroModel.ralvorioAccountType == RalvorioAccountType.FullAccount ||
                accountState.heroModel.ralvorioAccountType == RalvorioAccountType.FullAccountPendingCardActivation
            val isProhibitedEmployerId = configVars.b2bEmployerIds.contains(userModelPrefs.employerId)
            // Null finance data makes this false, so the card is hidden. Otherwise either RTP
            // availability or an active and verified debit card is enough.
            val isRtpOrDebitValid = finance != null && (finance.isRtpAvailable || (finance.debitCardActive && finance.debitCardVerified))
            // The default of true for null finance has no effect on the outcome, because the check
            // above already rejects null finance.
            val isPayrollActive = finance?.payrollActiveCurrent ?: true
            // At least one committed activation is required; null finance counts as zero.
            val isCommittedActivation = (finance?.committedActivationCount ?: 0) >= 1
            val isIneligibilityHalt =
                accountState.transferOutModel.depositAccountFunnelStatus ==
                    DepositAccountFunnelStatus.Ineligible
            // Missing cashout data is treated as not blocked.
            val isDomicileBlocked = cashout?.isBlockedByDomicileRegion ?: false
            val isCtaEnabled = accountState.transferOutModel.ctaEnabled

            // Any single failing condition hides the card before the experiment flags are
            // consulted.
            if (isProhibitedRalvorioAccount ||
                isProhibitedEmployerId ||
                !isRtpOrDebitValid ||
                !isPayrollActive ||
                !isCommittedActivation ||
                isIneligibilityHalt ||
                isDomicileBlocked ||
                !isCtaEnabled
            ) return@combine false

            // The prefs flag decides which pair of config flags applies. Both paths also require
            // the user to be currently UnSubscribed, so FailedPayment or Paused users never see
            // the card.
            val isNewUser = userModelPrefs.isNewUserForSubscription
            if (isNewUser) {
                if (!configVars.shouldHaltEnrollmentForNewUser &&
                    configVars.enabledNewUserExperiment &&
                    subInfo.status == Status.UnSubscribed
                ) {
                    return@combine true
                }
            } else {
                if (!configVars.shouldHaltEnrollmentForExistingUser &&
                    configVars.enabledExistingUserExperiment &&
                    subInfo.status == Status.UnSubscribed
                ) {
                    return@combine true
                }
            }

            // This is reached when the matching experiment is disabled, enrollment is halted, or
            // the user already has a subscription status.
            false
        }

    /**
     * The call only delegates to the home data source; the flows here change only when that source
     * emits new state.
     */
    suspend fun refresh() {
        homeDataSource.refreshHomeState()
    }

    companion object
}
