/*
 * Draws a fixed debug list of DDA creation rows, each passed enabled = false. Only the first row
 * reflects the caller-owned overrideState. The second row gets a constant state, and each
 * remaining row reads a toggle state of its own.
 */
package com.ralvorio.cashout.bankewa.onboarding.debug

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch
import com.ralvorio.design_system.components.input.toggle_switch.rememberToggleState
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

internal class DdaCreationContent(
    private val fragment: BankedEWAOnboardingDebugFragment,
    private val overrideState: MutableState<DSToggleSwitch.State>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column {
            val ds = DS

            // Mirrors the caller's overrideState, so a change to that state made elsewhere changes
            // what this row shows. Its onClicked wraps the new Boolean in a fresh
            // DSToggleSwitch.State.
            fragment.toggleItem(
                ds = ds,
                title = rawData("DDA creation: Done"),
                viewState = overrideState.value,
                onClicked = { overrideState.value = DSToggleSwitch.State(it) },
                enabled = false
            )

            // Gets DSToggleSwitch.State(true) on every composition and has an empty onClicked, so
            // it always shows the on value.
            fragment.toggleItem(
                ds = ds,
                title = rawData("Response: Account created (200)"),
                viewState = DSToggleSwitch.State(true),
                onClicked = {},
                enabled = false
            )

            // Each row takes the value from its own rememberToggleState() call. Its onClicked
            // is empty, so nothing here ever updates it.
            fragment.toggleItem(
                ds = ds,
                title = rawData("Response: Bad request (400)"),
                viewState = ds.rememberToggleState().value,
                onClicked = {},
                enabled = false
            )

            fragment.toggleItem(
                ds = ds,
                title = rawData("Response: Forbidden (403)"),
                viewState = ds.rememberToggleState().value,
                onClicked = {},
                enabled = false
            )

            fragment.toggleItem(
                ds = ds,
                title = rawData("Response: Server error (500)"),
                viewState = ds.rememberToggleState().value,
                onClicked = {},
                enabled = false
            )

            fragment.toggleItem(
                ds = ds,
                title = rawData("DDA verified"),
                viewState = ds.rememberToggleState().value,
                onClicked = {},
                enabled = false
            )
        }
    }
}
