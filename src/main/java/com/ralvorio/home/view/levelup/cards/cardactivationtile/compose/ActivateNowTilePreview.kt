/*
 * Shows the activate-now tile in a Compose preview as a received party card, passing an empty
 * logger state map.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile.compose

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.routing.RalvoRioCardDetails

@Preview
@Composable
internal fun ActivateNowTilePreview() {
    // The tap handler ignores the card details it receives and only writes a debug log.
    val onActivateTap: (RalvoRioCardDetails) -> Unit = {
        Log.d("ActivateCard", "Activate now")
    }
    renderActivateNowTile(
        isReceivedPartyCard = true,
        ralvoRioCardDetails = RalvoRioCardDetails(
            cardNumber = "",
            cardExpirationDate = ""
        ),
        loggerState = mapOf(),
        onActivateTap = onActivateTap
    )
}
