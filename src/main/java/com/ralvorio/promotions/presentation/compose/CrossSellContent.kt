/*
 * Renders a full-screen cross-sell promotion from a promotion's cross-sell layout attributes.
 * CrossSellContent first turns those attributes into a CrossSellUiState. It then lays out a column
 * with a close header and the title and subtitle text, followed by a bottom area where the image
 * and the action block overlap. The private composables hold no state of their own, and every user
 * interaction leaves only through the four callbacks passed in. HTML link taps forward just the
 * URL. The image is loaded with Coil through a loader created by CoilSvgImageLoader.
 */
package com.ralvorio.promotions.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ralvorio.core.design.util.htmlToStringData
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context as DSContext
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.global_state.IconColorOverride
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.toColorData
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.promotions.domain.models.LayoutAttributes
import com.ralvorio.promotions.domain.models.PromoAction
import com.ralvorio.promotions.domain.models.Promotion
import com.ralvorio.ui.util.images.CoilSvgImageLoader
import com.ralvorio.ui.util.toColor

/**
 * Entry point for the cross-sell screen. The caller must pass a promotion whose layoutAttributes
 * is a CrossSellLayoutAttributes. A null value throws IllegalArgumentException, and any other
 * subtype fails at the cast with a ClassCastException before anything is drawn.
 */
@Composable
fun CrossSellContent(
    promotion: Promotion<LayoutAttributes>,
    onCtaClick: () -> Unit,
    onCloseClick: () -> Unit,
    onBodyLinkTap: (String) -> Unit,
    onLegalLinkTap: (String) -> Unit,
) {
    LaunchedEffect(promotion.offerId) {
    }
    
    // Map Promotion to UI state
    val layoutAttributes = promotion.layoutAttributes as LayoutAttributes.CrossSellLayoutAttributes?
        ?: throw IllegalArgumentException("Promotion must have layoutAttributes for UI rendering")
    
    // The state is rebuilt on every recomposition. ctaUrl is set only when ctaAction is a
    // PromoAction.WebView and is null for any other action. The placeholder is fixed to null, the
    // illustration to the bottom-end corner and the legal text to the start edge.
    val uiState = CrossSellUiState(
        backgroundColor = layoutAttributes.backgroundColor.toColor(),
        title = layoutAttributes.title,
        titleColor = layoutAttributes.titleColor.toColor(),
        subtitle = layoutAttributes.subtitle,
        disclaimer = layoutAttributes.description,
        illustrationUrl = layoutAttributes.imageUrl,
        illustrationPlaceholder = null,
        illustrationAlignment = Alignment.BottomEnd,
        ctaAction = layoutAttributes.ctaLabel,
        ctaIcon = layoutAttributes.ctaIcon,
        legalText = layoutAttributes.legalText,
        ctaUrl = (layoutAttributes.ctaAction as? PromoAction.WebView)?.url,
        legalTextAlignment = Alignment.Start,
    )

    // Main content container
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(uiState.backgroundColor)
            .statusBarsPadding(),
    ) {
        // Header
        CrossSellPageHeader(onCloseClick = onCloseClick)

        // Content
        CrossSellBody(
            title = uiState.title,
            titleColor = uiState.titleColor,
            subtitle = uiState.subtitle,
            disclaimer = uiState.disclaimer,
            onBodyLinkTap = onBodyLinkTap,
        )

        // Image and actions fill the remaining height, both anchored to the bottom
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) {
            // The image is drawn first, so the action block composed after it in the same Box is
            // painted on top wherever they overlap. Both are anchored to the bottom centre of the
            // space left below the body.
            CrossSellImage(
                alignment = uiState.illustrationAlignment,
                imageUrl = uiState.illustrationUrl,
                placeholder = uiState.illustrationPlaceholder,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
            )
            // Only this block gets navigationBarsPadding, which keeps the button above the system
            // navigation bar. The image gets no such padding, so it can reach the bottom edge of
            // the screen.
            CrossSellActions(
                ctaLabel = uiState.ctaAction,
                legalText = uiState.legalText,
                ctaIcon = uiState.ctaIcon,
                legalTextAlignment = uiState.legalTextAlignment,
                onCtaClick = onCtaClick,
                onLegalLinkTap = onLegalLinkTap,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .navigationBarsPadding(),
            )
        }
    }
}

/**
 * Builds a page header whose only content is a medium tertiary close button on the end side. The
 * button calls onCloseClick directly.
 */
@Composable
private fun CrossSellPageHeader(onCloseClick: () -> Unit) {
    DS.PageHeader(
        properties = DSPageHeader.Properties(),
        endContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    size = DSButton.Size.Medium,
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        size = DSIcon.Size.Medium,
                        context = DSContext.Standalone,
                        icon = DSIcons.General.xClose,
                    ),
                    iconColorOverride = IconColorOverride.AssetColor,
                ),
                state = DSIconButton.State(),
                onClick = onCloseClick,
            )
        },
    )
}

