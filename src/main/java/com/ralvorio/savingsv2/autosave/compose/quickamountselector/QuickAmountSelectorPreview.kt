/*
 * Preview that renders QuickAmountSelector inside a themed surface. It uses three preset amounts,
 * sets the current selection index to 0 and passes a custom amount of 1200 cents. Amount
 * selections are ignored because onAmountSelect does nothing.
 */
package com.ralvorio.savingsv2.autosave.compose.quickamountselector

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.models.Cents
import com.ralvorio.design_system.components.containers.themedSurface

@Preview
@Composable
fun QuickAmountSelectorPreview() {
    themedSurface {
        QuickAmountSelector(
            model = QuickAmountModel(
                remoteQuickAmounts = listOf(
                    QuickAmount.Amount(Cents(500)),
                    QuickAmount.Amount(Cents(1000)),
                    QuickAmount.Amount(Cents(1500)),
                ),
                currentAmountSelectedIndex = 0,
                customAmount = QuickAmount.Edit(customAmount = Cents(1200)),
            ),
            onAmountSelect = {},
        )
    }
}
