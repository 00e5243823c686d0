/*
 * Turns the home repository's debit-card state into a subscription summary and derives two boolean
 * flows from it: whether the user is promo-eligible and whether the promo card should be shown.
 * subscriptionInfoFlow is the shared source. The other two flows map or combine it, so each
 * collector re-runs the whole mapping. The promo-card decision also reads account state, finance
 * state, remote config values and stored user preferences, and runs a fixed series of exclusion
 * checks before the experiment flags are consulted.
 */
package com.ralvorio.cashout.gopass

import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.CardProductStatus
import com.ralvorio.data.home.model.DirectDepositToDdaStatus
import com.ralvorio.data.home.model.ProductEnrollmentFunnelSummary
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.Status
import com.ralvorio.data.home.model.SubscriptionInfoModel
import com.ralvorio.data.home.model.hasEarlyPayWithStatus
import com.ralvorio.data.home.model.isBankedEwaDomicileAllowed
import com.ralvorio.data.home.model.isFullyEnrolledAndActive
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.datacashout.gopass.GoPassConfigVars
import com.ralvorio.datacashout.gopass.GoPassDebugConfig
import com.ralvorio.domain.home.RalvorioAccountDataSource
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class GoPassSubscriptionInfoRepository constructor(
    private val homeRepository: HomeRepository,
    private val configVars: GoPassConfigVars,
    debugConfig: GoPassDebugConfig,
    private val clockProvider: ClockProvider,
    private val ralvorioAccountDataSource: RalvorioAccountDataSource,
    private val userModelPrefs: UserModelPrefs,
) {

    companion object {
        /**
         * Used as the fallback debit day and, minus one, as the plan id (-1) of the default model
         * built for non-Data states.
         */
        const val DEFAULT_ZERO = 0
    }

    /**
     * Subscription details of the current user, built from the loaded user state.
     * The last matching subscription entry wins.
     */
    val subscriptionInfoFlow = run {
        // Loading states are dropped, so any other non-Data state emits the default model rather
        // than nothing.
        homeRepository.debitCardStatus
            .filter { it !is UserState.Loading }
            .map { debitCardStatus ->
                if (debitCardStatus is UserState.Data) {
                    // These accumulators are overwritten by every matching entry, so the last
                    // match wins. With no match the model keeps plan id -1 and UnSubscribed.
                    var subscriptionGuid: String? = null
                    var daysOfTheMonth = DEFAULT_ZERO
                    var isEligibleForEarlyPay = false
                    var subscriptionPlanId = -1
                    var failedAmount: String? = null
                    var subscriptionStatus: Status = Status.UnSubscribed
                    // Comes from the funnel summaries through hasEarlyPayWithStatus with
                    // NeverEnrolled, and is false when productEnrollment or funnelSummaries is
                    // null. The default model built for non-Data states does not pass this value.
                    val hasEnrolledEarlierInMonth =
                        debitCardStatus.data.productEnrollment?.funnelSummaries?.hasEarlyPayWithStatus(
                            ProductEnrollmentFunnelSummary.Status.NeverEnrolled
                        ) ?: false

                    // An entry matches if it is Subscribed or PendingUnsubscription, has a
                    // positive failed amount, or has the configured plan id. A Paused or other
                    // entry therefore counts only through the last two tests.
                    debitCardStatus.data.subscriptionInfo?.forEach { subscriptionInfo ->
                        if (subscriptionInfo.subscriptionStatus == "Subscribed" ||
                            subscriptionInfo.subscriptionStatus == "PendingUnsubscription" ||
                            (subscriptionInfo.failedAmountCents ?: 0) > 0 ||
                            subscriptionInfo.subscriptionPlanId == configVars.subscriptionPlanId
                        ) {
                            subscriptionGuid = subscriptionInfo.subscriptionGuid
                            // Day of month of the expected debit date in the clock's zone. When
                            // parsing yields null the day is 0, which makes early pay eligible on
                            // any day.
                            daysOfTheMonth = DateUtils.parseDateTime(
                                subscriptionInfo.subscriptionFeeExpectedDebitDate,
                                clockProvider.clock().zone
                            )?.dayOfMonth ?: 0

                            // The Calendar gets the clock's zone and millis so that today's day of
                            // month follows the provided clock rather than the device default.
                            val calendar = Calendar.getInstance()
                            val clock = clockProvider.clock()
                            calendar.timeZone = TimeZone.getTimeZone(clock.zone.id)
                            calendar.timeInMillis = clock.millis()
                            // Example: debit day 15 and today the 20th gives eligible; today the
                            // 10th gives not eligible.
                            isEligibleForEarlyPay = daysOfTheMonth <= calendar.get(Calendar.DAY_OF_MONTH)
                            subscriptionPlanId = subscriptionInfo.subscriptionPlanId

                            // Null only when failedAmountCents is null; a zero amount is still
                            // formatted. Formatting rounds to whole dollars.
                            failedAmount = subscriptionInfo.failedAmountCents?.let {
                                Cents(it).formatMoney(roundToWholeDollars = true)
                            }
                            // Order decides ties. A Subscribed entry with failedAmountCents 500
                            // becomes FailedPayment, and PendingUnsubscription wins even over a
                            // failed payment. Because positive failed amounts are caught earlier,
                            // Paused can only come from an entry matched by plan id.
                            subscriptionStatus = when {
                                subscriptionInfo.subscriptionStatus == "PendingUnsubscription" ->
                                    Status.PendingUnsubscription

                                (subscriptionInfo.failedAmountCents ?: 0) > 0 ->
                                    Status.FailedPayment

                                subscriptionInfo.subscriptionStatus == "Subscribed" ->
                                    Status.Subscribed

                                subscriptionInfo.subscriptionStatus == "Paused" ->
                                    Status.Paused

                                else ->
                                    Status.UnSubscribed
                            }
                        }
                    }

                    SubscriptionInfoModel(
                        subscriptionGuid = subscriptionGuid,
                        subscriptionPlanId = subscriptionPlanId,
                        isEligibleForEarlyPay = isEligibleForEarlyPay,
                        amount = failedAmount,
                        status = subscriptionStatus,
                        hasEnrolledEarlierInMonth = hasEnrolledEarlierInMonth
                    )
                } else {
                    // Fallback for non-Data states, with the same plan id -1 and UnSubscribed
                    // status as a Data state that has no matching entry.
                    SubscriptionInfoModel(
                        subscriptionGuid = null,
                        subscriptionPlanId = DEFAULT_ZERO - 1,
                        isEligibleForEarlyPay = false,
                        amount = null,
                        status = Status.UnSubscribed
                    )
                }
            }
    }

    /**
     * Only Subscribed and PendingUnsubscription count, so FailedPayment and Paused users are not
     * promo-eligible.
     */
    val promoEligibilityFlow = subscriptionInfoFlow.map {
        it.status == Status.Subscribed || it.status == Status.PendingUnsubscription
    }


    /**
     * combine emits only after all three sources have emitted once, then recomputes on any change.
     * A missing finance state maps to null and a non-Data account state yields false.
     */
    val shouldShowPromoCardFlow =
        combine(
            subscriptionInfoFlow,
            ralvorioAccountDataSource.accountStateFlow,
            homeRepository.homeState.map {
                (it as? UserFinanceState.Data)?.data
            },
        ) { subscriptionInfo, homeCashoutDataState, finance ->
            if (homeCashoutDataState is RalvorioAccountState.Data) {
                val d = homeCashoutDataState
                // Fully enrolled and active users are excluded first; every early return below
                // also means no promo card.
                if (d.heroModel.productStatusModel.isFullyEnrolledAndActive()) return@combine false

                // Excluded when the deposit account is enrolled and active while the card is
                // enrolled but its account is still New.
                d.heroModel.productStatusModel?.let { productStatus ->
                    if (productStatus.depositAccountStatus.enrollmentStatus == ProductEnrollmentStatus.Enrolled
                        && productStatus.depositAccountStatus.accountStatus == DirectDepositToDdaStatus.Active
                        && productStatus.cardStatus.enrollmentStatus == ProductEnrollmentStatus.Enrolled
                        && productStatus.cardStatus.cardAccountStatus == CardProductStatus.CardAccountStatus.New
                    ) return@combine false
                }

                d.heroModel.productStatusModel?.let { productStatus ->
                    val isEwaEnabled =
                        productStatus.depositAccountStatus.accountStatus == DirectDepositToDdaStatus.Active
                                || productStatus.depositAccountStatus.accountStatus == DirectDepositToDdaStatus.Pending
                                || productStatus.depositAccountStatus.accountStatus == DirectDepositToDdaStatus.Inactive

                    // Excluded for an express deposit account that is enrolled, with the card
                    // never enrolled and the deposit status Active, Pending or Inactive.
                    if (productStatus.cardStatus.enrollmentStatus == ProductEnrollmentStatus.NeverEnrolled
                        && productStatus.depositAccountStatus.enrollmentStatus == ProductEnrollmentStatus.Enrolled
                        && productStatus.depositAccountStatus.isExpress
                        && isEwaEnabled
                    ) return@combine false
                }

                // Users whose stored employer id is in the configured B2B list never see the card.
                if (configVars.b2bEmployerIds.contains(userModelPrefs.employerId)) return@combine false

                // True only if RTP is available or the debit card is both active and verified,
                // payroll is active and current, and there is at least one committed activation.
                // Any null finance field counts as false.
                val userCanActivate =
                    ((finance?.isRtpAvailable ?: false) || (
                            (finance?.debitCardActive ?: false) && (finance?.debitCardVerified
                                ?: false))) &&
                            (finance?.payrollActiveCurrent ?: false) &&
                            ((finance?.committedActivationCount ?: 0) >= 1)

                // Even an activatable user is skipped while early pay is eligible, when banked EWA
                // domicile is allowed, or when the transfer-out CTA is disabled.
                if (userCanActivate
                    && !subscriptionInfo.isEligibleForEarlyPay // we don't want to show promo card while early pay is eligible
                    && !d.heroModel.productStatusModel.isBankedEwaDomicileAllowed()
                    && d.transferOutModel.ctaEnabled
                ) {
                    // New users get true only when the new-user experiment is on, the new-user
                    // halt flag is off, and the status is UnSubscribed.
                    if (userModelPrefs.isNewUserForSubscription) {
                        // if they are new-users-subscription2 and shouldHaltEnrollmentForNewUser is true, halt enrollment for new-users
                        if (!configVars.shouldHaltEnrollmentForNewUser
                            && configVars.enabledNewUserExperiment
                            && subscriptionInfo.status == Status.UnSubscribed
                        ) return@combine true
                    }

                    // if they are not new-users-subscription2 and shouldHaltEnrollmentForExistingUser is true, halt enrollment for past-users
                    if (!userModelPrefs.isNewUserForSubscription) {
                        // Existing users follow the same rule with their own experiment and halt
                        // flags, so a user with any status other than UnSubscribed never gets
                        // true.
                        if (!configVars.shouldHaltEnrollmentForExistingUser
                            && configVars.enabledExistingUserExperiment
                            && subscriptionInfo.status == Status.UnSubscribed
                        ) return@combine true
                    }
                }
            }
            // Anything not accepted above, including a non-Data account state, hides the card.
            return@combine false
        }
}
