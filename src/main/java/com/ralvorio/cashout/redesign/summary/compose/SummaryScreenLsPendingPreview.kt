/*
 * Previews the pending summary screen for an Instant transfer with neither hang-tight nor the
 * cash-out link set. One copied state passes from the provider into SummaryScreen under the
 * design-system theme.
 */
package com.ralvorio.cashout.redesign.summary.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.cashout.redesign.shared.TransferOutState
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

class SummaryScreenLsPendingPreviewProvider : PreviewParameterProvider<TransferOutState> {

    /**
     * These are the same overrides as the funnel pending provider, in a different order. The
     * arguments are named, so the order does not matter and both previews render the same state.
     */
    override val values: Sequence<TransferOutState>
        get() =
            sequenceOf(
                previewTransferOutState.copy(
                    isPending = true,
                    transferSpeedSelection = LsFeeOption.Instant,
                    isFirstCashOut = false,
                ),
            )
}

@Preview(name = "SummaryScreenLsPending", showBackground = true)
@Composable
fun SummaryScreenLsPendingPreview(
    @PreviewParameter(SummaryScreenLsPendingPreviewProvider::class)
    state: TransferOutState,
) {
    DS.DesignSystemTheme {
        // showNotificationOptIn keeps its default of true here.
        SummaryScreen(
            state = state,
            showAnimation = true,
            onContactSupportPress = {},
            onContinuePress = {},
            onTurnOnNotificationClick = {},
        )
    }
}
