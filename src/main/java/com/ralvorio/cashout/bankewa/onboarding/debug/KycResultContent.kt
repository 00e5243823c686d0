/*
 * Draws two KYC result rows gated by the caller's explainerState, followed by a KYC result label.
 * Each row's value comes from overrideState, and each change is written back to it as a new
 * DSToggleSwitch.State.
 */
package com.ralvorio.cashout.bankewa.onboarding.debug

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

internal class KycResultContent(
    private val fragment: BankedEWAOnboardingDebugFragment,
    private val overrideState: MutableState<DSToggleSwitch.State>,
    private val explainerState: MutableState<DSToggleSwitch.State>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column {
            val ds = DS

            // The enabled flag is read from explainerState on every recomposition, so turning that
            // toggle on or off elsewhere enables or disables this row with no change here.
            fragment.toggleItem(
                ds = ds,
                data = rawData("Completed"),
                state = overrideState.value,
                onValueChanged = { overrideState.value = DSToggleSwitch.State(it) },
                enabled = explainerState.value.toggleState,
            )

            fragment.toggleItem(
                ds = ds,
                data = rawData("Blocked by domicile"),
                state = overrideState.value,
                onValueChanged = { overrideState.value = DSToggleSwitch.State(it) },
                enabled = explainerState.value.toggleState,
            )

            // Placed after the rows in the Column, so the label is drawn below them.
            com.ralvorio.design_system.components.shared.label.Label(
                properties = DSLabel.Properties(
                    stringData = rawData("KYC result"),
                ),
                modifier = Modifier.padding(ds.dimensions.spacing.x1)
            )
        }
    }
}
