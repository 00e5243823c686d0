/*
 * Previews the summary screen for a pending cash-out with the cash-out link on, for a repeat user
 * whose isFirstCashOut is false. The single state from the provider is bound through
 * @PreviewParameter and drawn inside the design-system theme.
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

class SummaryScreenFunnelPendingCashOutLinkPreviewProvider : PreviewParameterProvider<TransferOutState> {

    /**
     * isPending and isCashOutLinkEnabled are both true, so ShowIllustration and ShowStatusMessages
     * take their first, cash-out-link branches whatever the transfer speed.
     */
    override val values: Sequence<TransferOutState>
        get() =
            sequenceOf(
                previewTransferOutState.copy(
                    isPending = true,
                    isFirstCashOut = false,
                    transferSpeedSelection = LsFeeOption.Instant,
                    isCashOutLinkEnabled = true,
                ),
            )
}

@Preview(name = "SummaryScreenFunnelPendingCashOutLink", showBackground = true)
@Composable
fun SummaryScreenFunnelPendingCashOutLinkPreview(
    @PreviewParameter(SummaryScreenFunnelPendingCashOutLinkPreviewProvider::class)
    state: TransferOutState,
) {
    DS.DesignSystemTheme {
        // showAnimation is true, which makes the notification button appear under the status
        // messages.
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
