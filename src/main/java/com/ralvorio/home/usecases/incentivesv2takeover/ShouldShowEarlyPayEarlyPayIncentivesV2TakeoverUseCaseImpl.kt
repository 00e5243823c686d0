/*
 * Decides whether to show the early pay incentives takeover and records each positive decision in
 * shared preferences. The checks run in order: the config flag, a one-time migration of a legacy
 * seen flag, a cap of three views, a seven-day cooldown, and then a fetch of the early pay state.
 * That state must hold an awaiting-qualification incentive with an amount and an expiration more
 * than 45 days away. A call that returns shouldShow true counts as a view, so callers should call
 * execute only when they will display the result.
 */
package com.ralvorio.home.usecases.incentivesv2takeover

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.earlypay.models.DepositAccountEnrollmentStatusDomainModel
import com.ralvorio.data.earlypay.models.EarlyPayState
import com.ralvorio.data.earlypay.models.IncentiveStatus
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import java.time.Instant
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.first

class ShouldShowEarlyPayEarlyPayIncentivesV2TakeoverUseCaseImpl(
    private val directDepositApiRepository: DirectDepositApiRepository,
    private val ddUpgradeConfigVars: DDUpgradeConfigVars,
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val clockProvider: ClockProvider,
) : ShouldShowEarlyPayIncentivesV2TakeoverUseCase {
    override suspend fun execute(): EarlyPayIncentivesV2TakeoverDto {
        // A disabled flag returns before any preference migration or network fetch, so
        // isEarlyPayEnrolled keeps its default of false.
        if (!ddUpgradeConfigVars.isIncentivesV2TakeoverEnabled) {
            return EarlyPayIncentivesV2TakeoverDto(shouldShow = false, incentiveAmount = null)
        }
        // An existing nonzero count is kept, and only a zero count becomes 1. The flag is then
        // deleted, so this migration runs at most once.
        if (sharedPrefsRepository.getBoolean(HAS_SEEN_TAKEOVER_KEY, false)) {
            // migrate the legacy seen flag into the view count
            val seenCount = sharedPrefsRepository.getInt(VIEW_COUNT_KEY, 0)
            if (seenCount == 0) {
                sharedPrefsRepository.putInt(VIEW_COUNT_KEY, 1)
            }
            sharedPrefsRepository.delete(HAS_SEEN_TAKEOVER_KEY)
        }

        // Once three views are recorded, the takeover stays hidden: a count of 3 returns false
        // here.
        if (sharedPrefsRepository.getInt(VIEW_COUNT_KEY, 0) >= 3)
            return EarlyPayIncentivesV2TakeoverDto(shouldShow = false, incentiveAmount = null)
        val lastSeenMillis = sharedPrefsRepository.getLong(LAST_SEEN_TIME_KEY, 0L)
        // A stored 0 means no showing has been recorded yet, so the cooldown is skipped.
        if (lastSeenMillis != 0L) {
            val now = ZonedDateTime.now(clockProvider.getClock())
            val lastSeenTime = Instant.ofEpochMilli(lastSeenMillis)
                .atZone(clockProvider.getClock().zone)
            // DAYS.between counts only whole days, so a gap of 6 days 23 hours gives 6 and still
            // hides the takeover. A stored time later than now, for example after the clock moved
            // back, also hides it.
            if (lastSeenTime.isAfter(now) || ChronoUnit.DAYS.between(lastSeenTime, now) < 7) {
                // don't show if it's been less than 7 days since it was last shown
                return EarlyPayIncentivesV2TakeoverDto(shouldShow = false, incentiveAmount = null)
            }
        }
        // A failed fetch yields null, which leads to a hidden result with isEnrolled false.
        val earlyPayState = getEarlyPayState()
        val isEnrolled =
            earlyPayState?.productStatus == DepositAccountEnrollmentStatusDomainModel.Enrolled

        if (earlyPayState != null) {
            val now = ZonedDateTime.now(clockProvider.getClock())
            // Only the first incentive awaiting qualification is considered, even if there are
            // several.
            val awaitingIncentive = earlyPayState.incentives
                .firstOrNull { it.status == IncentiveStatus.AwaitingQualification }

            // only consider showing the takeover if eligibility expires more than 45 days from now
            val eligibilityExpiration = awaitingIncentive?.expirationDate?.getOrNull()
            // For example, an expiration 45 days away counts as near and stays hidden, while 46
            // days away passes.
            val isEligibilityNear = eligibilityExpiration != null &&
                    (now.isAfter(eligibilityExpiration)
                            || now.isEqual(eligibilityExpiration)
                            || ChronoUnit.DAYS.between(now, eligibilityExpiration) <= 45)
            if (eligibilityExpiration != null && !isEligibilityNear) {
                // A missing amountCents gives shouldShow false, and this branch returns without
                // recording a view.
                val formattedIncentiveAmount = awaitingIncentive?.amountCents?.let { formatMoney(it) }
                val shouldShow = formattedIncentiveAmount != null
                if (shouldShow) {
                    // Each shown takeover uses one of the three views and restarts the seven-day
                    // cooldown.
                    sharedPrefsRepository.putInt(
                        VIEW_COUNT_KEY,
                        sharedPrefsRepository.getInt(VIEW_COUNT_KEY, 0) + 1
                    )
                    sharedPrefsRepository.putLong(LAST_SEEN_TIME_KEY, clockProvider.getClock().millis())
                }
                return EarlyPayIncentivesV2TakeoverDto(
                    shouldShow = shouldShow,
                    incentiveAmount = formattedIncentiveAmount,
                    isEarlyPayEnrolled = isEnrolled
                )
            }
            return EarlyPayIncentivesV2TakeoverDto(
                shouldShow = false,
                incentiveAmount = null,
                isEarlyPayEnrolled = isEnrolled
            )
        }
        // Reached only when the state is null, so isEnrolled is false here.
        return EarlyPayIncentivesV2TakeoverDto(shouldShow = false, incentiveAmount = null, isEarlyPayEnrolled = isEnrolled)
    }

    private suspend fun getEarlyPayState(): EarlyPayState? {
        // first skips emissions that are neither Success nor Failure and suspends until one
        // arrives.
        val earlyPayStateLoadable = directDepositApiRepository.observeDirectDepositStatus()
            .first { it is Result.Success || it is Result.Failure }
        return (earlyPayStateLoadable as? Result.Success<EarlyPayState>)?.data
    }

    /**
     * These keys persist across launches, so renaming one resets its stored count or timestamp.
     */
    companion object {
        private const val HAS_SEEN_TAKEOVER_KEY = "hasSeenIncentivesV2Takeover"
        private const val VIEW_COUNT_KEY = "incentivesV2TakeoverViewCount"
        private const val LAST_SEEN_TIME_KEY = "incentivesV2TakeoverLastShownTimestamp"
    }
}
