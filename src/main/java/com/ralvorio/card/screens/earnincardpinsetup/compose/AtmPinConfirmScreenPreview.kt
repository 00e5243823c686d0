/*
 * Previews AtmPinConfirmScreen with showSkipButton false and showCloseButton true.
 */
package com.ralvorio.card.screens.earnincardpinsetup.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.earnincardpinsetup.PinInputState

@ThemePreviews
@Composable
fun AtmPinConfirmScreenPreview() {
    val state =
        PinInputState(
            false,
            showSkipButton = false,
            showCloseButton = true,
        )

    // All four callbacks are empty lambdas, so interactions do nothing.
    AtmPinConfirmScreen(state, {}, {}, {}, {})
}
