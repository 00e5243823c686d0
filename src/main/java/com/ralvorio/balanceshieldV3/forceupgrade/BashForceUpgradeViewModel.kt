/*
 * Copies three text values from configuration into a single UI state at construction and exposes
 * it as a read-only flow; no code here updates it later.
 */
package com.ralvorio.balanceshieldV3.forceupgrade

import androidx.lifecycle.ViewModel

import com.ralvorio.configvars.bash.BashConfigVars

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BashForceUpgradeViewModel(
    configVars: BashConfigVars
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        BashForceUpgradeUiState(
            title = configVars.coreBalanceShieldForceUpgradeTitle,
            description = configVars.coreBalanceShieldForceUpgradeDescription,
            primaryButtonLabel = configVars.coreBalanceShieldForceUpgradeCallToAction

        )
    )
    /**
     * Typed as StateFlow so collectors cannot replace the value.
     */
    val uiState: StateFlow<BashForceUpgradeUiState> = _uiState

}
