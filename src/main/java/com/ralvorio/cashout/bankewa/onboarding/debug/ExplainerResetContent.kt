/*
 * Shows an Explainer: Done switch bound to the caller's overrideState, enabled only while the
 * caller's explainerState toggle is on. Below it is a Reset explainer button that hands control to
 * the fragment.
 */
package com.ralvorio.cashout.bankewa.onboarding.debug

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

internal class ExplainerResetContent(
    private val fragment: BankedEWAOnboardingDebugFragment,
    private val overrideState: MutableState<DSToggleSwitch.State>,
    private val explainerState: MutableState<DSToggleSwitch.State>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column {
            val ds = DS

            // The enabled flag depends on a second toggle state owned by the caller. It is re-read
            // on each recomposition, so flipping that state elsewhere enables or disables this
            // row.
            fragment.toggleItem(
                ds = ds,
                data = rawData("Explainer: Done"),
                state = overrideState.value,
                onValueChanged = { overrideState.value = DSToggleSwitch.State(it) },
                enabled = explainerState.value.toggleState,
            )

            // The button state is fixed at true. Its click calls fragment.loadCashOutFlow through
            // a bound reference and changes neither state here.
            com.ralvorio.design_system.components.actions.button.Button(
                properties = DSButton.Properties(
                    label = rawData("Reset explainer")
                ),
                state = DSButton.State(true),
                onClick = fragment::loadCashOutFlow
            )
        }
    }
}
