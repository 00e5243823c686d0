/*
 * Previews the completed, non-pending summary screen for an Instant transfer, the simplest
 * variant. One copied state with isPending false goes from the provider into SummaryScreen inside
 * the design-system theme.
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

class SummaryScreenStandardPreviewProvider : PreviewParameterProvider<TransferOutState> {

    /**
     * With isPending false and no hang-tight flag, the completed-instant branches of
     * ShowIllustration and ShowStatusMessages apply when isInstantTransfer holds. The legal
     * section is also built only for instant transfers.
     */
    override val values: Sequence<TransferOutState>
        get() =
            sequenceOf(
                previewTransferOutState.copy(
                    transferSpeedSelection = LsFeeOption.Instant,
                    isPending = false,
                ),
            )
}

@Preview(name = "SummaryScreenStandard", showBackground = true)
@Composable
fun SummaryScreenStandardPreview(
    @PreviewParameter(SummaryScreenStandardPreviewProvider::class)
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
