/*
 * Preview of the top bar at step 1 of 6, not instant, with a no-op exit handler.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun TopBarPreview() {
    topBar(
        stepCount = 6,
        currentStep = 1,
        instant = false,
        onExit = {}
    )
}
