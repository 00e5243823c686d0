/*
 * Renders CommuteToWorkLocationScreen in the Idle state with three no-op callbacks, so user
 * interactions do nothing.
 */
package com.ralvorio.workinfo.workaddress.compose

import androidx.compose.runtime.Composable
import com.ralvorio.workinfo.workaddress.CommuteToWorkLocationState

@Composable
fun CommuteToWorkLocationScreenContent() {
    CommuteToWorkLocationScreen(
        CommuteToWorkLocationState.Idle, {}, {}, {}
    )
}
