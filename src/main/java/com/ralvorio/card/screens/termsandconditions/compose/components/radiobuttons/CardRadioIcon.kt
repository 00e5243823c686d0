/*
 * Draws a radio indicator in a 24-size box: an unselected state shows a ring in the bounds border
 * color. A selected state shows a disc filled and bordered in the selected input-control color,
 * with a small dot on top. SelectableRadioIcon picks the state, and the private helpers draw the
 * ring and the dot, both centered by the outer Box.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.radiobuttons

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.theme.DS

@Composable
internal fun SelectableRadioIcon(
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.size(DS.global.size.size24),
        contentAlignment = Alignment.Center
    ) {
        if (selected) {
            val color = DS.colors.border.inputControls.selected.enabled.resolve()
            // Fill and border use the same color, so the ring and its inside read as one solid
            // disc.
            RadioIconCircle(
                color = color,
                modifier = modifier.background(
                    color = color,
                    shape = CircleShape
                )
            )
            // Declared after the circle, so it draws on top of the disc; the Box centers it.
            RadioIconDot()
        } else {
            RadioIconCircle(
                color = DS.colors.border.bounds.resolve()
            )
        }
    }
}

@Composable
private fun RadioIconCircle(
    color: Color,
    modifier: Modifier = Modifier
) {
    // The 20-size ring leaves a margin inside the 24-size outer box, and its 2dp border is the
    // only drawing when no background is passed.
    Box(
        modifier = modifier
            .size(DS.global.size.size20)
            .border(
                width = 2.dp,
                color = color,
                shape = CircleShape
            )
    )
}

@Composable
private fun RadioIconDot() {
    // An 8-spacing dot filled with the primary surface color, so it stands out against the filled
    // selected disc.
    Box(
        modifier = Modifier
            .size(DS.global.spacing.space8)
            .background(DS.colors.surface.primary.resolve(), shape = CircleShape)

    )
}
