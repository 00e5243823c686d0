/*
 * Builds the promo footer as a vertical stack of optional legal text, an optional secondary button
 * and, last, the primary button. Every interaction leaves through the single onEvent callback. A
 * link tap inside the legal HTML becomes a LinkClicked event carrying the link text and URL. A
 * primary tap passes the ButtonContext object itself, so the caller tells events apart by their
 * type. A null legal or secondary context simply drops that element.
 */
package com.ralvorio.marketplace.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvorio.core.design.util.htmlToStringData
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.marketplace.ui.MarketplacePromoInteractionEvent
import com.ralvorio.marketplace.ui.model.ButtonContext
import com.ralvorio.marketplace.ui.model.Legal

@Composable
internal fun PromoFooter(
    primaryButtonContext: ButtonContext,
    onEvent: (Any?) -> Unit,
    modifier: Modifier,
    legal: Legal?,
    secondaryButtonContext: ButtonContext?
) {
    // The lg gap is placed only between emitted children, so with both optional parts null the
    // primary button sits alone with no extra space.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(DS.spacing.stack.lg)
    ) {
        legal?.let {
            // htmlToStringData gets a link callback that wraps each tapped link's text and url
            // into LinkClicked before forwarding it.
            DS.ContentV2(
                properties = DSContentV2.Properties(
                    size = DSContentV2.Size.XS,
                    label = it.text.htmlToStringData(onLinkClick = { text, url ->
                        onEvent(MarketplacePromoInteractionEvent.LinkClicked(text, url))
                    })
                )
            )
        }
        secondaryButtonContext?.let {
            // The secondary button has no click action of its own.
            DS.Button(
                properties = DSButton.Properties(
                    label = it.text.rawData(),
                    hierarchy = DSButton.Hierarchy.Secondary
                ),
                state = DSButton.State(),
                modifier = Modifier.fillMaxWidth(),
                onClick = {}
            )
        }
        // The primary button is always drawn and always comes last, at full width like the
        // secondary one.
        DS.Button(
            properties = DSButton.Properties(label = primaryButtonContext.text.rawData()),
            state = DSButton.State(),
            modifier = Modifier.fillMaxWidth(),
            onClick = { onEvent(primaryButtonContext) }
        )
    }
}
