/*
 * Previews the summary screen for a pending Instant transfer without the cash-out link. One copied
 * state goes from the parameter provider into SummaryScreen under the design-system theme.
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

class SummaryScreenFunnelPendingPreviewProvider : PreviewParameterProvider<TransferOutState> {

    /**
     * isCashOutLinkEnabled stays false from the base state, so the pending cash-out-link branches
     * in the illustration and message choices are skipped.
     */
    override val values: Sequence<TransferOutState>
        get() =
            sequenceOf(
                previewTransferOutState.copy(
                    isPending = true,
                    isFirstCashOut = false,
                    transferSpeedSelection = LsFeeOption.Instant,
                ),
            )
}

@Preview(name = "SummaryScreenFunnelPending", showBackground = true)
@Composable
fun SummaryScreenFunnelPendingPreview(
    @PreviewParameter(SummaryScreenFunnelPendingPreviewProvider::class)
    state: TransferOutState,
) {
    DS.DesignSystemTheme {
        // showNotificationOptIn is left at its default of true, unlike the cash-out-link previews.
        // showAnimation true adds the notification button below the status messages.
        SummaryScreen(
            state = state,
            showAnimation = true,
            onContactSupportPress = {},
            onContinuePress = {},
            onTurnOnNotificationClick = {},
        )
    }
}
