/*
 * Holds an update status in a response model, with a static reader for a toggle-switch state.
 */
package com.ralvorio.data.kyc.models

import androidx.compose.runtime.MutableState
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch

data class DomainUpdateRalvorioAccountPersonalDetailsResponse(
    val status: DomainUpdateRalvorioAccountPersonalDetailsStatus
) { companion object {     @JvmStatic
/**
 * Returns the holder's current value.
 */
fun `BalanceShieldSettingScreenContent$lambda$5`(state: MutableState<DSToggleSwitch.State>): DSToggleSwitch.State = state.value
} }
