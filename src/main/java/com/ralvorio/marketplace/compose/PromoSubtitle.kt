/*
 * Renders the subtitle's HTML text as a large design-system header.
 */
package com.ralvorio.marketplace.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvorio.core.design.util.htmlToStringData
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.theme.DS
import com.ralvorio.marketplace.ui.model.Subtitle

@Composable
internal fun PromoSubtitle(
    subtitle: Subtitle,
    modifier: Modifier = Modifier
) {
    // No link callback is given to htmlToStringData here, unlike the footer's legal text, so this
    // component reports no events.
    DS.Header(
        properties = DSHeader.Properties(
            content = DSContent.Properties(
                size = DSContent.Size.Large,
                label = subtitle.text.htmlToStringData()
            )
        ),
        modifier = modifier
    )
}
