package com.ralvorio.home.view.levelup.cards.cardactivationtile.compose

import com.ralvorio.home.view.levelup.LevelUpCardEvent
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.routing.RalvoRioCardDetails

@Preview
@Composable
internal fun ResumeActivationTilePreview() {
    // The tap only writes a debug log and ignores the event passed to it.
    val onActivateTap: (LevelUpCardEvent) -> Unit = { Log.d("ActivateCard", "Activate") }

    ResumeActivationTile(
        cardDetails = RalvoRioCardDetails(
            cardToken = "",
            cardLastFour = ""
        ),
        modelEventParameters = mapOf(),
        onInteraction = onActivateTap
    )
}
