/*
 * Renders the entries of allAmounts as a wrapping row of tabs and reports each tap as that entry's
 * index. Fixed amounts become AmountTab and the custom entry becomes EditTab. A tab is shown
 * selected when its index equals currentAmountSelectedIndex, so selection only moves if the caller
 * writes the reported index back into the model.
 */
package com.ralvorio.savingsv2.autosave.compose.quickamountselector

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.utils.applyIf
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode

@Composable
fun QuickAmountSelector(
    model: QuickAmountModel,
    onAmountSelect: (index: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween with zero main-axis spacing pushes the tabs out to the row edges, while
    // crossAxisSpacing adds a gap only between wrapped lines.
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        mainAxisSize = SizeMode.Expand,
        mainAxisAlignment = MainAxisAlignment.SpaceBetween,
        mainAxisSpacing = 0.dp,
        crossAxisSpacing = DS.spacing.gap.medium
    ) {
        // The index passed to onAmountSelect is the position in allAmounts, so the last index
        // selects the custom tab.
        model.allAmounts.forEachIndexed { index, quickAmount ->
            when (quickAmount) {
                is QuickAmount.Amount -> {
                    // This is true only when the custom tab, the last entry, is selected, and it
                    // then turns on the extra width modifier for every amount tab.
                    val lastItemIsSelected = model.currentAmountSelectedIndex == model.allAmounts.lastIndex
                    AmountTab(
                        modifier = Modifier
                            .applyIf(Modifier.fillMaxWidth(0.3f), lastItemIsSelected)
                            .fillMaxWidth(0.23f),
                        cents = quickAmount.amount,
                        onTabClick = { onAmountSelect(index) },
                        selected = index == model.currentAmountSelectedIndex
                    )
                }
                is QuickAmount.Edit -> {
                    EditTab(
                        cents = quickAmount.customAmount,
                        onTabClick = { onAmountSelect(index) },
                        selected = index == model.currentAmountSelectedIndex
                    )
                }
            }
        }
    }
}
