/*
 * Renders the loaded promo: a header, a scrollable tile flow with the title, subtitle, body and
 * tertiary CTAs, a footer with buttons and legal text, and an optional disclosures sheet on top.
 * Child composables report clicks through one onEvent callback. Header, footer and standard-body
 * clicks first pass through promoEvent, which turns raw values into
 * MarketplacePromoInteractionEvent; tertiary CTAs and disclosure links build their events
 * directly. Nothing here holds state, so the sheet shows or hides only when a new Loaded arrives
 * with a different showDisclosures.
 */
package com.ralvorio.marketplace.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.marketplace.ui.MarketplacePromoInteractionEvent
import com.ralvorio.marketplace.ui.MarketplacePromoUiState
import com.ralvorio.marketplace.ui.model.ButtonContext
import com.ralvorio.marketplace.ui.model.MarketplacePromoContent
import com.ralvorio.data.marketplace.template.domain.models.components.PromoCTA

@Composable
fun PromoLoadedScreen(
    loaded: MarketplacePromoUiState.Loaded,
    onEvent: (MarketplacePromoInteractionEvent) -> Unit,
    modifier: Modifier
) {
    // The caller's modifier applies only to this outer Box, and every child starts from a fresh
    // Modifier, so size or padding passed in frames the whole screen, overlay included.
    Box(
        modifier = modifier
            .fillMaxSize()
    ) {
        // Horizontal and bottom padding both use the large spacing token, and the top is left
        // unpadded.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = DS.dimens.spacing.large)
                .padding(bottom = DS.dimens.spacing.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header clicks go through promoEvent with the promo title as label, so a null from
            // the close control becomes CloseRequested.
            PromoHeader(
                iconUrl = loaded.iconUrl,
                size = loaded.iconSize,
                onEvent = { onEvent(promoEvent(it, loaded.title)) }
            )

            // Content and footer are stacked layers in this Box. The footer is composed second, so
            // it is drawn on top of the scrollable content, pinned to its bottom centre rather
            // than placed below it.
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                Column {
                    // The scrollable part gets the unwrapped callback, because PromoContent
                    // applies promoEvent itself and tertiary CTAs already send finished events.
                    PromoScrollableContent(
                        loaded = loaded,
                        onEvent = onEvent
                    )
                }

                // CTAs
                PromoFooter(
                    primaryButtonContext = loaded.primaryButtonContext,
                    onEvent = { onEvent(promoEvent(it, loaded.title)) },
                    modifier = Modifier.align(Alignment.BottomCenter),
                    legal = loaded.legalText,
                    secondaryButtonContext = loaded.secondaryButtonContext,
                )
            }
        }

        // Disclosures bottom sheet overlay
        if (loaded.showDisclosures) {
            // Composed after the main Column inside the outer Box, the sheet draws over the whole
            // screen. Dismissal only emits DismissDisclosuresRequested, and its link clicks carry
            // Source.Disclosures.
            DisclosuresBottomSheet(
                onDismiss = { onEvent(MarketplacePromoInteractionEvent.DismissDisclosuresRequested) },
                modifier = Modifier,
                text = loaded.disclosuresContent,
                onLinkClick = { text, url ->
                    onEvent(
                        MarketplacePromoInteractionEvent.LinkClicked(
                            text, url, MarketplacePromoInteractionEvent.LinkClicked.Source.Disclosures
                        )
                    )
                }
            )
        }
    }
}



// The header and footer report raw clicks: null for close, the primary button's ButtonContext; the footer's and
// bullets' links come as LinkClicked(link text, url).
private fun promoEvent(raw: Any?, label: String): MarketplacePromoInteractionEvent = when (raw) {
    // The ButtonContext's content is ignored: with the title "Spring deals", any primary click
    // yields PrimaryCtaClicked("Spring deals"). Any other non-null value must already be a
    // MarketplacePromoInteractionEvent, such as LinkClicked, and the cast passes it through
    // unchanged.
    null -> MarketplacePromoInteractionEvent.CloseRequested
    is ButtonContext -> MarketplacePromoInteractionEvent.PrimaryCtaClicked(label)
    else -> raw as MarketplacePromoInteractionEvent
}

@Composable
private fun PromoContent(
    promoContent: MarketplacePromoContent,
    title: String,
    onEvent: (MarketplacePromoInteractionEvent) -> Unit,
) {
    // Only Standard content produces UI, and raw clicks from its bullets and informative actions
    // are mapped by promoEvent with the title passed in.
    when (promoContent) {
        is MarketplacePromoContent.Standard -> {
            PromoStandardContent(
                bullets = promoContent.bullets,
                informativeActions = promoContent.informativeAction,
                onEvent = { onEvent(promoEvent(it, title)) },
                modifier = Modifier
            )
        }

        is MarketplacePromoContent.Custom -> {
            // Custom content renders nothing here
        }
    }
}

@Composable
private fun PromoScrollableContent(
    loaded: MarketplacePromoUiState.Loaded,
    onEvent: (MarketplacePromoInteractionEvent) -> Unit
) {
    // A full-bleed tile flow in normal scroll mode holds the title, body and tertiary CTAs, so
    // they scroll together beneath the overlaid footer.
    DS.TileFlow(
        properties = DSTileFlow.Properties(
            contentScrollMode = DSTileFlow.ContentScrollMode.Normal(),
            type = DSTileFlow.Type.FullBleed
        ),
        content = {
            Column {
                // Title
                PromoTitleHeader(title = loaded.title)

                // Subtitle
                loaded.subtitle?.let { subtitle ->
                    PromoSubtitle(subtitle = subtitle)
                } ?: run {
                    // The run branch fires only when subtitle is null, because PromoSubtitle
                    // returns a non-null Unit. The large spacer keeps a gap before the body.
                    Spacer(modifier = Modifier.height(DS.dimens.spacing.large))
                }

                // Content based on type
                PromoContent(
                    promoContent = loaded.content,
                    title = loaded.title,
                    onEvent = onEvent
                )

                // CTAs
                if (loaded.tertiaryCtas.isNotEmpty()) {
                    // Skipped for an empty list, so its leading spacer is omitted too.
                    PromoCtaList(
                        ctas = loaded.tertiaryCtas,
                        onEvent = onEvent
                    )
                }
            }
        }
    )
}

@Composable
private fun PromoCtaList(
    ctas: List<PromoCTA>,
    onEvent: (MarketplacePromoInteractionEvent) -> Unit
) {
    Column {
        Spacer(modifier = Modifier.height(DS.dimens.spacing.small))
        // All CTAs share one non-wrapping Row, top-aligned and spaced by the small token.
        Row(
            horizontalArrangement = Arrangement.spacedBy(DS.dimens.spacing.small),
            verticalAlignment = Alignment.Top
        ) {
            // Each CTA becomes an extra-small secondary button labelled with cta.text. A click
            // sends TertiaryCtaClicked carrying the whole PromoCTA, not the promo title.
            ctas.forEach { cta ->
                DS.Button(
                    properties = DSButton.Properties(
                        label = rawData(cta.text),
                        size = DSButton.Size.XS,
                        hierarchy = DSButton.Hierarchy.Secondary
                    ),
                    state = DSButton.State(),
                    onClick = { onEvent(MarketplacePromoInteractionEvent.TertiaryCtaClicked(cta)) }
                )
            }
        }
    }
}
