/*
 * Draws one bullet item: a dot icon followed by text whose size the caller picks. TermsBulletpoint
 * lays out the row and hands the label to BulletpointText, which wraps it in the design-system
 * content component.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

@Composable
fun TermsBulletpoint(label: StringData, contentSize: DSContentV2.Size) {

    // Top alignment keeps the dot level with the first line when the text wraps onto several
    // lines.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {

        DS.Icon(
            DSIcon.Properties(icon = DSIcons.Shapes.dot)
        )
        // Start padding taken from the theme's horizontal gap separates the text from the dot.
        BulletpointText(
            label,
            Modifier.padding(start = DS.spacing.horizontal.gap),
            contentSize
        )
    }
}

@Composable
fun BulletpointText(
    label: StringData, modifier: Modifier, contentSize: DSContentV2.Size
) {
    // The label goes into the description slot, left-aligned, with no label set.
    DS.ContentV2(
        properties = DSContentV2.Properties(
            size = contentSize,
            alignment = DSLabel.Alignment.Left,
            description = label
        ), modifier
    )
}
