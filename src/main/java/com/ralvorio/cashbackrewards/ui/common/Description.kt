/*
 * Shows the given text as the description of a design-system header at large content size, with
 * the caller's modifier passed to the header unchanged.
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
internal fun Description(
    text: String,
    modifier: Modifier = Modifier
) {
    // Only the description is set on the content properties, and the text goes through rawData()
    // before the header receives it.
    DS.Header(
        properties = DSHeader.Properties(
            content = DSContent.Properties(
                size = DSContent.Size.Large,
                description = text.rawData(),
            )
        ),
        modifier = modifier
    )
}
