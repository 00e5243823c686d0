/*
 * Renders a title string as a design-system header in the full-bleed context at the XXL content
 * size.
 */
package com.ralvorio.cashbackrewards.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Composable
internal fun Title(title: String, modifier: Modifier) {
    // The caller's modifier is applied to the header itself, and the plain string is wrapped by
    // rawData before it becomes the header label.
    DS.Header(
        properties = DSHeader.Properties(
            context = DSHeader.Context.FullBleed,
            content = DSContent.Properties(
                label = rawData(title),
                size = DSContent.Size.XXL,
            )
        ),
        modifier = modifier,
    )
}
