/*
 * Supplies the explainer screen's state and records a screen view when it is created. The three
 * texts come from config vars that are read once at construction. Only the close-button flag
 * depends on the assisted kycContext. The Factory lets the fragment pass that context at runtime,
 * while Dagger supplies the config vars and the tracker.
 */
package com.ralvorio.savings.jars.kyc.explainer

import androidx.lifecycle.ViewModel
import com.ralvorio.configvars.savings.SavingsConfigVars
import com.ralvorio.savings.jars.kyc.SavingsKycExplainerTracker
import com.ralvorio.savings.kyc.SavingsKycContext
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow

class SavingsKycExplainerViewModel @AssistedInject constructor(
    @Assisted internal val kycContext: SavingsKycContext,
    private val savingsConfigVars: SavingsConfigVars,
    internal val tracker: SavingsKycExplainerTracker,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(kycContext: SavingsKycContext): SavingsKycExplainerViewModel
    }

    /**
     * This class sets the state only at construction and never updates it, so config values that
     * change later are not shown.
     */
    val state: MutableStateFlow<SavingsKycExplainerState> =
        MutableStateFlow(
            SavingsKycExplainerState(
                label = savingsConfigVars.identificationExplainerLabel,
                description = savingsConfigVars.identificationExplainerDescription,
                cta = savingsConfigVars.identificationExplainerCta,
                // The intercept flow cannot be dismissed
                closeButtonVisible = kycContext != SavingsKycContext.KycIntercept,
            )
        )

    /**
     * This runs once per view model instance, so a configuration change that keeps the view model
     * does not log a second view. The funnel property carries the context's analyticsName.
     */
    init {
        trackScreenViewWithDefaults(
            trackingManager = tracker.trackingManager,
            screenName = "TY Upgrade CI Intro Page",
            properties = mapOf("funnel" to kycContext.analyticsName)
        )
    }
}
