/*
 * Previews the hang-tight variant of the summary screen. The provider supplies one state with both
 * isHangTightState and isPending set, and SummaryScreen draws it inside the design-system theme.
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

class SummaryScreenLsHangTightPreviewProvider : PreviewParameterProvider<TransferOutState> {

    /**
     * Both flags are set together, and ShowIllustration and ShowStatusMessages test hang-tight
     * before pending. So when isInstantTransfer holds, this state gets the static image and the
     * hang-tight message rather than the pending animation and message.
     */
    override val values: Sequence<TransferOutState>
        get() =
            sequenceOf(
                previewTransferOutState.copy(
                    isHangTightState = true,
                    isPending = true,
                    transferSpeedSelection = LsFeeOption.Instant,
                ),
            )
}

@Preview(name = "SummaryScreenLsHangTight", showBackground = true)
@Composable
fun SummaryScreenLsHangTightPreview(
    @PreviewParameter(SummaryScreenLsHangTightPreviewProvider::class)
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
