/*
 * Builds the bottom sheet's text from config values once, at construction, and logs a screen-view
 * event as soon as the view model is created. The state flow is seeded with that text, and nothing
 * in this class writes to it again. Instances are obtained through the nested Factory interface.
 */
package com.ralvorio.savings.jars.kyc.bottomsheet

import androidx.lifecycle.ViewModel
import com.ralvorio.configvars.savings.SavingsConfigVars
import com.ralvorio.savings.jars.kyc.SavingsKycExplainerTracker
import com.ralvorio.savings.kyc.SavingsKycContext
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import kotlinx.coroutines.flow.MutableStateFlow

class SavingsKycBottomSheetViewModel(
    private val savingsConfigVars: SavingsConfigVars,
    internal val tracker: SavingsKycExplainerTracker
) : ViewModel() {

    /**
     * Property initializers run before the init block, so the state already exists when the screen
     * view is tracked.
     */
    val stateFlow = MutableStateFlow(savingsConfigVars.run {
        SavingsKycBottomSheetState(
            label = identificationBottomSheetLabel,
            description = identificationBottomSheetDescription,
            cta = identificationBottomSheetCta
        )
    })

    init {
        val additionalPayload = mapOf(
            "funnel" to SavingsKycContext.HomeScreenBottomSheet.analyticsName
        )
        tracker.trackingManager.trackScreenViewWithDefaults(
            "TY Upgrade CI Intro Page", additionalPayload
        )
    }

    interface Factory {
        fun create(): SavingsKycBottomSheetViewModel
    }
}
