/*
 * Draws one bullet row with a small icon, a small horizontal gap, then extra-small left-aligned
 * text in which each word from the given list is set in bold, all centred vertically in a Row.
 */
package com.ralvorio.bankconnection.bankexplainV2.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvorio.core.design.util.extensions.buildHighlightedWords
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.theme.DS

@Composable
fun SecondaryBulletItem(text: String, boldWords: List<String>, imageData: ImageData) = Row(
    verticalAlignment = Alignment.CenterVertically,
) {

    // The icon comes straight from the caller's image data, so this row does no icon lookup of its
    // own.
    DS.Icon(
        DSIcon.Properties(
            size = DSIcon.Size.Small, icon = imageData
        )
    )

    Spacer(Modifier.width(DS.spacing.gap.small))

    // The highlighted text goes in as the description, not the label, after conversion to
    // annotated data so it keeps the bold span style.
    DS.ContentV2(
        DSContentV2.Properties(
            size = DSContentV2.Size.XS,
            alignment = DSLabel.Alignment.Left,
            description = text.buildHighlightedWords(boldWords, SpanStyle(fontWeight = FontWeight.Bold)).annotatedData()
        )
    )
}
