/*
 * Previews the activation boost tile with a 5000-cent boost and the timer hint shown; any
 * interaction only writes a debug log under the DismissCard tag.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile.compose

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun ActivationBoostTilePreview() {
    ActivationBoostTile(
        boostAmountCents = 5000,
        showTimerHint = true,
        modelEventParameters = mapOf(),
        onInteraction = {
            Log.d("DismissCard", "dismiss card")
        }
    )
}
