/*
 * Lays out the new-terms autopay upsell screen from fee details and an event callback.
 * NewTermsAutopayUpsellScreen gives ScreenContent to the sticky component as its body and
 * StickyContent as its footer. ScreenContent stacks PageHeader and IllustrationContent on one
 * background, then puts the title, the optional fee line and CustomLineItemHeader inside a tile
 * flow. No state is kept here: a small callback class wrapping onEvent turns each tap into an
 * event, so the caller decides what every press does.
 */
package com.ralvorio.card.screens.autopay.upsell.newterms.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.ralvorio.card.R
import com.ralvorio.card.screens.autopay.compose.AutoPayUpsellSharedComponents
import com.ralvorio.card.screens.autopay.upsell.newterms.events.NewTermsAutopayUpsellInteractionEvent
import com.ralvorio.card.ui.CardUpgradeStickyComponent
import com.ralvorio.data.home.model.CardFeesDetails
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.DSSpanStyle
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.resources.resourceWithLinkText
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar

/**
 * Autopay upsell under the new card terms: header with close, illustration, the fee the user
 * saves with autopay and a how-it-works line, then the legal footer and the two buttons pinned
 * below. Every press goes to onEvent; details is null until the fees are known, and the fee line
 * is left out until then.
 */
@Composable
fun NewTermsAutopayUpsellScreen(
    details: CardFeesDetails?,
    onEvent: (NewTermsAutopayUpsellInteractionEvent) -> Unit,
) {
    // details reaches only ScreenContent. The footer needs just onEvent, so it renders the same
    // whether or not the fees are known.
    CardUpgradeStickyComponent(
        content = { ScreenContent(details, onEvent) },
        footer = { StickyContent(onEvent) },
    )
}

/**
 * Draws the body of the screen: the coloured header band first, then the text in a tile flow.
 * details only decides whether the fee line appears.
 */
@Composable
internal fun ScreenContent(
    details: CardFeesDetails?,
    onEvent: (NewTermsAutopayUpsellInteractionEvent) -> Unit,
) {
    // Status bar, header and illustration share one colour so they read as one surface.
    val backgroundColor = DS.colors.semantic.surface.primary.toColor()
    StatusBar(color = backgroundColor)
    // ApplyTestTagSemantics turns on testTagsAsResourceId for everything composed inside this
    // Column. StickyContent is composed by the footer slot, not here, so its button tags are
    // outside this block.
    Column(modifier = Modifier.semantics(properties = ApplyTestTagSemantics())) {
        // Only the header and the illustration sit in this inner Column, so the tile flow below
        // does not get this background.
        Column(modifier = Modifier.background(backgroundColor)) {
            PageHeader(onEvent)
            IllustrationContent()
        }
        DS.TileFlow(
            properties = DSTileFlow.Properties(
                contentScrollMode = DSTileFlow.ContentScrollMode.Normal(false),
                type = DSTileFlow.Type.Margin,
            ),
        ) {
            // Keeps the title, the fee line and the how-it-works row in one Column, so they always
            // stack in this order.
            Column {
                // The XL title comes from a string resource and is shown whether or not details is
                // present.
                AutoPayUpsellSharedComponents.ContentBlock(
                    size = DSContent.Size.XL,
                    label = R.string.autopay_upsell_screen_title.resourceData(),
                )
                // When details is null, the fee line and its xxl spacer are both skipped, so the
                // title is followed directly by the xl gap and the line item. When details is
                // present, the order is title, xxl gap, fee line, xl gap, line item.
                if (details != null) {
                    Spacer(modifier = Modifier.height(DS.spacing.gap.xxl))
                    // Autopay fee first, manual-pay fee second: the placeholders fill in order.
                    AutoPayUpsellSharedComponents.HeaderWithAvatar(
                        description = resourceWithArguments(
                            arrayOf(details.monthlyAutopayFeeString, details.monthlyManualPayFeeString),
                            R.string.autopay_upsell_screen_fee_description,
                        ).build(),
                        size = DSContent.Size.Large,
                        icon = DSIcons.Finance.salePercent,
                    )
                }
                Spacer(modifier = Modifier.height(DS.spacing.gap.xl))
                // onEvent is always passed here, so this row is clickable and shows the
                // how-it-works link. Passing null would give only an icon and a title.
                CustomLineItemHeader(
                    title = R.string.autopay_upsell_screen_fee_tile_text.resourceData(),
                    size = DSContentV2.Size.Large,
                    image = DSIcons.AlertsFeedback.checkCircle,
                    onEvent = onEvent,
                )
            }
        }
    }
}

/**
 * Header with a close icon at its end. Pressing the icon sends OnCloseButtonPressed through
 * onEvent.
 */
@Composable
internal fun PageHeader(onEvent: (NewTermsAutopayUpsellInteractionEvent) -> Unit) {
    DS.PageHeader(
        properties = DSPageHeader.Properties(transparent = false),
        endContent = {
            AutoPayUpsellSharedComponents.IconAction(
                icon = DSIcons.General.xClose,
                onClick = OnCloseButtonPressed(onEvent),
            )
        },
    )
}

