/*
 * Renders the filter bottom sheet shown, with the ALL filter selected and an event handler that
 * ignores every event.
 */
package com.ralvorio.savingsv2.savingsactivity.compose

import androidx.compose.runtime.Composable
import com.ralvorio.savingsv2.savingsactivity.SavingsActivityFilterType

private object FilterBottomSheetPreview : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SavingsActivityFilterBottomSheet(
            showing = true,
            selectedFilter = SavingsActivityFilterType.ALL,
            onEvent = {},
        )
    }
}
