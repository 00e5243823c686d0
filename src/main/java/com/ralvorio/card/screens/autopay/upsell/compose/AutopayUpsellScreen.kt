/*
 * Renders the autopay upsell screen from a view model's UI state and sends every user action back
 * to that view model as an AutopayUpsellInteractionEvent. AutopayUpsellScreen starts state loading
 * once, collects the state and passes the card fee details to StickyCardFees. StickyCardFees fills
 * a sticky layout with scrollable content (header, illustration, fee texts) and a footer of legal
 * text and two buttons. All clicks in the header, fee row, footer link and buttons go through one
 * callback, so the view model's handleInteractionEvent is the single place where navigation and
 * sheet changes are decided.
 */
package com.ralvorio.card.screens.autopay.upsell.compose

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

import com.ralvorio.card.R
import com.ralvorio.card.screens.autopay.compose.AutoPayUpsellSharedComponents
import com.ralvorio.card.screens.autopay.upsell.AutopayUpsellViewModel
import com.ralvorio.card.screens.autopay.upsell.events.AutopayUpsellInteractionEvent
import com.ralvorio.card.screens.termsandconditions.compose.AutopayBottomSheet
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
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.resources.resourceWithLinkText
import com.ralvorio.design_system.resources.DSSpanStyle
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar

@Composable
internal fun AutopayUpsellScreen(viewModel: AutopayUpsellViewModel) {
    // Keyed on Unit, so initialization runs once per entry into composition and not on
    // recomposition. It runs after the first frame, so that frame shows whatever initial value
    // uiState already holds.
    LaunchedEffect(key1 = Unit) {
        viewModel.initializeUiState()
    }

    // collectAsState without an initial value needs a StateFlow. Each new emission recomposes this
    // function with the latest cardTermsExperience and bottom sheet state.
    val uiState by viewModel.uiState.collectAsState()

    // Only the fee details and the event handler reach the page content. The bottom sheet state is
    // kept separate so the sheet can change without this content depending on it.
    StickyCardFees(
        uiState.cardTermsExperience.cardFeesDetails,
        viewModel::handleInteractionEvent,
    )

    // Comes after the page in composition and gets the same handler, so events from inside the
    // sheet also reach handleInteractionEvent.
    AutopayBottomSheet(uiState.autopayBottomSheetState, viewModel::handleInteractionEvent)
}

