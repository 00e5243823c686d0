/*
 * Previews the completed Instant summary screen after a pull-forward cash-out of type CONTROL. The
 * provider emits one copied state, which the preview function receives through @PreviewParameter
 * and renders with SummaryScreen in the design-system theme.
 */
package com.ralvorio.cashout.redesign.summary.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.cashout.redesign.shared.TransferOutState
import com.ralvorio.datacashout.pullforward.models.PullForwardType
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

class SummaryScreenStandardPullForwardV1PreviewProvider : PreviewParameterProvider<TransferOutState> {

    /**
     * isPending is false, which sends ShowStatusMessages past the pending branches. For instant
     * transfers, the pull-forward flags then choose among the three completed-transfer messages.
     */
    override val values: Sequence<TransferOutState>
        get() =
            sequenceOf(
                previewTransferOutState.copy(
                    wasPullForwardCashout = true,
                    pullForwardType = PullForwardType.CONTROL,
                    transferSpeedSelection = LsFeeOption.Instant,
                    isPending = false,
                ),
            )
}

@Preview(name = "SummaryScreenStandardPullForwardV1", showBackground = true)
@Composable
fun SummaryScreenStandardPullForwardV1Preview(
    @PreviewParameter(SummaryScreenStandardPullForwardV1PreviewProvider::class)
    state: TransferOutState,
) {
    DS.DesignSystemTheme {
        // The callbacks are no-ops, so nothing reacts to taps in this preview.
        SummaryScreen(
            state = state,
            showAnimation = true,
            onContactSupportPress = {},
            onContinuePress = {},
            onTurnOnNotificationClick = {},
        )
    }
}
