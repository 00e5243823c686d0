/*
 * Renders a promo title as a full-bleed design-system header whose content is extra-large text,
 * with the title converted from HTML into the label's string data.
 */
@file:JvmName("PromoTitleKt")

package com.ralvorio.marketplace.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.core.design.util.htmlToStringData
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.theme.DS

/**
 * The caller's modifier goes to the header unchanged, and the HTML conversion runs again on every
 * recomposition of this function.
 */
@Composable
internal fun PromoTitleHeader(
    title: String,
    modifier: Modifier = Modifier,
) {
    // No slots or icons; the header adds no content padding of its own.
    DS.Header(
        properties =
            DSHeader.Properties(
                context = DSHeader.Context.FullBleed,
                content =
                    DSContent.Properties(
                        size = DSContent.Size.XXL,
                        label = title.htmlToStringData(),
                    ),
                leftSlot = null,
                leftIcon = null,
                includeContentPadding = false,
            ),
        modifier = modifier,
    )
}
