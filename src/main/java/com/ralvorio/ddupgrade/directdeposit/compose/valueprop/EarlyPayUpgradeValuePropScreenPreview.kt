/*
 * Shows EarlyPayUpgradeValuePropScreen in the IDE preview, using a sample UpgradeFlowState and
 * no-op callbacks.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.valueprop

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.models.Cents
import com.ralvorio.ddupgrade.directdeposit.compose.states.UpgradeFlowState

@Composable
@Preview
fun EarlyPayUpgradeValuePropScreenPreview() {
    val state = UpgradeFlowState(
        maxTseAmount = Cents(50000),
        bankAccountNameAndEnding = "Chase *5678",
    )

    // Every callback is an empty lambda, so taps in the preview do nothing.
    EarlyPayUpgradeValuePropScreen(
        state = state,
        onPrimaryPress = {},
        onGoBack = {},
        onNavigateToUpgrade = {},
    )
}
