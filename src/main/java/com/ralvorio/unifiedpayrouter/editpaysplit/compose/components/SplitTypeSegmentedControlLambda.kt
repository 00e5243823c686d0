/*
 * Stacks three segmented controls in a centered column: percent selected, fixed amount selected,
 * and fixed amount disabled. Design-system item gaps separate them.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.theme.DS
import com.ralvorio.unifiedpayrouter.editpaysplit.SplitType

/**
 * Each callback ignores the chosen type, so tapping a segment never changes the selection shown.
 */
internal val SplitTypeSegmentedControlLambda: @Composable () -> Unit = {
  Column(
    modifier = Modifier,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    SplitTypeSegmentedControl(
    selectedType = SplitType.PERCENT,
    onTypeChange = remember { { _: Any? -> } },
    )
    Spacer(Modifier.height(DS.spacing.gap.item))

    SplitTypeSegmentedControl(
    selectedType = SplitType.FIXED_AMOUNT,
    onTypeChange = remember { { _: Any? -> } },
    )
    Spacer(Modifier.height(DS.spacing.gap.item))

    // Only this control sets enabled to false, showing the disabled look. The other two use the
    // parameter's default.
    SplitTypeSegmentedControl(
    selectedType = SplitType.FIXED_AMOUNT,
    onTypeChange = remember { { _: Any? -> } },
    enabled = false,
    )
  }
}
