/*
 * Previews AtmPinConfirmScreen with only the first positional argument set, so the other state
 * fields keep their defaults.
 */
package com.ralvorio.card.screens.earnincardpinsetup.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.earnincardpinsetup.PinInputState

@ThemePreviews
@Composable
fun AtmPinConfirmScreenPreview2() {
    val state =
        PinInputState(
            false,
        )

    AtmPinConfirmScreen(state, {}, {}, {}, {})
}
