/*
 * Draws a placeholder map panel: a full-width box 232 dp tall with medium rounded corners, filled
 * with the secondary background colour and holding a 32 dp location icon in its centre. Callers
 * can add their own modifier, and the fixed size settings follow it.
 */
package com.ralvorio.earnings.info.gps.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS

@Composable
fun MapSection(modifier: Modifier = Modifier) {
    // The clip comes before the background so the fill follows the rounded corners. If the order
    // were swapped, the colour would be painted with square corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(232.dp)
            .clip(RoundedCornerShape(DS.borderRadius.medium))
            .background(DS.colors.backgrounds.secondary.toColor()),
        contentAlignment = Alignment.Center
    ) {

        DS.Icon(
            DSIcon.Properties(icon = DSIcons.General.location),
            Modifier.size(32.dp)
        )
    }
}
