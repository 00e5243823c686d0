/*
 * Shows either a large loader or a landing page, depending on a view model's state flow.
 * DDBelowThresholdScreen collects that state and, once loading is false, tints the status bar and
 * renders Header. Header builds the landing page: its header text is formatted with the amount
 * taken from state, and its body is DDBelowThresholdOptions. Every user action is passed back up
 * through lambdas. The close button and the first row both call onClosePressed, with true and
 * false respectively, and the second row calls refreshContent. These composables keep no state of
 * their own beyond what the view model exposes.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.ralvorio.ddupgrade.directdeposit.compose.states.DDBelowThresholdState
import com.ralvorio.ddupgrade.viewmodels.DDBelowThresholdViewModel
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.actions.icon_button.rememberIconButtonState
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.landing_page.DSLandingPage
import com.ralvorio.design_system.components.containers.landing_page.LandingPage
import com.ralvorio.design_system.components.containers.list_item.DSListItemV2
import com.ralvorio.design_system.components.containers.list_item.ListItemV2
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar

/**
 * Two stacked tappable rows, each with a right chevron. Each row only forwards its tap to one
 * callback and keeps no state between recompositions.
 */
@Composable
fun DDBelowThresholdOptions(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // Only horizontal padding is applied, so the rows are inset from the sides but add no top or
    // bottom margin inside the landing page content.
    Column(
        modifier = Modifier.padding(horizontal = DS.spacing.inset.medium)
    ) {
        // Built but never displayed.
        DSContentV2.Properties(
            label = 2131954688.resourceData(),
            description = resourceWithArguments(arrayOf("\$500"), 2131954685).build()
        )
        // This first row calls onPrimaryClick, which DDBelowThresholdScreen wires to
        // onClosePressed(false).
        DS.ListItemV2(
            DSListItemV2.Properties(
                contentV2 = DSContentV2.Properties(label = 2131954687.resourceData()),
                context = DSListItemV2.ListItemContext.ContainedBounds,
                rightSlot = DSListItemV2.RightSlot.IconSlot(DSIcon.Properties(icon = DSIcons.Arrows.chevronRight))
            ),
            DSListItemV2.State()
        ) { onPrimaryClick() }
        // A fixed 8 dp gap separates the two rows, independent of the design-system spacing used
        // for the side inset.
        Spacer(Modifier.height(8.dp))
        // This second row calls onSecondaryClick, which DDBelowThresholdScreen wires to
        // refreshContent instead of a close action.
        DS.ListItemV2(
            DSListItemV2.Properties(
                contentV2 = DSContentV2.Properties(label = 2131954686.resourceData()),
                context = DSListItemV2.ListItemContext.ContainedBounds,
                rightSlot = DSListItemV2.RightSlot.IconSlot(DSIcon.Properties(icon = DSIcons.Arrows.chevronRight))
            ),
            DSListItemV2.State()
        ) { onSecondaryClick() }
    }
}

/**
 * Entry composable: it reads the view model's state and chooses between the full loader and the
 * landing content.
 */
@Composable
fun DDBelowThresholdScreen(viewModel: DDBelowThresholdViewModel) {
    // collectAsState subscribes to the state flow, so every new emission recomposes this function;
    // .value reads the current snapshot.
    val state = viewModel.state.collectAsState().value
    // While loading is true, only the loader is drawn, the status bar is left unchanged and no
    // callbacks are wired.
    if (state.loading) {
        DS.Loader(DSLoader.Properties(DSLoader.Size.Large))
    } else {
        // The status bar takes the brand surface color, which is also the color passed first to
        // the landing page properties, and uses dark icons.
        StatusBar(color = DS.colors.surface.brand.resolve(), darkIcons = true)
        // Both the close button and the primary row call onClosePressed, and the boolean tells the
        // view model which one was used: true for the close button, false for the row.
        Header(
            state = state,
            onBackClick = { viewModel.onClosePressed(true) },
            onPrimaryClick = { viewModel.onClosePressed(false) },
            onSecondaryClick = { viewModel.refreshContent() }
        )
    }
}

/**
 * Only ddThresholdAmount is read from state. All user actions leave through the three callbacks.
 */
@Composable
fun Header(
    state: DDBelowThresholdState,
    onBackClick: () -> Unit,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // The column fills the whole screen and paints the primary surface color behind the landing
    // page.
    Column(
        modifier = Modifier
            .background(DS.colors.surface.primary.resolve())
            .fillMaxSize()
    ) {
        // The header body is formatted with state.ddThresholdAmount, so it recomposes whenever that
        // value changes.
        DS.LandingPage(
            properties = DSLandingPage.Properties(
                DS.colors.surface.brand,
                DSLandingPage.Size.Large,
                DSPageHeader.Properties(),
                DSIllustrationContainer.Properties(
                    2131233085.ofResource(),
                    DSIllustrationContainer.Type.OverSizedCropped(DpOffset(0.dp, 5.dp)),
                    position = DSIllustrationContainer.Position.BottomLeft
                ),
                DSTile.Properties(
                    DSTile.Type.FullBleed,
                    DSHeader.Properties(
                        DSHeader.Context.Standalone,
                        DSContent.Properties(
                            DSContent.Size.Large,
                            label = 2131954688.resourceData(),
                            description = resourceWithArguments(arrayOf(state.ddThresholdAmount), 2131954685).build()
                        )
                    )
                )
            ),
            trailingSlot = {
                DS.IconButton(
                    DSIconButton.Properties(
                        DSButton.Size.Medium,
                        DSButton.Hierarchy.Tertiary,
                        DSIcon.Properties(context = Context.Standalone, icon = DSIcons.General.xClose)
                    ),
                    rememberIconButtonState().value,
                    onClick = onBackClick
                )
            },
            content = {
                DDBelowThresholdOptions(onPrimaryClick, onSecondaryClick)
            }
        )
    }
}
