/*
 * Renders BashPromoTile with literal English strings instead of resources. Both click callbacks
 * are empty, so tapping the tile or its close button does nothing.
 */
package com.ralvorio.home.view.homecardview.templates.compose

import com.ralvorio.core.design.compose.previews.RalvorioPreview
import androidx.compose.runtime.Composable

@Composable
@RalvorioPreview
fun BashPromoTilePreview() {
    BashPromoTile(
        title = "Automatically protect yourself from overdraft fees",
        description = "With the money you worked for today",
        cta = "Turn on Balance Shield",
        onPromoCardClicked = {},
        onCloseClicked = {}
    )
}
