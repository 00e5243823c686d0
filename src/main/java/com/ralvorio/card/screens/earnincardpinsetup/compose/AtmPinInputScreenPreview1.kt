/*
 * Previews AtmPinInputScreen with default state apart from the first positional argument.
 */
package com.ralvorio.card.screens.earnincardpinsetup.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.earnincardpinsetup.PinInputState

@ThemePreviews
@Composable
fun AtmPinInputScreenPreview1() {
    val state =
        PinInputState(
            false,
        )

    // All five callbacks are empty lambdas.
    AtmPinInputScreen(state, {}, {}, {}, {}, {})
}