@Composable
internal fun StickyCardFees(
    cardFeesDetails: CardFeesDetails,
    onInteractionEvent: (AutopayUpsellInteractionEvent) -> Unit,
) {
    // The footer lambda is a separate slot from the content. The legal text and buttons are
    // therefore placed apart from the scrollable content and do not scroll with it.
    CardUpgradeStickyComponent(
        content = {
            ScreenContent(
                cardFeesDetails,
                onInteractionEvent,
            )
        },
        footer = { ActionButtons(onInteractionEvent) },
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun ScreenContent(
    cardFeesDetails: CardFeesDetails,
    onInteractionEvent: (AutopayUpsellInteractionEvent) -> Unit,
) {
    // One color is read and used for both the status bar and the header block, so the status bar
    // matches the header behind it.
    val backgroundColor = DS.colors.semantic.surface.primary.toColor()
    StatusBar(color = backgroundColor)
    // testTagsAsResourceId exposes test tags as resource ids for UI Automator, but only for this
    // Column's descendants. The footer sits in a different slot and is not covered by it.
    Column(modifier = Modifier.semantics { testTagsAsResourceId = true }) {
        // Only the header and illustration get the surface background. The tile flow below keeps
        // its own styling.
        Column(modifier = Modifier.background(backgroundColor)) {
            PageHeader(onInteractionEvent)
            Illustration()
        }
        DS.TileFlow(
            properties = DSTileFlow.Properties(
                contentScrollMode = DSTileFlow.ContentScrollMode.Normal(false),
                type = DSTileFlow.Type.Margin,
            ),
        ) {
            Column {
                AutoPayUpsellSharedComponents.ContentBlock(
                    size = DSContent.Size.XL,
                    label = R.string.autopay_upsell_screen_title.resourceData(),
                )
                Spacer(modifier = Modifier.height(DS.spacing.gap.xxl))
                // The argument order matters. The monthly autopay fee string fills the first
                // format argument of the description resource, and the manual pay fee string fills
                // the second. Given "A" and "M", the text receives A first and M second, whatever
                // wording the resource wraps around them.
                AutoPayUpsellSharedComponents.HeaderWithAvatar(
                    description = resourceWithArguments(
                        arrayOf(cardFeesDetails.monthlyAutopayFeeString, cardFeesDetails.monthlyManualPayFeeString),
                        R.string.autopay_upsell_screen_fee_description,
                    ).build(),
                    size = DSContent.Size.Large,
                    icon = DSIcons.Finance.salePercent,
                )
                Spacer(modifier = Modifier.height(DS.spacing.gap.xl))
                // The row sends OnHowItWorksPressed to the shared handler. It uses the same event
                // as the chevron button inside it.
                FeeInfoRow(
                    data = R.string.autopay_upsell_screen_fee_tile_text.resourceData(),
                    size = DSContentV2.Size.Large,
                    icon = DSIcons.AlertsFeedback.checkCircle,
                    onClick = onInteractionEvent,
                )
            }
        }
    }
}

@Composable
private fun Illustration() {
    // A Box stacks its children in declaration order. The band is drawn first so the illustration
    // paints over it and the band shows only where the artwork leaves space.
    Box {
        // Colored band behind the lower part of the illustration
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .align(Alignment.BottomCenter)
                .background(DS.colors.semantic.surface.accent.yellow.medium.toColor()),
        )
        // The container fills the width with a fixed 21:9 aspect ratio, and the cropped type with
        // center-left position decides which part of the image stays visible.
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
 * The size parameter is typed as DSContentV2.Size.Large, so callers can pass only that size. The
 * small link line below sets its own size.
 */
@Composable
private fun FeeInfoRow(
    data: StringData,
    size: DSContentV2.Size.Large,
    icon: ImageData,
    onClick: (AutopayUpsellInteractionEvent) -> Unit,
) {
    // The whole row is clickable, so a tap anywhere on the icon or text sends OnHowItWorksPressed.
    Row(
        modifier = Modifier
            .clickable { onClick(AutopayUpsellInteractionEvent.OnHowItWorksPressed) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DS.Icon(
            properties = DSIcon.Properties(
                size = DSIcon.Size.Large,
                context = Context.Standalone,
                icon = icon,
            ),
        )
        Spacer(modifier = Modifier.width(DS.spacing.gap.xxs))
        Column {
            DS.ContentV2(
                properties = DSContentV2.Properties(
                    size = size,
                    description = data,
                ),
            )
            // The chevron button has its own onClick with the same event as the row. A tap on the
            // button itself is handled by the button, and either path gives the view model one
            // OnHowItWorksPressed.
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
                        onClick = { onClick(AutopayUpsellInteractionEvent.OnHowItWorksPressed) },
                    ),
                ),
            )
        }
    }
}

@Composable
private fun PageHeader(onClick: (AutopayUpsellInteractionEvent) -> Unit) {
    // transparent is false, so the header draws a solid background over the header Column's
    // surface color.
    DS.PageHeader(
        properties = DSPageHeader.Properties(transparent = false),
        endContent = {
            AutoPayUpsellSharedComponents.IconAction(
                icon = DSIcons.General.xClose,
                onClick = { onClick(AutopayUpsellInteractionEvent.OnCloseButtonPressed) },
                androidx.compose.ui.Modifier,
            )
        },
    )
}

@Composable
private fun ActionButtons(
    onClick: (AutopayUpsellInteractionEvent) -> Unit,
) {
    // stringResource resolves the link text during composition, and resourceWithLinkText styles
    // that text as a link inside the footer string. Tapping the link sends OnLegalLinkPressed, and
    // the rest of the text does nothing.
    AutoPayUpsellSharedComponents.ContentBlock(
        size = DSContent.Size.Small,
        modifier = Modifier.padding(
            top = DS.spacing.gap.medium,
            bottom = DS.spacing.gap.small,
        ),
        description = resourceWithLinkText(
            R.string.autopay_upsell_screen_footer,
            stringResource(R.string.autopay_upsell_screen_footer_link),
            DSSpanStyle.LinkText(),
            onClick = { onClick(AutopayUpsellInteractionEvent.OnLegalLinkPressed) },
        ).build(),
    )
    // vertical and stretched stack the two buttons full width. The list order puts the primary
    // call to action above the tertiary one.
    DS.ButtonGroup(
        properties = DSButtonGroup.Properties(
            buttons = listOf(
                AutoPayUpsellSharedComponents.createButton(
                    label = R.string.autopay_upsell_screen_cta_primary.resourceData(),
                    hierarchy = DSButton.Hierarchy.Primary,
                    size = DSButton.Size.Medium,
                    onClick = { onClick(AutopayUpsellInteractionEvent.OnPrimaryButtonPressed) },
                    testTag = AutopayUpsellScreenTestTags.primaryButtonTag,
                ),
                AutoPayUpsellSharedComponents.createButton(
                    label = R.string.autopay_upsell_screen_cta_secondary.resourceData(),
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    size = DSButton.Size.Medium,
                    onClick = { onClick(AutopayUpsellInteractionEvent.OnSecondaryButtonPressed) },
                    testTag = AutopayUpsellScreenTestTags.secondaryButtonTag,
                ),
            ),
            vertical = true,
            stretched = true,
        ),
        modifier = Modifier
            .padding(
                vertical = DS.spacing.gap.large,
            ),
    )
}
