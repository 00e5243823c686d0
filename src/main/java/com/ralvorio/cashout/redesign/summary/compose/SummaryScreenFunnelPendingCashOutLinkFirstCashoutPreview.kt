/*
 * Renders the summary screen in the IDE preview for a pending first cash-out with the cash-out
 * link on. It copies the shared preview state and overrides four of its fields. The provider
 * yields exactly one state, and Compose tooling feeds that state into the preview function's
 * parameter. The function then wraps SummaryScreen in the design-system theme.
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

class SummaryScreenFunnelPendingCashOutLinkFirstCashoutPreviewProvider : PreviewParameterProvider<TransferOutState> {

    override val values: Sequence<TransferOutState>
        get() =
            sequenceOf(
                previewTransferOutState.copy(
                    isPending = true,
                    isFirstCashOut = true,
                    transferSpeedSelection = LsFeeOption.Instant,
                    isCashOutLinkEnabled = true,
                ),
            )
}

@Preview(name = "SummaryScreenFunnelPendingCashOutLinkFirstCashout", showBackground = true)
@Composable
fun SummaryScreenFunnelPendingCashOutLinkFirstCashoutPreview(
    @PreviewParameter(SummaryScreenFunnelPendingCashOutLinkFirstCashoutPreviewProvider::class)
    state: TransferOutState,
) {
    DS.DesignSystemTheme {
        // Every callback is a no-op, so taps do nothing here. showNotificationOptIn is false, and
        // it reaches the transaction details as showHeader.
        SummaryScreen(
            state = state,
            showAnimation = true,
            onContactSupportPress = {},
            onContinuePress = {},
            onTurnOnNotificationClick = {},
            showNotificationOptIn = false,
        )
    }
}
