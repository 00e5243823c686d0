/*
 * Renders a recurring-bills value-proposition landing page from a view model's UI state.
 * RecurringBillsValuePropView collects the view model's state, wraps the screen in the
 * design-system theme and a themed surface, and passes the state and two view model callbacks to
 * RecurringBillsValuePropContent. That function tints the status bar and builds the close button,
 * description text, step timeline and call-to-action button. It hands them to LayoutContainer,
 * which places them into a DS.LandingPage. Data flows only downward as plain strings and a list;
 * user input returns only through the continue and close callbacks.
 */
package com.ralvorio.recurringbills.valueprop.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.containers.activity_timeline.DSActivityItem
import com.ralvorio.design_system.components.containers.activity_timeline.DSActivityTimeline
import com.ralvorio.design_system.components.containers.activity_timeline.activityTimeline
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.landing_page.DSLandingPage
import com.ralvorio.design_system.components.containers.landing_page.LandingPage
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.recurringbills.R
import com.ralvorio.recurringbills.valueprop.RecurringBillsValuePropUIState
import com.ralvorio.recurringbills.valueprop.RecurringBillsValuePropViewModel
import com.ralvorio.ui.util.StatusBar

/**
 * Lays out the landing page: the title and subtitle go in the tile header, the single footer
 * button goes in a stretched button group in the tile footer, the page-header action goes in the
 * trailing slot, and the two footer composables are stacked in a Column in the content slot.
 */
@Composable
internal fun LayoutContainer(
    headerColor: ColorData,
    pageHeaderAction: @Composable () -> Unit,
    headerTitle: String,
    headerSubtitle: String,
    footerText1: @Composable () -> Unit,
    footerText2: @Composable () -> Unit,
    footerButton: DSButtonGroup.Button,
) {
    // The illustration resource and its placement are fixed here, so every caller gets the same
    // artwork; only the header colour and texts vary per call.
    DS.LandingPage(
        DSLandingPage.Properties(
            headerColor = headerColor,
            pageHeaderProperties = DSPageHeader.Properties(false),
            illustrationContainerProperties = DSIllustrationContainer.Properties(
                illustration = ofResource(R.drawable.illus_bssport_bills),
                type = DSIllustrationContainer.Type.OverSizedCropped(),
                containerType = DSIllustrationContainer.ContainerType.MatchParent,
                position = DSIllustrationContainer.Position.CenterLeft,
            ),
            tileProperties = DSTile.Properties(
                type = DSTile.Type.FullBleed,
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.XL,
                        label = headerTitle.rawData(),
                        description = headerSubtitle.rawData(),
                    )
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(footerButton),
                        stretched = true,
                    )
                )
            ),
        ),
        trailingSlot = {
            pageHeaderAction()
        },
        content = {
            Column {
                // Only the first footer composable gets the medium horizontal inset; the second is
                // placed without extra padding, so it spans the Column's full width.
                Box(
                    modifier = Modifier.padding(
                        horizontal = DS.spacing.inset.medium,
                    ),
                ) {
                    footerText1()
                }
                footerText2()
            }
        }
    )
}

/**
 * Builds one timeline item per string, in list order. The index is converted with Int.digitToChar,
 * which accepts only 0 to 9. A list of ten or more steps makes index + 1 reach 10 and throws
 * IllegalArgumentException, so callers must keep stepTexts to at most nine entries. An empty list
 * yields a timeline with no items.
 */
@Composable
internal fun BillsTimeline(stepTexts: List<String>) {
    DS.activityTimeline(
        DSActivityTimeline.Properties(
            size = DSActivityTimeline.Size.Medium,
            items = stepTexts.mapIndexed { index, text ->
                DSActivityItem.Properties(
                    // Each step shows its 1-based number as the avatar initial
                    avatar = DSAvatar.Type.Initial(first = (index + 1).digitToChar(), second = '\u0000'),
                    content = DSContent.Properties(
                        label = text.rawData(),
                        size = DSContent.Size.Medium,
                    )
                )
            }
        )
    )
}

@Composable
internal fun RecurringBillsValuePropContent(
    uiState: RecurringBillsValuePropUIState,
    onContinueClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // The same colour value is passed to both the status bar, resolved to a concrete colour, and
    // the landing page header. This keeps the two visually continuous, with dark status-bar icons
    // drawn over it.
    val headerBackgroundColor = DS.colors.background.brand
    StatusBar(
        color = headerBackgroundColor.resolve(),
        darkIcons = true,
    )
    // The description gets bottom stack spacing through its own modifier, which separates it from
    // the timeline that follows in the content Column.
    LayoutContainer(
        headerColor = headerBackgroundColor,
        pageHeaderAction = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        icon = DSIcons.General.xClose,
                        context = Context.Standalone,
                        size = DSIcon.Size.XL,
                    )
                ),
                state = DSIconButton.State(),
                onClick = onBackClick
            )
        },
        headerTitle = uiState.title,
        headerSubtitle = uiState.subtitle,
        footerText1 = {
            DS.ContentV2(
                properties = DSContentV2.Properties(
                    label = uiState.description.rawData(),
                    size = DSContentV2.Size.Medium,
                ),
                modifier = Modifier.padding(
                    bottom = DS.spacing.stack.medium
                )
            )
        },
        footerText2 = {
            BillsTimeline(
                stepTexts = uiState.stepTexts,
            )
        },
        footerButton = DSButtonGroup.Button(
            properties = DSButton.Properties(
                label = uiState.ctaText.rawData(),
                size = DSButton.Size.Large,
            ),
            state = DSButton.State(),
            onClick = { onContinueClick() }
        )
    )
}

@Composable
internal fun RecurringBillsValuePropView(viewModel: RecurringBillsValuePropViewModel) {
    // Delegating with by collectAsState makes each new value emitted by uiState trigger
    // recomposition. The content below always renders the latest state.
    val state by viewModel.uiState.collectAsState()
    // Theme and surface wrap the content so the DS tokens read inside it, such as colours and
    // spacing, resolve against the design-system theme.
    DS.DesignSystemTheme {
        themedSurface {
            // The callbacks are references bound to this viewModel instance. Continue and close
            // clicks go straight to onContinueFlow and onCloseScreen with no extra handling in the
            // UI.
            RecurringBillsValuePropContent(
                uiState = state,
                onContinueClick = viewModel::onContinueFlow,
                onBackClick = viewModel::onCloseScreen,
            )
        }
    }
}
