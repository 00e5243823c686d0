/*
 * Previews the pending summary screen after a pull-forward cash-out of type USE_NEXT_DAY_LIMIT,
 * mirroring the V1 pending preview. The provider's single state passes through @PreviewParameter
 * into SummaryScreen, wrapped in the design-system theme.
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

class SummaryScreenLsPendingPullForwardV2PreviewProvider : PreviewParameterProvider<TransferOutState> {

    /**
     * Only pullForwardType differs from the V1 pending provider, so the two previews isolate the
     * effect of the pull-forward type on the pending message.
     */
    override val values: Sequence<TransferOutState>
        get() =
            sequenceOf(
                previewTransferOutState.copy(
                    isPending = true,
                    transferSpeedSelection = LsFeeOption.Instant,
                    wasPullForwardCashout = true,
                    pullForwardType = PullForwardType.USE_NEXT_DAY_LIMIT,
                    isFirstCashOut = false,
                ),
            )
}

@Preview(name = "SummaryScreenLsPendingPullForwardV2", showBackground = true)
@Composable
fun SummaryScreenLsPendingPullForwardV2Preview(
    @PreviewParameter(SummaryScreenLsPendingPullForwardV2PreviewProvider::class)
    state: TransferOutState,
) {
    DS.DesignSystemTheme {
        // All three callbacks are empty lambdas.
        SummaryScreen(
            state = state,
            showAnimation = true,
            onContactSupportPress = {},
            onContinuePress = {},
            onTurnOnNotificationClick = {},
        )
    }
}
