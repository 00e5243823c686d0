/*
 * Renders an explanation screen about optional tips: a hero image, an optional headline and a
 * subtitle with bullet lines, above a footer with one primary button. WhyTipExplanationView reads
 * a WhyTipState and places a tile flow inside WhyTipExplanationContainer, which supplies the
 * theme, the surface shape and an optional close header. The tile flow's body is
 * WhyTipExplanationContent, which receives plain values from the state. Two separate full-bleed
 * flags are in play: the view's withFullBleed parameter and the state's withFullBleed field.
 */
package com.ralvorio.cashout.whytipexplanation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.ralvorio.cashout.whytipexplanation.ui.WhyTipState
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context as DSContext
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

/**
 * Three fixed explanation lines at file level; inside WhyTipExplanationContent the parameter of
 * the same name shadows this list, so that function reads only the caller's list.
 */
val explanationParagraphs = listOf(
    "customers should have access to their pay",
    "Optional tips help make that possible",
    "It keeps us running for everyone.",
)

/**
 * Wraps any content in the design-system theme and a themed surface, optionally topped by a page
 * header whose only element is a close icon button that invokes onBackClick.
 */
@Composable
fun WhyTipExplanationContainer(
    fullBleed: Boolean,
    onBackClick: (() -> Unit)?,
    content: @Composable () -> Unit
) {
    DS.DesignSystemTheme {
        themedSurface(
            shape = if (fullBleed) {
                // Only the top corners take the default radius; the bottom corners are 0.dp.
                RoundedCornerShape(
                    topStart = DS.borderRadius.default,
                    topEnd = DS.borderRadius.default,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                )
            } else {
                // Without full bleed the surface has no rounding at all.
                RectangleShape
            }
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The small top gap comes before the header, or before the content when there is
                // no header.
                Spacer(modifier = Modifier.height(DS.spacing.y.xxs))

                // A null onBackClick means no header and no close button, so the content sits
                // directly under the spacer.
                if (onBackClick != null) {
                    DS.PageHeader(
                        startContent = {
                            DS.IconButton(
                                properties = DSIconButton.Properties(
                                    hierarchy = DSButton.Hierarchy.Tertiary,
                                    icon = DSIcon.Properties(
                                        context = DSContext.Standalone,
                                        icon = DSIcons.General.xClose,
                                        size = DSIcon.Size.Medium
                                    )
                                ),
                                state = DSIconButton.State(),
                                onClick = onBackClick
                            )
                        }
                    )
                }

                // The content slot is always drawn last, below the optional header.
                content()
            }
        }
    }
}

/**
 * Lays out the hero image, then a padded text column holding the optional headline and the body
 * text. Text sizes depend on compactLayout and on whether a headline exists, and the image inset
 * depends on fullBleed.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun WhyTipExplanationContent(
    headline: String?,
    subtitle: String,
    explanationParagraphs: List<String>?,
    heroImageUrl: String,
    fullBleed: Boolean,
    compactLayout: Boolean,
) {
    // The headline block is only shown for a non-blank headline
    val hasHeadline = !headline.isNullOrBlank()

    Column(
        modifier = Modifier
            .semantics {
                // Exposes the test tags of this subtree as resource IDs so that UI automation
                // tools can find them.
                testTagsAsResourceId = true
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Coil loads the image from the URL; a null contentDescription keeps it out of
        // accessibility. ContentScale.Inside shrinks it when it is too large and never enlarges
        // it, and the horizontal inset is medium with full bleed and xxl without.
        AsyncImage(
            model =
                ImageRequest
                    .Builder(LocalContext.current)
                    .data(heroImageUrl)
                    .build(),
            contentDescription = null,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = if (fullBleed) DS.spacing.y.medium else DS.spacing.y.xxl,
                    ),
            contentScale = ContentScale.Inside,
        )

        Spacer(modifier = Modifier.height(DS.spacing.y.xs))

        // The text column keeps the xxl inset whatever fullBleed is, so with full bleed the image
        // is wider than the text.
        Column(
            modifier = Modifier.padding(horizontal = DS.spacing.y.xxl),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (hasHeadline) {
                DS.renderContent(
                    properties =
                        DSContentV2.Properties(
                            size =
                                if (compactLayout) {
                                    // Compact layout steps the headline down from XXL to XL.
                                    DSContentV2.Size.XL
                                } else {
                                    DSContentV2.Size.XXL
                                },
                            label = headline?.toStringData(),
                        )
                )
                // This gap exists only with a headline, so without one the body follows the image
                // spacer directly.
                Spacer(modifier = Modifier.height(DS.spacing.y.xxs))
            }

            val bodyText =
                if (explanationParagraphs.isNullOrEmpty()) {
                    // A null or empty list gives the subtitle alone, with no bullets.
                    subtitle.toStringData()
                } else {
                    // Every entry follows the subtitle in list order, so for [a, b, c] the bullet
                    // lines are a, b, c.
                    buildString {
                        append(subtitle)
                        for (it in explanationParagraphs) {
                            // Each entry starts a new line with a bullet, so subtitle "S" with
                            // ["a", "b"] yields "S\n• a\n• b".
                            append("\n\u2022 ").append(it)
                        }
                    }.toStringData()
                }

            // The body is Large under a headline and XL when it is the top text.
            DS.renderContent(
                properties =
                    DSContentV2.Properties(
                        size =
                            if (hasHeadline) {
                                DSContentV2.Size.Large
                            } else {
                                DSContentV2.Size.XL
                            },
                        description = bodyText,
                    )
            )
        }
    }
}

/**
 * Builds the full screen from a WhyTipState. The footer holds one large primary button that shows
 * primaryCTAText, carries the "transfer-out-continue" test tag and calls onCTAClick. onNotNowClick
 * becomes the container's onBackClick, so the close button appears only when a handler is
 * supplied.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun WhyTipExplanationView(
    whyTipState: WhyTipState,
    onCTAClick: () -> Unit,
    withFullBleed: Boolean = false,
    onNotNowClick: (() -> Unit)? = null,
) {
    // The parameter withFullBleed shapes the container and sets compactLayout, while the content's
    // image inset comes from whyTipState.withFullBleed, so the two can differ.
    WhyTipExplanationContainer(withFullBleed, onNotNowClick) {
        // The tile flow type is FullBleed under either flag. The lightning icon is present only
        // when isLightningSpeed is true, because takeIf yields null otherwise.
        DS.TileFlow(
            properties = DSTileFlow.Properties(
                type = DSTileFlow.Type.FullBleed,
                footer = DSTileFlow.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = whyTipState.primaryCTAText.toStringData(),
                                    leftSlotIcon = DSIcon.Properties(
                                        icon = DSIcons.Shapes.lightning
                                    ).takeIf { whyTipState.isLightningSpeed },
                                    size = DSButton.Size.Large,
                                    hierarchy = DSButton.Hierarchy.Primary,
                                ),
                                state = DSButton.State(),
                                testTags = DSButton.TestTags(
                                    buttonTag = "transfer-out-continue",
                                ),
                                onClick = onCTAClick

                            )

                        ),
                        vertical = true,
                    )
                )
            ),
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
        ) {
            // The container flag also selects the compact text sizes
            WhyTipExplanationContent(
                headline = whyTipState.headlineText,
                subtitle = whyTipState.descriptionText,
                explanationParagraphs = whyTipState.descriptionHighlights,
                heroImageUrl = whyTipState.heroImageUrl,
                fullBleed = whyTipState.withFullBleed,
                compactLayout = withFullBleed,
            )
        }
    }
}
