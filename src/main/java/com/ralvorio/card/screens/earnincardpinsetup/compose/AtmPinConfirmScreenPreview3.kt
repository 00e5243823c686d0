/*
 * Previews AtmPinConfirmScreen with showCloseButton true, while showSkipButton keeps its default,
 * unlike in AtmPinConfirmScreenPreview.
 */
package com.ralvorio.card.screens.earnincardpinsetup.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.earnincardpinsetup.PinInputState

@ThemePreviews
@Composable
fun AtmPinConfirmScreenPreview3() {
    val state =
        PinInputState(
            false,
            showCloseButton = true,
        )

    // Callbacks are empty lambdas.
    AtmPinConfirmScreen(state, {}, {}, {}, {})
}
