/*
 * Holds the cash-out explainer screen state in one state flow seeded from two config sources, and
 * afterwards changes only whether the disclosures sheet is shown. Each visibility change first
 * records an analytics interaction, then updates the state inside the view model's scope.
 */
package com.ralvorio.onboarding.signupmotivator.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.cashout.CashOutPropValueConfigVars
import com.ralvorio.configvars.cashout.TiplessCashOutConfigVars
import com.ralvorio.data.onboarding.onboardingprogress.OnboardingProgressRepository
import com.ralvorio.onboarding.signupmotivator.CashOutPropValueViewState
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CashOutPropValueViewModel (
    val cashOutConfigVars: CashOutPropValueConfigVars,
    val trackingManager: TrackingManager,
    val tiplessCashOutConfigVars: TiplessCashOutConfigVars,
    val onboardingProgressRepository: OnboardingProgressRepository
) : ViewModel() {
    /**
     * The config values are read once, when the view model is built, so later config changes never
     * reach this initial state.
     */
    private val viewState = MutableStateFlow(
        CashOutPropValueViewState(
            cashOutConfigVars.explainerViewDisclosuresBottomSheetTitle,
            false,
            cashOutConfigVars.explainerViewDisclosuresBottomSheetDescription,
            true,
            tiplessCashOutConfigVars.onboardingFeesTitleCopy,
            tiplessCashOutConfigVars.onboardingFeesDescriptionCopy
        )
    )

    /**
     * Refers to the same flow object as viewState, so collectors see every update made below.
     */
    val viewStateFlow = viewState

    fun showViewDisclosuresBottomSheet(visible: Boolean) {
        // Tracking runs on every call with the same two labels, whether the sheet is being shown
        // or hidden.
        trackingManager.trackElementInteractionWithDefaults(
            "view disclosures",
            "Cashout Explainer"
        )

        viewModelScope.launch {
            // The update is applied atomically and the copy keeps every other field, so only the
            // sheet visibility changes.
            viewState.update { viewState ->
                viewState.copy(
                    showViewDisclosuresSheet = visible
                )
            }
        }
    }

    companion object
}
