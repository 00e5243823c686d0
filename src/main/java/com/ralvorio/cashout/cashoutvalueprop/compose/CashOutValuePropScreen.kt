/*
 * Renders a full-screen cash-out value proposition page in Jetpack Compose and sends the user's
 * choices back to the caller. CashOutValuePropScreen reads the view model's UI state flow and
 * hands each value to the stateless CashOutValuePropView. That view turns the state's title,
 * illustration, like count, description, bullet points, button text, legal disclosure and links
 * into design-system components. Taps go the other way: the close icon calls the view model's
 * cancel trigger, the main button calls its continue trigger, and a disclosure link passes its
 * link string to openLink. BenefitRow and OptionalIconContent draw the repeated bullet rows and
 * the like-count row.
 */
package com.ralvorio.cashout.cashoutvalueprop.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvorio.cashout.R
import com.ralvorio.cashout.cashoutvalueprop.CashOutValuePropUIState
import com.ralvorio.cashout.cashoutvalueprop.CashOutValuePropViewModel
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.landing_page.DSLandingPage
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.DSSpanStyle
import com.ralvorio.design_system.resources.appendClickable
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.resources.toColorData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.util.StatusBar
import androidx.compose.ui.platform.testTag

/**
 * Entry point: wraps the page in the design-system theme and primary background surface, and binds
 * the view model's cancel and continue triggers to the close and continue taps.
 */
@Composable
fun CashOutValuePropScreen(
    viewModel: CashOutValuePropViewModel,
    openLink: (String) -> Unit
) = DS.DesignSystemTheme {
    themedSurface(
        color = DS.colors.background.primary
    ) {
        // collectAsState makes this block recompose on every new state the view model emits, so
        // the view always draws the latest value.
        val uiState = viewModel.uiState.collectAsState().value
        CashOutValuePropView(
            state = uiState,
            onBackClick = viewModel::triggerCancelEvent,
            onContinueClick = viewModel::triggerContinueEvent,
            onLinkClick = openLink
        )
    }
}

/**
 * Stateless page body: everything it shows comes from state and every tap leaves through the three
 * callbacks, so it can be rendered with a hand-built state and no view model.
 */