/**
 * Shows the promotion title, then the subtitle with the disclaimer beneath it, all inset by the
 * large horizontal gap.
 */
@Composable
private fun CrossSellBody(
    title: String,
    titleColor: Color,
    subtitle: String,
    disclaimer: String,
    onBodyLinkTap: (String) -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = DS.spacing.gap.large),
    ) {
        // The title uses the large content size and the title colour from the layout attributes
        // instead of the default content colour.
        DS.ContentV2(
            modifier = Modifier.padding(top = DS.spacing.gap.extraLarge),
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                label = title.toStringData(),
                overrideContentColor = titleColor.toColorData(1f),
            ),
        )

        // The disclaimer is parsed as HTML. Link taps forward only the URL to onBodyLinkTap, and
        // the link text is dropped.
        DS.ContentV2(
            modifier = Modifier.padding(top = DS.spacing.gap.extraSmall),
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Heading1,
                label = subtitle.toStringData(),
                description = disclaimer.htmlToStringData(clickable = true, onLinkClick = { _, url -> onBodyLinkTap(url) }),
                fontType = FontType.Marketing,
            ),
        )
    }
}

/**
 * Renders the optional legal text above a full-width primary button, inside the padding applied to
 * the caller's modifier.
 */
@Composable
private fun CrossSellActions(
    ctaLabel: String,
    legalText: String?,
    ctaIcon: String?,
    legalTextAlignment: Alignment.Horizontal,
    onCtaClick: () -> Unit,
    onLegalLinkTap: (String) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = DS.spacing.gap.medium, vertical = DS.spacing.gap.large),
    ) {
        // With null legal text, only the button is shown. The legal text is parsed as HTML the
        // same way as the disclaimer, but its link URLs go to onLegalLinkTap.
        if (legalText != null) {
            // The Compose horizontal alignment is mapped to the label alignment. For example, the
            // Alignment.Start that CrossSellContent passes becomes Left.
            DS.ContentV2(
                modifier = Modifier.padding(bottom = DS.spacing.gap.small),
                properties = DSContentV2.Properties(
                    size = DSContentV2.Size.XS,
                    // Unknown alignments fall back to left
                    alignment = when (legalTextAlignment) {
                        Alignment.Start -> DSLabel.Alignment.Left
                        Alignment.CenterHorizontally -> DSLabel.Alignment.Center
                        Alignment.End -> DSLabel.Alignment.Right
                        else -> DSLabel.Alignment.Left
                    },
                    description = legalText.htmlToStringData(clickable = true, onLinkClick = { _, url -> onLegalLinkTap(url) }),
                ),
            )
        }

        // The icon name is looked up in DSIcons only when one is given. If there is no name, or
        // the lookup gives null, the button is drawn without a left icon.
        val icon = ctaIcon?.let { DSIcons.findIcon(it) }
        // The button is always enabled, and each tap calls onCtaClick with no arguments.
        DS.Button(
            modifier = Modifier.fillMaxWidth(),
            properties = DSButton.Properties(
                label = ctaLabel.toStringData(),
                size = DSButton.Size.Large,
                leftSlotIcon = icon?.let { DSIcon.Properties(icon = it) },
            ),
            state = DSButton.State(enabled = true),
            onClick = onCtaClick,
        )
    }
}

/**
 * Loads the illustration from imageUrl and places it in a box, using the given alignment for both
 * the box content and the image itself.
 */
@Composable
private fun CrossSellImage(
    alignment: Alignment,
    imageUrl: String?,
    placeholder: Int?,
    modifier: Modifier,
) {
    // The request is tied to the current Android context. A null imageUrl is passed through to
    // Coil unchanged.
    val requestBuilder = ImageRequest.Builder(LocalContext.current).data(imageUrl)
    // When a placeholder resource id is given, it is shown while the image loads and also when
    // loading fails. With null, neither is set.
    if (placeholder != null) {
        requestBuilder.placeholder(placeholder)
        requestBuilder.error(placeholder)
    }
    Box(
        modifier = modifier,
        contentAlignment = alignment,
    ) {
        // With ContentScale.Crop the image is scaled to cover the whole box while keeping its
        // aspect ratio. The alignment then decides which part stays visible: with BottomEnd, the
        // bottom-right part is kept and any overflow is cropped from the top and left.
        AsyncImage(
            model = requestBuilder.build(),
            contentDescription = null,
            imageLoader = CoilSvgImageLoader().create(LocalContext.current),
            modifier = Modifier.fillMaxSize(),
            alignment = alignment,
            contentScale = ContentScale.Crop,
        )
    }
}
