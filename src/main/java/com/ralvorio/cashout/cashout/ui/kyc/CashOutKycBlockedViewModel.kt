/*
 * Builds the screen state once from the config vars and exposes it read-only.
 */
package com.ralvorio.cashout.cashout.ui.kyc

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CashOutKycBlockedViewModel(private val cashOutKycBlockedConfigVars: CashOutKycBlockedConfigVars) : ViewModel() {

    private fun initializeInitialUiState(): CashOutKycBlockedScreenState {
        return CashOutKycBlockedScreenState(
            titleText = cashOutKycBlockedConfigVars.cashOutBlockedByKycScreenTitleText,
            bodyText = cashOutKycBlockedConfigVars.cashOutBlockedByKycScreenBodyText,
            primaryButtonText = cashOutKycBlockedConfigVars.cashOutBlockedByKycScreenPrimaryButtonText,
        )
    }

    /**
     * The underlying MutableStateFlow is never updated, so later config changes do not reach an
     * existing view model.
     */
    val uiState = MutableStateFlow(initializeInitialUiState()).asStateFlow()

    /**
     * Lets the injector create instances for the fragment's viewModels factory.
     */
    interface Factory {
        fun create(): CashOutKycBlockedViewModel
    }
}
