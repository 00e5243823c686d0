/*
 * Previews the hang-tight summary screen after a pull-forward cash-out of type CONTROL. The
 * provider supplies a single copied state, and the preview function themes it and hands it to
 * SummaryScreen with no-op callbacks.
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

class SummaryScreenLsHangTightPullForwardV1PreviewProvider : PreviewParameterProvider<TransferOutState> {

    /**
     * Only wasPullForwardCashout and pullForwardType differ from the plain hang-tight provider.
     * ShowStatusMessages picks among its three hang-tight messages by the state's pull-forward
     * flags.
     */
    override val values: Sequence<TransferOutState>
        get() =
            sequenceOf(
                previewTransferOutState.copy(
                    isHangTightState = true,
                    isPending = true,
                    transferSpeedSelection = LsFeeOption.Instant,
                    wasPullForwardCashout = true,
                    pullForwardType = PullForwardType.CONTROL,
                ),
            )
}

@Preview(name = "SummaryScreenLsHangTightPullForwardV1", showBackground = true)
@Composable
fun SummaryScreenLsHangTightPullForwardV1Preview(
    @PreviewParameter(SummaryScreenLsHangTightPullForwardV1PreviewProvider::class)
    state: TransferOutState,
) {
    DS.DesignSystemTheme {
        SummaryScreen(
            state = state,
            showAnimation = true,
            onContactSupportPress = {},
            onContinuePress = {},
            onTurnOnNotificationClick = {},
        )
    }
}
