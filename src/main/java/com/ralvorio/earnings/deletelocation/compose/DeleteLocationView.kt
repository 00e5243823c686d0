/*
 * Builds the delete-location confirmation page from design-system components. View is stateless:
 * it gets two callbacks and the location name, and DeleteLocationScreen supplies the view model's
 * actions. The page has a delete button, a cancel button and a close icon in the toolbar. The
 * cancel button and the close icon both call the same onCancelClick callback. The body text is a
 * string resource with the location name formatted into it.
 */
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
 * Draws a tertiary icon button with the general close icon and no custom state, and passes taps
 * straight to onClick. View places it in the landing page's trailing slot.
 */
@Composable
fun ToolbarIconButton(onClick: () -> Unit) {
    // Context.Standalone is passed to the icon properties, and the button uses a default
    // DSIconButton.State, so nothing here changes its enabled or loading look.
    DS.IconButton(
        properties = DSIconButton.Properties(
            hierarchy = DSButton.Hierarchy.Tertiary,
            icon = DSIcon.Properties(
                context = Context.Standalone,
                icon = DSIcons.General.xClose,
            ),
        ),
        state = DSIconButton.State(),
        onClick = onClick,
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
    // Each tap goes to the view model through DeleteLocationClickAction (0 deletes, 1 tracks
    // "Not now" and closes). Nothing here reads view-model state, so the screen's content depends
    // only on locationName.
    View(
        onDeleteClick = DeleteLocationClickAction(viewModel, 0),
        onCancelClick = DeleteLocationClickAction(viewModel, 1),
        locationName = locationName,
    )
}

/**
 * Stateless page content: everything it shows comes from its parameters and string resources.
 * stringResource reads them during composition, so View must be called from a composable with
 * access to the app's resources. The callbacks are only invoked from button taps and are never
 * called during composition.
 */
@Composable
fun View(
    onDeleteClick: () -> Unit,
    onCancelClick: () -> Unit,
    locationName: String,
) {
    // The header uses a fixed literal color at full opacity rather than a theme token. The footer
    // lists the delete button first and the secondary cancel button second, both large, both
    // always enabled, and stretched across the tile. Each button's onClick wraps the matching
    // callback in a new lambda. The trailing slot reuses onCancelClick, so closing the page and
    // tapping cancel act the same.
    DS.LandingPage(
        DSLandingPage.Properties(
            headerColor = colorDataRaw(Color(0xFFFFF3F3), 1f),
            headerSize = DSLandingPage.Size.Medium,
            pageHeaderProperties = DSPageHeader.Properties(),
            illustrationContainerProperties = DSIllustrationContainer.Properties(
                illustration = ofResource(R.drawable.ic_places_error_place),
                position = DSIllustrationContainer.Position.CenterLeft,
            ),
            tileProperties = DSTile.Properties(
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
                    ),
                ),
            ),
        ),
        trailingSlot = {
            ToolbarIconButton(onCancelClick)
        },
        content = {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.padding(horizontal = DS.spacing.layout.horizontalMargin),
            ) {
                // Renders the extra-large title and the body inside a column that is centered
                // horizontally and padded by the design system's horizontal layout margin. The
                // body passes locationName as the format argument of its string resource, so the
                // name appears wherever that resource places it.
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
