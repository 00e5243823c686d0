/*
 * Previews AtmPinInputScreen with showCloseButton and showSetPinTitle true, leaving showSkipButton
 * at its default.
 */
package com.ralvorio.card.screens.earnincardpinsetup.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.earnincardpinsetup.PinInputState

@ThemePreviews
@Composable
fun AtmPinInputScreenPreview3() {
    val state =
        PinInputState(
            false,
            showCloseButton = true,
            showSetPinTitle = true,
        )

    // Callbacks are empty lambdas.
    AtmPinInputScreen(state, {}, {}, {}, {}, {})
}
