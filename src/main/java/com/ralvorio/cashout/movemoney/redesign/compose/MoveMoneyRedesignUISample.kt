/*
 * Shows the sample move-money screen with no alert and no back button.
 */
package com.ralvorio.cashout.movemoney.redesign.compose

import androidx.compose.runtime.Composable

@Composable
fun MoveMoneyRedesignUISample() {
    PreviewContent {
        // Passing null for onBack hides the header's back arrow.
        MoveMoneyRedesignUI(
            state = createSampleState().copy(alertText = null),
            onBack = null,
            onOptionPress = { }
        )
    }
}
