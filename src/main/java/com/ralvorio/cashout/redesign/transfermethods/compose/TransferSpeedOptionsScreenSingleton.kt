package com.ralvorio.cashout.redesign.transfermethods.compose

import androidx.compose.runtime.Composable

/**
 * Shows the alert with both positional flags false and an update handler that does nothing.
 */
@Composable
fun TransferSpeedOptionsScreenSingleton() {
    TransferSpeedAlert(
        false,
        false,
        onUpdatePress = {},
    )
}
