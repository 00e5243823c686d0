/*
 * Previews AtmPinInputScreen with showSkipButton false, and with showCloseButton and
 * showSetPinTitle true.
 */
package com.ralvorio.card.screens.earnincardpinsetup.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.earnincardpinsetup.PinInputState

@ThemePreviews
@Composable
fun AtmPinInputScreenPreview2() {
    val state =
        PinInputState(
            false,
            showSkipButton = false,
            showCloseButton = true,
            showSetPinTitle = true,
        )

    // The five callbacks are no-ops, so preview interactions do nothing.
    AtmPinInputScreen(state, {}, {}, {}, {}, {})
}
