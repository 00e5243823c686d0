package com.ralvorio.home.view.levelup.cards.cardactivationtile.compose

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.routing.RalvoRioCardDetails

@Preview
@Composable
internal fun ResumeActivationTilePreview() {
    // The tap only writes a debug log and ignores the card details passed to it.
    val onActivateTap: (RalvoRioCardDetails) -> Unit = { Log.d("ActivateCard", "Activate") }

    ResumeActivationTile(
        ralvoRioCardDetails = RalvoRioCardDetails(
            cardNumber = "",
            cardExpirationDate = ""
        ),
        loggerState = mapOf(),
        onActivateTap = onActivateTap
    )
}
