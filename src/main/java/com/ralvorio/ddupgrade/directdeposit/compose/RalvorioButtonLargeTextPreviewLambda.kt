/*
 * Stacks three full-width RalvorioButtonLargeText buttons in a horizontally centred column, each
 * with its own label and an empty click handler.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object RalvorioButtonLargeTextPreviewLambda {
    @Composable
    fun invoke() {
        // With fillMaxWidth on the column and on each button, every button spans the width minus 2
        // dp padding per side, and spacedBy leaves 2 dp between buttons.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(2.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only the text differs between the three calls, and this Disabled one passes no other
            // parameter, so its state comes from RalvorioButtonLargeText's defaults.
            RalvorioButtonLargeText(
                modifier = Modifier.fillMaxWidth(),
                text = "Disabled",
                onClick = {},
            )

            RalvorioButtonLargeText(
                modifier = Modifier.fillMaxWidth(),
                text = "Continue",
                onClick = {},
            )

            RalvorioButtonLargeText(
                modifier = Modifier.fillMaxWidth(),
                text = "Settings",
                onClick = {},
            )
        }
    }
}