/**
 * Takes no input, so it draws the same band and illustration on every call.
 */
@Composable
internal fun IllustrationContent() {
    // The band is drawn first so the illustration paints over its lower 80dp.
    Box {
        // align(BottomCenter) pins the 80dp band to the bottom of the Box, whatever height the
        // illustration gives it. fillMaxWidth makes the band span the full width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .align(Alignment.BottomCenter)
                .background(DS.colors.semantic.surface.accent.yellow.medium.toColor()),
        )
        // The illustration fills the width at the TwentyOneNine fixed ratio and is positioned
        // CenterLeft, so its height depends on the width available.
        DS.IllustrationContainer(
            properties = DSIllustrationContainer.Properties(
                illustration = ofResource(R.drawable.img_recurrent_payment_lock),
                type = DSIllustrationContainer.Type.OverSizedCropped(),
                containerType = DSIllustrationContainer.ContainerType.FillWidth,
                position = DSIllustrationContainer.Position.CenterLeft,
                aspectRatio = DSFixedAspectRatio.Properties(
                    aspectRatio = DSFixedAspectRatio.AspectRatio.TwentyOneNine,
                    height = DSFixedAspectRatio.Height.Filled,
                ),
            ),
        )
    }
}

/**
 * An icon beside the title and, when onEvent is given, a how-it-works link under it; the row and
 * the link's chevron both send OnHowItWorksPressed.
 */
@Composable
internal fun CustomLineItemHeader(
    title: StringData,
    size: DSContentV2.Size,
    image: ImageData,
    onEvent: ((NewTermsAutopayUpsellInteractionEvent) -> Unit)?,
) {
    // When onEvent is null, the row gets a plain Modifier: it is not clickable and the link below
    // is not drawn, which leaves just the icon and the title.
    Row(
        modifier = if (onEvent != null) Modifier.clickable(onClick = OnHowItWorksPressed(onEvent)) else Modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A Large standalone icon comes first, then an xxs gap, then the text column, all centred
        // vertically in the row.
        DS.Icon(
            properties = DSIcon.Properties(size = DSIcon.Size.Large, context = Context.Standalone, icon = image),
        )
        Spacer(modifier = Modifier.width(DS.spacing.gap.xxs))
        Column {
            DS.ContentV2(properties = DSContentV2.Properties(size = size, description = title))
            // The link is a Small ContentV2 label carrying a tertiary chevron icon button. Its
            // click goes through its own OnHowItWorksLinkPressed wrapper, separate from the
            // wrapper on the row.
            if (onEvent != null) {
                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        size = DSContentV2.Size.Small,
                        label = R.string.autopay_upsell_screen_fee_tile_link.resourceData(),
                        labelIconButton = DSContentV2.ContentButton.IconButton(
                            properties = DSIconButton.Properties(
                                hierarchy = DSButton.Hierarchy.Tertiary,
                                icon = DSIcon.Properties(icon = DSIcons.Arrows.chevronRight),
                            ),
                            state = DSIconButton.State(),
                            onClick = OnHowItWorksLinkPressed(onEvent),
                        ),
                    ),
                )
            }
        }
    }
}

/**
 * Footer with the legal line and its link first, then the two buttons. Each tap source is wrapped
 * in its own callback class around onEvent.
 */
@Composable
internal fun StickyContent(onEvent: (NewTermsAutopayUpsellInteractionEvent) -> Unit) {
    // Only a tap on the link text sends OnLegalLinkPressed.
    AutoPayUpsellSharedComponents.ContentBlock(
        size = DSContent.Size.Small,
        modifier = Modifier.padding(top = DS.spacing.gap.medium, bottom = DS.spacing.gap.small),
        description = resourceWithLinkText(
            R.string.autopay_upsell_screen_footer,
            stringResource(R.string.autopay_upsell_screen_footer_link),
            DSSpanStyle.LinkText(),
            onClick = OnLegalLinkPressed(onEvent),
        ).build(),
    )
    // vertical = true stacks the primary button above the tertiary secondary one. The constant
    // test tags let UI tests find each button.
    DS.ButtonGroup(
        properties = DSButtonGroup.Properties(
            buttons = listOf(
                AutoPayUpsellSharedComponents.createButton(
                    label = R.string.autopay_upsell_screen_cta_primary.resourceData(),
                    hierarchy = DSButton.Hierarchy.Primary,
                    size = DSButton.Size.Medium,
                    onClick = OnPrimaryButtonPressed(onEvent),
                    testTag = NewTermsAutopayUpsellScreenTestTags.TEST_TAG_TERMS_AUTOPAY_PRIMARY_BUTTON,
                ),
                AutoPayUpsellSharedComponents.createButton(
                    label = R.string.autopay_upsell_screen_cta_secondary.resourceData(),
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    size = DSButton.Size.Medium,
                    onClick = OnSecondaryButtonPressed(onEvent),
                    testTag = NewTermsAutopayUpsellScreenTestTags.TEST_TAG_TERMS_AUTOPAY_SECONDARY_BUTTON,
                ),
            ),
            vertical = true,
            stretched = true,
        ),
        modifier = Modifier.padding(vertical = DS.spacing.gap.large),
    )
}
