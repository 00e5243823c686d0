package com.ralvorio.cashout.bankewa.onboarding.debug

import androidx.compose.runtime.Composer

internal class BankedEWAOnboardingDebugFragmentOnCreateView1(
    val fragment: BankedEWAOnboardingDebugFragment
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // This uses the same skip check as the screen lambda; otherwise it renders fragment.Screen
        // with changed flags of 0.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            fragment.Screen(0, composer)
        }
    }
}
