/*
 * Builds the GPS value-props landing screen from design-system components. GpsValuePropsView turns
 * the view model into two plain callbacks and passes them to View. View holds no state and only
 * wires those callbacks: the primary one goes to the footer button and the secondary one to the
 * close icon drawn by BackButton. The page body is not built here; it comes from
 * landingPageContent. Apart from the remembered primary callback, nothing is kept between
 * recompositions.
 */
@file:JvmName("GpsValuePropsViewKt")

package com.ralvorio.earnings.gpsvalueprops.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earnings.R
import com.ralvorio.earnings.gpsvalueprops.ui.GpsValuePropsViewModel

/**
 * Close icon for the page header, in the tertiary hierarchy.
 */
@Composable
fun BackButton(onBack: () -> Unit) {
    // The caller's callback is passed unchanged as onClick. A default State is built on every
    // composition, so nothing in this file can disable or alter the icon.
    DS.IconButton(
        properties = DSIconButton.Properties(
            hierarchy = DSButton.Hierarchy.Tertiary,
            icon = DSIcon.Properties(
                context = Context.Standalone,
                icon = DSIcons.General.xClose,
            ),
        ),
        state = DSIconButton.State(),
        onClick = onBack,
    )
}

/**
 * The primary action is remembered per view model instance and asks it to open the work location
 * settings; the close icon calls onBackPressed.
 */
@Composable
fun GpsValuePropsView(
    viewModel: GpsValuePropsViewModel,
    onBackPressed: () -> Unit,
) {
    // Keying remember on viewModel keeps the same lambda instance across recompositions while the
    // view model instance is unchanged, so View gets a stable onPrimary. A different view model
    // instance produces a new lambda. Navigation runs only when the button is clicked, never
    // during composition.
    val onPrimary = remember(viewModel) { { viewModel.navigateToWorkLocationSettings() } }
    // onBackPressed is passed through unwrapped as onSecondary, so tapping the close icon calls it
    // directly.
    View(onPrimary, onBackPressed)
}

/**
 * Stateless landing page: illustration over a light header, the value props as content and one
 * large stretched button in the footer. The close icon calls onSecondary.
 */
@Composable
fun View(
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
) {
    // The header colour is an opaque ARGB literal with alpha 1f. The footer list holds exactly one
    // button, which is stretched across the group, and enabled is fixed to true, so no view model
    // state can disable it. The close icon sits in trailingSlot rather than in the page header
    // properties, and the body comes from the shared landingPageContent lambda.
    DS.LandingPage(
        properties = DSLandingPage.Properties(
            headerColor = colorDataRaw(Color(0xFFFFF9DF), 1f),
            headerSize = DSLandingPage.Size.Medium,
            pageHeaderProperties = DSPageHeader.Properties(),
            illustrationContainerProperties = DSIllustrationContainer.Properties(
                illustration = ofResource(R.drawable.gps_value_props_illustration),
                position = DSIllustrationContainer.Position.CenterLeft,
            ),
            tileProperties = DSTile.Properties(
                type = DSTile.Type.FullBleed,
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = stringResource(R.string.gps_value_props_cta).rawData(),
                                    size = DSButton.Size.Large,
                                ),
                                state = DSButton.State(enabled = true),
                                onClick = onPrimary,
                            ),
                        ),
                        stretched = true,
                    ),
                ),
            ),
        ),
        trailingSlot = {
            BackButton(onSecondary)
        },
        content = landingPageContent,
    )
}
