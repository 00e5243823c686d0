/*
 * Renders the intro screen with empty close and continue handlers so it can be viewed on its own.
 */
package com.ralvorio.kyc.compose

import androidx.compose.runtime.Composable

internal val KycIntroScreenPreview = @Composable {
    KycIntroScreen(
        onClosePress = {},
        onContinuePress = {}
    )
}
