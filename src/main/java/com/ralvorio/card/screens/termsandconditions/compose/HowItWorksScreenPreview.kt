/*
 * Shows HowItWorksScreen with sample amounts and a bank name, with showPayButton true so the pay
 * button appears, and callbacks that do nothing.
 */
package com.ralvorio.card.screens.termsandconditions.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true)
private fun HowItWorksScreenPreview() {
    HowItWorksScreen(
        cardPayPeriodMax = "$1,500",
        bankName = "Chase",
        showPayButton = true,
        cardPayPeriodMin = "$10",
        onBackClick = {},
        onPayClick = {},
    )
}
