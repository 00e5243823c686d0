/*
 * Draws a placeholder for a slot: a full-width, 180dp-tall column with a rounded, bordered, tinted
 * background and two centred labels. The fill, the border and both label colours come from one hex
 * string parsed with toColorInt, and the fill uses it at 20% alpha.
 */
package com.ralvorio.design_system.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt

import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * Placeholder box marking a slot that is meant to be swapped for a local component.
 */
@Composable
fun SlotBox() {
    // clip comes before background, so the RectangleShape fill is cut to the 8dp corners; the
    // border uses the same shape so that its outline matches.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(180.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color("#9747FF".toColorInt()).copy(alpha = 0.2f), RectangleShape)
            .border(2.dp, Color("#9747FF".toColorInt()), RoundedCornerShape(8.dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // colorDataRaw keeps a colour's own alpha when it is below 1; a "#RRGGBB" string parses to
        // an opaque colour, so the alpha passed here, 1f, is used.
        DS.Label(
            DSLabel.Properties(
                "This is a slot".rawData(),
                DSLabel.Typography.Base.Label(
                    DSLabel.Typography.Base.Label.Size.Large
                ),
                colorDataRaw(Color("#9747FF".toColorInt()), 1f)
            )
        )
        // Column stacks this under the first label, in the smaller Text style and the same colour.
        DS.Label(
            DSLabel.Properties(
                "Swap me for local component".rawData(),
                DSLabel.Typography.Base.Text(
                    DSLabel.Typography.Base.Text.Size.Small
                ),
                colorDataRaw(Color("#9747FF".toColorInt()), 1f)
            )
        )
    }
}
