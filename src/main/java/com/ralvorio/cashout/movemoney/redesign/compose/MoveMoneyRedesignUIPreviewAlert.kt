/*
 * Previews the move-money screen with the sample alert, once for each option list supplied by
 * MoveMoneyPageStatePreviewParameter.
 */
package com.ralvorio.cashout.movemoney.redesign.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.ralvorio.cashout.movemoney.redesign.data.MoveMoneyOption
import com.ralvorio.design_system.preview.DevicePreview

@DevicePreview
@Composable
private fun MoveMoneyRedesignUIPreviewAlert(
    @PreviewParameter(MoveMoneyPageStatePreviewParameter::class)
    options: List<MoveMoneyOption>
) {
    PreviewContent {
        // copy replaces only the options, so the header and alert text come from
        // createSampleState. Both callbacks do nothing.
        MoveMoneyRedesignUI(
            state = createSampleState().copy(options = options),
            onBack = { },
            onOptionPress = { }
        )
    }
}
