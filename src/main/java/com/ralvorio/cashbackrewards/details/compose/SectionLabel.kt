/*
 * Renders a small, centered design-system text block used as a section label, with a small
 * vertical gap below it.
 */
package com.ralvorio.cashbackrewards.details.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Composable
fun SectionLabel(
    text: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first, so any padding it carries adds to the bottom
    // spacing. The text is tinted with secondaryColor at full opacity instead of the default
    // content color.
    DS.ContentV2(
        modifier = modifier.padding(bottom = DS.spacing.vertical.small),
        properties = DSContentV2.Properties(
            alignment = DSLabel.Alignment.Center,
            size = DSContentV2.Size.Small,
            description = rawData(text),
            overrideContentColor = colorDataRaw(secondaryColor, 1f),
        )
    )
}
