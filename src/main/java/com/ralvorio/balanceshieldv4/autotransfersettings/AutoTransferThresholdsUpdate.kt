/*
 * Reducer that writes new auto-transfer thresholds into a copy of the settings UI state.
 */
package com.ralvorio.balanceshieldv4.autotransfersettings

import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsUiState

class AutoTransferThresholdsUpdate(
    private val selectedThresholdInCents: Int,
    private val maxThresholdInCents: Int
) : (BashV4AutoTransferSettingsUiState) -> BashV4AutoTransferSettingsUiState {
    /**
     * Selected cents become a Float, e.g. 2500 gives 2500.0f; the max stays Int.
     */
    override fun invoke(currentState: BashV4AutoTransferSettingsUiState) =
        currentState.copy(
            balanceThreshold = selectedThresholdInCents.toFloat(),
            maxThresholdValue = maxThresholdInCents
        )
}
