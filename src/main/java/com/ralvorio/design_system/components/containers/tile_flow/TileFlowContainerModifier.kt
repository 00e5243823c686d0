/*
 * Builds the outer modifier shared by both tile-flow layouts. It can add a primary background,
 * fills the available height, can add whole-column vertical scrolling, and adds top and bottom
 * card padding.
 */
package com.ralvorio.design_system.components.containers.tile_flow

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.utils.applyIf

internal fun containerModifier(
    fillHeight: Boolean,
    scrollState: ScrollState?,
    fillWidth: Boolean
): Modifier = Modifier.composed {
    // The background is passed to applyIf with !fillHeight as its flag, and the scroll is passed
    // with fillWidth. Callers put the transparency flag in the first slot and the "scroll the
    // whole column" flag in the third. So in practice, transparency governs the background and the
    // third argument governs scrolling. Padding comes after the scroll, so it scrolls with the
    // content.
    applyIf(
        Modifier.background(DS.colors.background.primary.toColor(), RectangleShape),
        !fillHeight
    )
        .fillMaxHeight()
        .applyIf(Modifier.verticalScroll(scrollState ?: rememberScrollState()), fillWidth)
        .padding(
            top = DS.spacing.card.comfort.standalone.second,
            bottom = DS.spacing.card.comfort.standalone.second
        )
}
