/*
 * Previews the completed Instant summary screen after a pull-forward cash-out of type
 * USE_NEXT_DAY_LIMIT, the counterpart of the CONTROL preview. One state moves from the provider
 * through @PreviewParameter into SummaryScreen under the design-system theme.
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

class SummaryScreenStandardPullForwardV2PreviewProvider : PreviewParameterProvider<TransferOutState> {

    /**
     * This differs from the V1 standard provider only in pullForwardType. isPending is set false
     * explicitly so that the pending message branches are skipped.
     */
    override val values: Sequence<TransferOutState>
        get() =
            sequenceOf(
                previewTransferOutState.copy(
                    wasPullForwardCashout = true,
                    pullForwardType = PullForwardType.USE_NEXT_DAY_LIMIT,
                    transferSpeedSelection = LsFeeOption.Instant,
                    isPending = false,
                ),
            )
}

@Preview(name = "SummaryScreenStandardPullForwardV2", showBackground = true)
@Composable
fun SummaryScreenStandardPullForwardV2Preview(
    @PreviewParameter(SummaryScreenStandardPullForwardV2PreviewProvider::class)
    state: TransferOutState,
) {
    DS.DesignSystemTheme {
        // showAnimation true adds the notification button under the messages.
        SummaryScreen(
            state = state,
            showAnimation = true,
            onContactSupportPress = {},
            onContinuePress = {},
            onTurnOnNotificationClick = {},
        )
    }
}
