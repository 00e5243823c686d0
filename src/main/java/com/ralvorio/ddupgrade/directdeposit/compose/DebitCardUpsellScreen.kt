/*
 * Builds a debit card upsell screen in Jetpack Compose from design-system components.
 * DebitCardUpsellScreen hands DDUpgradeStickyComponent two slots: the main content and a sticky
 * button group. Before the main content renders, a null bankDetails is replaced with
 * EarlyPayUpgradeComposeUtils.getUpgradeTitle(). The resulting text is then inserted into the
 * description string resource. The two button callbacks pass straight through to
 * DebitCardUpsellButtons, and the file holds no state of its own.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.directdeposit.compose.utils.EarlyPayUpgradeComposeUtils
import com.ralvorio.ddupgrade.views.DDUpgradeStickyComponent
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar

/**
 * Stacks a brand-colored header block above a text tile. bankDetails must already be non-null
 * because it fills the placeholder in the description resource; the public screen below resolves
 * the null case before calling this.
 */
@Composable
internal fun DebitCardUpsellMainContent(bankDetails : String) =
    run {
        // The brand color is resolved once and reused for both the status bar and the header
        // column background, so the two always match.
        val topImageOverlay = DS.colors.background.brand.resolve()

        // Giving the status bar the header's color lets the top of the screen read as one
        // continuous band.
        StatusBar(color= topImageOverlay)

        // In the inner Box, the 60dp surface-colored rectangle is declared before the
        // illustration, so the illustration draws on top of it. The Box takes its size from the
        // illustration, so the rectangle covers only the bottom 60dp of that area. As a result,
        // the image sits across the seam between the brand background and the surface color below.
        Column(modifier = Modifier.fillMaxSize()) {
            // Header and IllustrationContainer with different backgrounds
            Column(modifier = Modifier
                .background(topImageOverlay, RectangleShape)){
                // Header
                DS.PageHeader(
                    properties = DSPageHeader.Properties(true)
                )

                // Illustration Container with a rectangle background at BottomCenter
                Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {

                    // BottomCenter rectangle
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(60.dp)
                            .align(Alignment.BottomCenter)
                            .background(DS.colors.background.surface.resolve(), RectangleShape)
                    )

                    // Illustration Container
                    DS.IllustrationContainer(
                        properties = DSIllustrationContainer.Properties(
                            illustration = ofResource(R.drawable.logo_no_shield_imagine),
                            type = DSIllustrationContainer.Type.Contained,
                            position = DSIllustrationContainer.Position.BottomLeft,
                            aspectRatio = DSFixedAspectRatio.Properties(
                                        aspectRatio = DSFixedAspectRatio.AspectRatio.ThreeTwo,
                                        orientation = DSFixedAspectRatio.Orientation.Landscape
                                    )
                        ),
                    )
                }
            }

            // Vertical scrolling is switched off inside the tile flow, so the content takes its
            // full height here. The title comes straight from a resource. The description is
            // formatted eagerly with stringResource and passed as rawData, since the bank details
            // are already substituted into it.
            DS.TileFlow(
                properties = DSTileFlow.Properties(
                    contentScrollMode = DSTileFlow.ContentScrollMode.Normal(
                        enableVerticalScroll = false
                    ),
                    type = DSTileFlow.Type.Margin,
                ),
                content = {
                    DS.renderContent(properties = DSContent.Properties(
                        label = resourceData(R.string.debit_card_catalog_modal_page_title),
                        description = rawData(
                            stringResource(
                                R.string.debit_card_catalog_modal_page_description,
                                bankDetails
                            )
                        ),
                        size = DSContent.Size.XL,
                        alignment = DSLabel.Alignment.Left
                    )
                    )
                })
        }
    }

/**
 * Public entry point that composes the sticky layout. It holds no state, and the click handlers
 * are forwarded unchanged to the button group.
 */
@Composable
fun DebitCardUpsellScreen(
    bankDetails : String?,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    ): Unit {
    // The fallback is computed inside the mainContent lambda, so it is evaluated whenever that
    // slot composes. For example, null yields getUpgradeTitle() in the description, while any
    // non-null string, even an empty one, is used as is.
    DDUpgradeStickyComponent(
        mainContent = {
            val finalBankDetailsFormatted = bankDetails
                ?: EarlyPayUpgradeComposeUtils.getUpgradeTitle()
            DebitCardUpsellMainContent(finalBankDetailsFormatted)
        },
        stickyContent = {
            DebitCardUpsellButtons(
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick
            )
        }
    )
}

/**
 * Renders the sticky actions: a primary positive button wired to onPrimaryClick and a tertiary
 * negative button wired to onSecondaryClick.
 */
@Composable
fun DebitCardUpsellButtons(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // Both entries passed to listOfNotNull are non-null, so both buttons are always present, in
    // primary-then-tertiary order. Vertical padding uses the design system's layout margin.
    DS.ButtonGroup(
        modifier = Modifier.padding(vertical = DS.spacing.layout.verticalMargin),
        properties = DSButtonGroup.Properties(
            buttons = listOfNotNull(
                DSButtonGroup.Button(
                    properties = DSButton.Properties(
                        label = resourceData(R.string.debit_card_catalog_modal_page_positive_button),
                        size = DSButton.Size.Medium,
                        hierarchy = DSButton.Hierarchy.Primary,
                    ),
                    state = DSButton.State(),
                    onClick = onPrimaryClick
                ),
                DSButtonGroup.Button(
                    properties = DSButton.Properties(
                        label = resourceData(R.string.debit_card_catalog_modal_page_negative_button),
                        size = DSButton.Size.Medium,
                        hierarchy = DSButton.Hierarchy.Tertiary,
                    ),
                    state = DSButton.State(),
                    onClick = onSecondaryClick
                )
            ),
        ),
    )
}
