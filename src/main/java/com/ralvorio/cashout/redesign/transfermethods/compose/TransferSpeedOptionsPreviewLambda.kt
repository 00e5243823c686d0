/*
 * Preview wrapper that renders only the TransferSpeedOptions radio group inside a Box for a given
 * state, with no header or footer, and ignores option selection.
 */
package com.ralvorio.cashout.redesign.transfermethods.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import com.ralvorio.cashout.redesign.transfermethods.TransferSpeedOptionsState

private class TransferSpeedOptionsPreviewLambda(
    private val state: TransferSpeedOptionsState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box {
            TransferSpeedOptions(state = state, onTransferSpeedOptionSelect = { /* No-op preview */ })
        }
    }
}
