/*
 * Shows the card details sheet already open on a themed surface, with fixed raw title and subtitle
 * text, no test tags and a dismissal that does nothing.
 */
package com.ralvorio.card.screens.viewcarddetails.views.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.rawData

@Composable
private fun ViewCardDetailsBottomSheetSample() {
    themedSurface {
        ViewCardDetailsBottomSheet(
            state = DSSheet.State(showing = true),
            title = rawData("Card Settings"),
            subtitle = rawData("Manage your card settings"),
            onDismissed = {},
        )
    }
}
