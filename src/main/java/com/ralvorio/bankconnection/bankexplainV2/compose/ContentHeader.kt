/*
 * Draws a left-aligned, full-width heading from StringData, choosing marketing heading typography
 * or a large base label by isMarketing.
 */
package com.ralvorio.bankconnection.bankexplainV2.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

@Composable
fun ContentHeader(
    data: StringData,
    isMarketing: Boolean,
) {
    val modifier = Modifier.fillMaxWidth()
    // Horizontal padding is added after fillMaxWidth, so the label spans the width while its text
    // is inset by the screen content spacing.
    val finalModifier = modifier.padding(horizontal = DS.spacing.screen.content)

    // For example, isMarketing true gives Heading2 marketing type, while false gives the Large
    // base label.
    val typography = if (isMarketing) {
        DSLabel.Typography.Marketing.Heading(size = DSLabel.Typography.Marketing.Heading.Size.Heading2)
    } else {
        DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Large)
    }

    DS.Label(
        properties = DSLabel.Properties(
            typography = typography,
            alignment = DSLabel.Alignment.Left,
            stringData = data
        ),
        modifier = finalModifier,
    )
}
