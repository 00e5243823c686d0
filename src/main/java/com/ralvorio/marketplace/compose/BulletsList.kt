/*
 * Draws each promo bullet as a full-width row, with a large icon on a light grey background beside
 * the bullet's HTML text. Links in that text send LinkClicked to the caller's onEvent, so the
 * screen decides what a link tap does.
 */
package com.ralvorio.marketplace.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.core.design.util.htmlToStringData
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.theme.DS
import com.ralvorio.marketplace.ui.MarketplacePromoInteractionEvent
import com.ralvorio.marketplace.ui.model.Bullet

/**
 * Rows are emitted in list order with no lazy loading, so every bullet is composed at once. An
 * empty list draws nothing.
 */
@Composable
internal fun Bullets(
    bullets: List<Bullet>,
    onEvent: (Any?) -> Unit
) {
    for (bullet in bullets) {
        // Each row's vertical padding and the gap between icon and text come from the DS spacing
        // tokens.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = DS.spacing.vertical.contentPadding),
            horizontalArrangement = Arrangement.spacedBy(DS.spacing.horizontal.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon comes from bullet.imageData as given. Its size and background are the same
            // for every bullet.
            DS.Icon(properties =
                    DSIcon.Properties(
                        size = DSIcon.Size.Large,
                        background = DSIcon.Background.LightGrey,
                        icon = bullet.imageData
                    )
            )

            // A link click in the bullet text reaches onEvent as LinkClicked(link text, url):
            // htmlToStringData hands the handler the link's text first and its url second.
            val onLinkClick = remember(onEvent) {
                { text: String, url: String -> onEvent(MarketplacePromoInteractionEvent.LinkClicked(text, url)) }
            }

            // The HTML is converted again on each recomposition. The remembered link handler
            // changes only when onEvent does.
            DS.ContentV2(properties =
                    DSContentV2.Properties(
                        description = bullet.text.htmlToStringData(onLinkClick = onLinkClick)
                    )
            )
        }
    }
}
