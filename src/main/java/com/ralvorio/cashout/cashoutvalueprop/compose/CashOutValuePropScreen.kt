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
import com.landemex.ui.compose.DSButtons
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
import com.ralvorio.design_system.resources.addLink
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.stringDataBuilder
import com.ralvorio.design_system.resources.toColor
import com.ralvorio.design_system.resources.toIconedString
import com.ralvorio.design_system.resources.toImageData
import com.ralvorio.design_system.resources.toNormalString
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.util.StatusBar
import com.ralvorio.ui.util.extensions.composeField
import com.ralvorio.ui.util.toText

/**
 * Everything is wrapped in the DS theme and a primary surface, so nested DS components resolve
 * their colours from it.
 */
@Composable
fun CashOutValuePropScreen(
    viewModel: CashOutValuePropViewModel,
    openLink: (String) -> Unit
) = DS.DesignSystemTheme {
    themedSurface(
        themeDataForSurface = DS.colors.semantic.surface.primary.base
    ) {
        // collectAsState recomposes this screen whenever the view model emits a new state.
        val uiState = viewModel.uiState.collectAsState().value
        CashOutValuePropView(
            state = uiState,
            onBackClick = viewModel::onClose,
            onContinueClick = viewModel::onContinue,
            onLinkClick = openLink
        )
    }
}

@Composable
fun CashOutValuePropView(
    state: CashOutValuePropUIState,
    onBackClick: () -> Unit,
    onContinueClick: () -> Unit,
    onLinkClick: (String) -> Unit
) {
    // The same colour feeds both the status bar and the landing page header, so they match, and
    // the status bar draws dark icons over it.
    val headerColor = Color(0xFFFFF3AF).toColor(1f)
    StatusBar(
        statusBarColor = headerColor.resolve(),
        darkIcons = true
    )
    // No top or bottom content is given; the header slot holds only the close button, which calls
    // onBackClick.
    CustomLandingPage(
        properties = DSLandingPage.Properties(
            headerColor = headerColor,
            pageHeaderProperties = DSPageHeader.Properties(transparent = false),
            illustrationContainerProperties = DSIllustrationContainer.Properties(
                illustration = state.illustration.toImageData(),
                type = DSIllustrationContainer.Type.OverSizedCropped(),
                containerType = DSIllustrationContainer.ContainerType.FillWidth,
                position = DSIllustrationContainer.Position.CenterRight,
                aspectRatio = DSFixedAspectRatio.Properties(DSFixedAspectRatio.AspectRatio.SixteenNine)
            ),
            tileProperties = DSTile.Properties(type = DSTile.Type.FullBleed)
        ),
        topContent = null,
        bottomContent = null,
        header = {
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
                    tag = CashOutValuePropScreenTags.closeButtonTag
                )
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .composeField(CashOutValuePropScreenTags.tileBodyTag)
                    .background(DS.colors.semantic.surface.primary.base.resolve(), RectangleShape)
                    .padding(horizontal = DS.spacing.horizontal.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = state.title.toNormalString(),
                        typography = DSLabel.Typography.Marketing.Heading(
                            size = DSLabel.Typography.Marketing.Heading.Size.Heading1
                        )
                    ),
                    modifier = Modifier.padding(top = DS.spacing.component.large)
                )

                Spacer(modifier = Modifier.height(DS.spacing.vertical.xLarge))

                // The like count sits between the title and the description, with equal
                // extra-large gaps above and below.
                OptionalIconContent(state.likeCount)

                Spacer(modifier = Modifier.height(DS.spacing.vertical.xLarge))

                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        description = state.description.toNormalString(),
                        fontType = FontType.Marketing,
                        size = DSContentV2.Size.XL
                    )
                )

                Spacer(modifier = Modifier.height(DS.spacing.vertical.small))

                // Each bullet point is destructured as an icon and its text and becomes one row,
                // in list order.
                state.bulletPoints.forEach { (icon, text) ->
                    BenefitRow(text.toNormalString(), icon)
                }

                Spacer(modifier = Modifier.height(DS.spacing.vertical.large))

                // The single call-to-action button is stretched to the full column width and calls
                // onContinueClick.
                DS.ButtonGroup(
                    properties = DSButtonGroup.Properties(
                        buttons = DSButtons(
                            DSButton.Properties(
                                label = state.ctaText.toNormalString(),
                                size = DSButton.Size.Large
                            ),
                            DSButton.State(),
                            DSButton.TestTags(
                                buttonTag = CashOutValuePropScreenTags.getStartedButtonTag
                            ),
                            onClick = onContinueClick
                        ),
                        stretched = true
                    )
                )

                // A Spacer with bottom padding takes up that padding as its height, separating the
                // button group from the disclosure.
                Spacer(modifier = Modifier.padding(bottom = DS.spacing.vertical.large))

                // Each link's text becomes a clickable span in the legal disclosure.
                var builder = stringDataBuilder(resId = state.legalDisclosure)
                // Each pair is a string resource id and the link passed to onLinkClick when that
                // span is tapped. The result of addLink is reassigned, so each link builds on the
                // ones before it, in list order.
                state.links.forEach { (text, link) ->
                    builder = builder.addLink(
                        stringResource(text),
                        onClick = { onLinkClick(link) }
                    )
                }

                // The disclosure text is built here with its link spans in place, with large
                // bottom padding closing the scrollable content.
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

@Composable
fun BenefitRow(
    data: StringData,
    icon: ImageData,
    modifier: Modifier = Modifier
) {
    // Every row has large bottom padding, so consecutive bullet points are spaced evenly,
    // including after the last one.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = DS.spacing.vertical.large),
    ) {
        // The icon comes first, with a small fixed gap before the text.
        DS.Icon(DSIcon.Properties(icon = icon))

        Spacer(modifier = Modifier.width(DS.spacing.component.small))

        DS.ContentV2(
            properties = DSContentV2.Properties(
                description = data,
                size = DSContentV2.Size.Large
            )
        )
    }
}

@Composable
fun OptionalIconContent(
    count: Int
) {
    // The text is built from the count seen on first composition and kept across recompositions;
    // the thumbs-up check below reads the current count instead.
    val likeString = remember {
        mutableStateOf(
            count.toText()
                .toIconedString()
        )
    }
    Row(
        modifier = Modifier.padding(top = DS.spacing.component.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The thumbs-up image shows only for a positive count; zero or a negative count leaves
        // just the text.
        if (count > 0) {
            Image(
                painter = painterResource(R.drawable.ic_double_thums_up),
                contentDescription = "",
                modifier = Modifier.padding(end = DS.spacing.component.xSmall)
            )
        }
        DS.ContentV2(
            DSContentV2.Properties(
                label = likeString.value,
                size = DSContentV2.Size.Small
            )
        )
    }
}
