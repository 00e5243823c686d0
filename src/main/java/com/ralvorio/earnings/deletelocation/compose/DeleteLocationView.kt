package com.ralvorio.earnings.deletelocation.compose

import com.ralvorio.earnings.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.landing_page.DSLandingPage
import com.ralvorio.design_system.components.containers.landing_page.LandingPage
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earnings.deletelocation.DeleteLocationViewModel

/**
 * Close icon for the toolbar. It uses the tertiary hierarchy so it stays visually lighter than the
 * footer buttons.
 */
@Composable
fun ToolbarIconButton(onClick: () -> Unit) {
    // Arguments are positional, so each null must stay in its slot. Reordering them would bind
    // values to the wrong parameters.
    DS.IconButton(
        DSIconButton.Properties(
            null,
            DSButton.Hierarchy.Tertiary,
            DSIcon.Properties(
                null,
                Context.Standalone,
                null,
                DSIcons.General.xClose,
                null,
            ),
            null,
        ),
        DSIconButton.State(),
        null,
        null,
        onClick,
    )
}

/**
 * Binds the [DeleteLocationViewModel] to the delete and cancel actions of the stateless [View].
 */
@Composable
internal fun DeleteLocationScreen(
    viewModel: DeleteLocationViewModel,
    locationName: String,
) {
    // Each tap only forwards an intent to the view model's host. Nothing here reads view-model
    // state, so the screen's content depends only on locationName.
    View(
        onDeleteClick = { viewModel.host.accept(DeleteLocationUiIntent.DeleteClicked) },
        onCancelClick = { viewModel.host.accept(DeleteLocationUiIntent.CancelClicked) },
        locationName = locationName,
    )
}

/**
 * Stateless layout that gets all behaviour through callbacks, which lets previews render it
 * without a view model. Cancel is reachable twice: from the footer's secondary button and from the
 * toolbar close icon. Both invoke onCancelClick.
 */
@Composable
fun View(
    onDeleteClick: () -> Unit,
    onCancelClick: () -> Unit,
    locationName: String,
) {
    // The footer lists Delete before Cancel, and Delete keeps the default hierarchy, so it is the
    // emphasised action. Both buttons are hard-coded as enabled.
    DS.LandingPage(
        DSLandingPage.Properties(
            raw = colorDataRaw(Color(0xFFFFF3F3), 1f),
            size = DSLandingPage.Size.Medium,
            header = DSPageHeader.Properties(),
            illustration = DSIllustrationContainer.Properties(
                illustration = ofResource(R.drawable.ic_places_error_place),
                position = DSIllustrationContainer.Position.CenterLeft,
            ),
            content = DSTile.Properties(
                type = DSTile.Type.FullBleed,
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = stringResource(R.string.delete_location_page_confirmation_buttons_delete_title).rawData(),
                                    size = DSButton.Size.Large,
                                ),
                                state = DSButton.State(enabled = true),
                                onClick = { onDeleteClick() },
                            ),
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = stringResource(R.string.delete_location_page_confirmation_buttons_cancel_title).rawData(),
                                    size = DSButton.Size.Large,
                                    hierarchy = DSButton.Hierarchy.Secondary,
                                ),
                                state = DSButton.State(enabled = true),
                                onClick = { onCancelClick() },
                            ),
                        ),
                        stretched = true,
                        isFlexGrow = true,
                    ),
                ),
            ),
        ),
        toolbarActionsProperties = {
            ToolbarIconButton(onCancelClick)
        },
        slot = {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.padding(horizontal = DS.Spacing.layout.horizontal),
            ) {
                // The body resource takes locationName as a format argument, so its text needs a
                // matching placeholder. An empty name is inserted unchanged, leaving that spot
                // blank.
                DS.renderContent(
                    DSContent.Properties(
                        size = DSContent.Size.XXL,
                        label = stringResource(R.string.delete_location_page_title).rawData(),
                        description = stringResource(
                            R.string.delete_location_page_body_with_location_name_formatting,
                            locationName,
                        ).rawData(),
                    ),
                )
            }
        },
    )
}
