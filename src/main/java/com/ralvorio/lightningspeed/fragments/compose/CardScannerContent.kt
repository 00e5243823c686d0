/*
 * Shows ScreenContent with both of its callback arguments set to empty lambdas.
 */
package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.runtime.Composable

@Composable
fun CardScannerContent() {

    ScreenContent(
        {},
        {}
    )
}
