package com.landemex.features.cashouttip.flow

import com.ralvorio.datacashout.notipdefaults.NoTipDefaultsV2State

// Sets noTipDefaultsState from the no-tip-defaults V2 use cases.
internal suspend fun CashOutFlowViewModel.setShouldShowNoTipDefaultsV2() {
    // Evaluation short-circuits, so isNoTipDefaultsV2Enabled runs only when the states variant is
    // off, and the config is checked only after that.
    noTipDefaultsState = when {
        // The selected-states variant takes precedence
        this.isNoTipDefaultsV2ForSelectedStatesEnabledUseCase.execute() -> NoTipDefaultsV2State.NO_TIP_DEFAULTS_V2_FOR_SELECTED_STATES
        // Plain V2 needs both the use case and the config to be enabled
        this.isNoTipDefaultsV2EnabledUseCase.execute() && noTipDefaultsV2ConfigVars.enabled -> NoTipDefaultsV2State.NO_TIP_DEFAULTS_V2
        else -> NoTipDefaultsV2State.DISABLED
    }
}
