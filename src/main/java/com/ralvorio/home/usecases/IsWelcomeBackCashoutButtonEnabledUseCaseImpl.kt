/*
 * Decides whether the welcome-back cashout button shows: the stored welcome-back timestamp must be
 * positive and inside a configured window, the button must be unused, and the feature flag must be
 * on.
 */
package com.ralvorio.home.usecases

import com.ralvorio.configvars.welcomeback.WelcomeBackConfigVars
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs

internal class IsWelcomeBackCashoutButtonEnabledUseCaseImpl(
    private val onboardingSharedPrefs: OnboardingSharedPrefs,
    private val welcomeBackConfigVars: WelcomeBackConfigVars,
) : IsWelcomeBackCashoutButtonEnabledUseCase {
    override fun execute(): Boolean {
        val lastSeenAt = onboardingSharedPrefs.welcomeBackTimestampMillis()
        // Converts configured days to milliseconds; 2 days gives 2 × 86,400,000 = 172,800,000 ms.
        val visibleWindowMillis =
            (welcomeBackConfigVars.welcomeBackFunnelCashoutWindowDays * 24 * 60.0 * 60 * 1000).toLong()
        val withinWindow =
            lastSeenAt > 0 && System.currentTimeMillis() - lastSeenAt < visibleWindowMillis
        val cashoutButtonUsed = onboardingSharedPrefs.welcomeBackCashoutButtonUsed
        return withinWindow && !cashoutButtonUsed && welcomeBackConfigVars.isWelcomeBackFunnelCashoutEnabled
    }
}
