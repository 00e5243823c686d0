/*
 * Computes the Welcome Back cashout override from onboarding prefs, config vars and the injected
 * clock. It returns the configured max amount only when the last activity is within the day
 * window, the cashout is unused, the home state is not excluded and the feature is enabled;
 * otherwise null.
 */
package com.ralvorio.home.usecases

import com.ralvorio.configvars.welcomeback.WelcomeBackConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.time.ClockProvider
import java.time.Instant

internal class GetWelcomeBackFunnelCashoutOverrideUseCaseImpl(
    private val onboardingSharedPrefs: OnboardingSharedPrefs,
    private val welcomeBackConfigVars: WelcomeBackConfigVars,
    private val clockProvider: ClockProvider,
) : GetWelcomeBackFunnelCashoutOverrideUseCase {

    @SuppressWarnings("MagicNumber")
    override fun getCashoutOverride(
        homeState: String?,
    ): Cents? {
        val lastActiveMillis = onboardingSharedPrefs.lastActiveEpochMillis
        val nowMillis = Instant.now(clockProvider.clock()).toEpochMilli()

        val hoursPerDay = 24
        val secondsPerMinute = 60
        // Converts the window from days to milliseconds; a 7-day window gives 7 × 24 × 60 × 60 ×
        // 1000 = 604,800,000.
        val maxInactiveDaysMillis = (
            welcomeBackConfigVars.welcomeBackFunnelCashoutWindowDays * hoursPerDay *
                secondsPerMinute * secondsPerMinute * mMillis
            ).toLong()

        // True only when a last-active time was recorded (above zero) and less than the window has
        // passed since then; an elapsed time exactly equal to the window yields false.
        val hasBeenInactiveLongEnough =
            lastActiveMillis > 0 && (nowMillis - lastActiveMillis) < maxInactiveDaysMillis

        val hasUsedCashout = onboardingSharedPrefs.isWelcomeBackCashoutUsed

        // States are matched by substring, so any name that contains one of these words is
        // blocked, and so is a null state.
        val isBlockedByExclusion = homeState == null ||
            homeState.contains("GoodToGo") ||
            homeState.contains("New") ||
            homeState.contains("NoEarningsButOtherwiseGood") ||
            homeState.contains("ActiveNegativeBalanceEarningsStillAvailableMaxAvailableOk") ||
            homeState.contains("UserDomicileRegionBlocked")

        /*
        * If all conditions are met, then return the floor amount
        * as the max available to allow the user to cashout.
        * */
        return if (hasBeenInactiveLongEnough && !isBlockedByExclusion && !hasUsedCashout &&
            welcomeBackConfigVars.isWelcomeBackFunnelCashoutEnabled
        ) {
            Cents(welcomeBackConfigVars.welcomeBackFunnelCashoutMaxAmountCents)
        } else {
            null
        }
    }

    companion object {
        private const val mMillis = 1000
    }
}
