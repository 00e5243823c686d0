/*
 * Lays out the debug screen as a column with an "Override" switch row and a "Start onboarding"
 * navigation row. Clicking the switch writes new values into the state holders passed in from the
 * fragment's Screen, which makes composables that read those holders recompose.
 */
package com.ralvorio.cashout.bankewa.onboarding.debug

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * Declared as an extension so that toggleItem and navigationItem resolve against the receiver
 * fragment; fragment is passed again for the click handlers.
 */
@Composable
fun BankedEWAOnboardingDebugFragment.OnboardingScreen(
    fragment: BankedEWAOnboardingDebugFragment,
    firstToggleState: MutableState<DSToggleSwitch.State>,
    secondToggleState: MutableState<DSToggleSwitch.State>,
    thirdToggleState: MutableState<DSToggleSwitch.State>,
    overrideToggleState: MutableState<DSToggleSwitch.State>,
    extraToggleState: MutableState<DSToggleSwitch.State>,
) {
    Column(
        modifier = Modifier
    ) {
        // The switch shows overrideToggleState.value, which is read again on each recomposition.
        toggleItem(
            ds = DS,
            title = rawData("Override"),
            viewState = overrideToggleState.value,
            enabled = true,
            onClicked = remember(fragment, firstToggleState, secondToggleState, thirdToggleState, overrideToggleState) {
                { enabled: Boolean ->
                    firstToggleState.value = firstToggleState.value.copy(
                        enabled = if(enabled) true else firstToggleState.value.enabled
                    )
                    secondToggleState.value = secondToggleState.value.copy(
                        enabled = if(enabled) true else secondToggleState.value.enabled
                    )
                    thirdToggleState.value = thirdToggleState.value.copy(
                        enabled = if(enabled) true else thirdToggleState.value.enabled
                    )
                    overrideToggleState.value = overrideToggleState.value.copy(
                        enabled = enabled
                    )
                }
            },
        )
        // A method reference bound to this fragment instance, so each click calls startOnboarding
        // on it.
        navigationItem(
            ds = DS,
            title = rawData("Start onboarding"),
            onClick = fragment::startOnboarding,
        )
    }
}
