/*
 * Renders CustomAmountBottomSheet inside themedSurface for tooling previews, with dismiss and
 * amount callbacks that do nothing.
 */
package com.ralvorio.savingsv2.autosave.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.savingsv2.autosave.compose.quickamountselector.QuickAmountModel

@Preview
@Composable
fun CustomAmountBottomSheet_Preview(model: QuickAmountModel) {
    themedSurface {
        CustomAmountBottomSheet(model, onDismiss = {}, onAmountSelect = {})
    }
}
