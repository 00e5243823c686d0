/*
 * Builds the KYC-unblocked success screen's state by copying the title, body and button text from
 * the config vars when the view model is created.
 */
package com.ralvorio.cashout.bankewa.onboarding.kyc.unblocked

import androidx.lifecycle.ViewModel
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingTracker
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars
import kotlinx.coroutines.flow.MutableStateFlow

class BankedEWAKycUnblockedViewModel(
    bankedEWAOnboardingTracker: BankedEWAOnboardingTracker,
    bankedEWAConfigVars: BankedEWAConfigVars,
) : ViewModel() {

    val onboardingTracker = bankedEWAOnboardingTracker

    val configVars = bankedEWAConfigVars

    /**
     * Values are read once, at construction, so a later config change shows only if something sets
     * a new value on this flow.
     */
    val uiState = MutableStateFlow(
        KycUnblockUiState(
            kycUnblockedSuccessTitle = bankedEWAConfigVars.kycUnblockedSuccessTitle,
            kycUnblockedSuccessBody = bankedEWAConfigVars.kycUnblockedSuccessBody,
            kycUnblockedSuccessCta = bankedEWAConfigVars.kycUnblockedSuccessCta,
        )
    )
}
