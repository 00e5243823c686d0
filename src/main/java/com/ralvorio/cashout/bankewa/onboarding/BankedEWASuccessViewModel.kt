/*
 * Holds the onboarding tracker so it outlives configuration changes along with the view model.
 */
package com.ralvorio.cashout.bankewa.onboarding

import androidx.lifecycle.ViewModel

class BankedEWASuccessViewModel(
    bankedEWAOnboardingTracker: BankedEWAOnboardingTracker
) : ViewModel() {

    val tracker: BankedEWAOnboardingTracker = bankedEWAOnboardingTracker

}
