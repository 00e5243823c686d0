/*
 * Previews the selector with default state: a $2.99 early pay fee, both options, nothing selected,
 * and no disclaimer.
 */
package com.ralvorio.core.design.widgets.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview

@Composable
private fun AutoTransferFeeSelectorPreview() {
    val state = AutoTransferFeeSelectorState()
    AutoTransferFeeSelector(
        onOptionSelect = { },
        state = state
    )
}
