/*
 * Preview wrapper that renders the full TransferSpeedOptionsScreen for a given state with every
 * callback a no-op, so tapping options, links or buttons changes nothing.
 */
package com.ralvorio.cashout.redesign.transfermethods.compose

import androidx.compose.runtime.Composable
import com.ralvorio.cashout.redesign.transfermethods.TransferSpeedOptionsState

private class TransferSpeedOptionsScreenPreviewLambda(
    private val state: TransferSpeedOptionsState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TransferSpeedOptionsScreen(
            state = state,
            onTransferSpeedOptionSelect = {},
            onBackPress = {},
            onExitPress = {},
            onUpdatePress = {},
            onTermsPress = {},
            onContinuePress = {}
        )
    }
}
