/*
 * Previews the hang-tight summary screen after a pull-forward cash-out of type USE_NEXT_DAY_LIMIT,
 * otherwise matching the V1 hang-tight preview. A single state flows from the provider through
 * @PreviewParameter into SummaryScreen under the design-system theme.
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

class SummaryScreenLsHangTightPullForwardV2PreviewProvider : PreviewParameterProvider<TransferOutState> {

    /**
     * The pull-forward type is the only field that differs from the V1 provider. Comparing the two
     * previews therefore shows how the hang-tight message changes with the state's pull-forward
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
                    pullForwardType = PullForwardType.USE_NEXT_DAY_LIMIT,
                ),
            )
}

@Preview(name = "SummaryScreenLsHangTightPullForwardV2", showBackground = true)
@Composable
fun SummaryScreenLsHangTightPullForwardV2Preview(
    @PreviewParameter(SummaryScreenLsHangTightPullForwardV2PreviewProvider::class)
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