@Composable
fun CashOutValuePropView(
    state: CashOutValuePropUIState,
    onBackClick: () -> Unit,
    onContinueClick: () -> Unit,
    onLinkClick: (String) -> Unit
) {
    // One color value feeds both the status bar and the landing page header, so the two areas
    // match; darkIcons keeps the status bar icons dark over it.
    val headerColor = Color(0xFFFFF3AF).toColorData(1f)
    StatusBar(
        color = headerColor.resolve(),
        darkIcons = true
    )
    // The header, illustration and full-bleed tile are set through properties, while the close
    // button and the scrolling body are passed in as slot lambdas.
    CustomLandingPage(
        properties = DSLandingPage.Properties(
            headerColor = headerColor,
            pageHeaderProperties = DSPageHeader.Properties(transparent = false),
            illustrationContainerProperties = DSIllustrationContainer.Properties(
                illustration = ofResource(state.illustration),
                type = DSIllustrationContainer.Type.OverSizedCropped(),
                containerType = DSIllustrationContainer.ContainerType.FillWidth,
                position = DSIllustrationContainer.Position.CenterRight,
                aspectRatio = DSFixedAspectRatio.Properties(DSFixedAspectRatio.AspectRatio.SixteenNine)
            ),
            tileProperties = DSTile.Properties(type = DSTile.Type.FullBleed)
        ),
        navigationIcon = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        size = DSIcon.Size.XL,
                        context = Context.Standalone,
                        icon = DSIcons.General.xClose
                    )
                ),
                state = DSIconButton.State(),
                onClick = onBackClick,
                testTags = DSIconButton.TestTags(
                    iconButton = CashOutValuePropScreenTags.closeButtonTag
                )
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .testTag(CashOutValuePropScreenTags.tileBodyTag)
                    .background(DS.colors.background.primary.resolve(), RectangleShape)
                    .padding(horizontal = DS.spacing.horizontal.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Title in the largest marketing heading size, with top padding separating it from
                // the tile edge.
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = state.title.resourceData(),
                        typography = DSLabel.Typography.Marketing.Heading(
                            size = DSLabel.Typography.Marketing.Heading.Size.Heading1
                        )
                    ),
                    modifier = Modifier.padding(top = DS.spacing.component.large)
                )

                Spacer(modifier = Modifier.height(DS.spacing.vertical.xLarge))

                // Like-count row; its thumbs-up image appears only for positive counts.
                OptionalIconContent(state.likeCount)

                Spacer(modifier = Modifier.height(DS.spacing.vertical.xLarge))

                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        description = state.description.resourceData(),
                        fontType = FontType.Marketing,
                        size = DSContentV2.Size.XL
                    )
                )

                Spacer(modifier = Modifier.height(DS.spacing.vertical.small))

                // Each bullet point destructures as icon first, then text, while BenefitRow takes
                // the text first, so the arguments are swapped here on purpose; an empty list
                // draws no rows.
                state.bulletPoints.forEach { (icon, text) ->
                    BenefitRow(text.resourceData(), icon)
                }

                Spacer(modifier = Modifier.height(DS.spacing.vertical.large))

                // A single stretched button whose test tag lets UI tests find the continue action.
                DS.ButtonGroup(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(DSButtonGroup.Button(
                            DSButton.Properties(
                                label = state.ctaText.resourceData(),
                                size = DSButton.Size.Large
                            ),
                            DSButton.State(),
                            DSButton.TestTags(
                                buttonTag = CashOutValuePropScreenTags.getStartedButtonTag
                            ),
                            onClick = onContinueClick
                        )),
                        stretched = true
                    )
                )

                // Spacer takes its height from the bottom padding, adding a large vertical gap
                // before the disclosure.
                Spacer(modifier = Modifier.padding(bottom = DS.spacing.vertical.large))

                // Each link's text becomes a clickable span in the legal disclosure.
                var builder = resourceWithArguments(emptyArray(), state.legalDisclosure)
                // Each pair is a string resource id and its link string; the resolved text becomes
                // the clickable span, and a tap hands the link string to onLinkClick. Reassigning
                // builder carries each call's result into the next one, so spans build up in list
                // order; with no links only the disclosure text is built.
                state.links.forEach { (text, link) ->
                    builder = builder.appendClickable(
                        stringResource(text),
                        spanStyle = DSSpanStyle.LinkText().toSpanStyle(),
                        onClick = { onLinkClick(link) }
                    )
                }

                // The finished builder becomes the disclosure description, with bottom padding so
                // the last line does not touch the page edge.
                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        description = builder.build()
                    ),
                    modifier = Modifier.padding(
                        bottom = DS.spacing.vertical.large
                    )
                )
            }
        }
    )
}

/**
 * One bullet row: icon, a small gap, then the text, filling the width with large bottom padding
 * between consecutive rows.
 */
@Composable
fun BenefitRow(
    data: StringData,
    icon: ImageData,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = DS.spacing.vertical.large),
    ) {
        // Icon uses default size and context apart from the image passed in.
        DS.Icon(DSIcon.Properties(icon = icon))

        // A fixed small gap keeps the text a set distance from the icon.
        Spacer(modifier = Modifier.width(DS.spacing.component.small))

        DS.ContentV2(
            properties = DSContentV2.Properties(
                description = data,
                size = DSContentV2.Size.Large
            )
        )
    }
}

/**
 * Draws the like count as text, adding a thumbs-up image in front when the count is above zero.
 */
@Composable
fun OptionalIconContent(
    count: Int
) {
    // The text is rebuilt whenever the count changes and kept across other recompositions;
    // the thumbs-up check below reads the same current count.
    val likeString = remember(count) {
        // Holds the count as raw text, so 12 becomes "12" and a count of 0 still shows "0".
        mutableStateOf(
            count.toString().rawData()
        )
    }
    Row(
        modifier = Modifier.padding(top = DS.spacing.component.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // For 0 or a negative count the image is skipped and only the number shows; for 3 the
        // image comes first, then "3".
        if (count > 0) {
            Image(
                painter = painterResource(R.drawable.ic_double_thums_up),
                contentDescription = "",
                modifier = Modifier.padding(end = DS.spacing.component.xSmall)
            )
        }
        // Small content text showing the remembered count string, vertically centered with the
        // image.
        DS.ContentV2(
            DSContentV2.Properties(
                label = likeString.value,
                size = DSContentV2.Size.Small
            )
        )
    }
}
