/*
 * Renders the KYC explainer as a design-system landing page built from a state that holds label,
 * description, CTA text and close-button visibility. The composable keeps no state of its own. Its
 * two callbacks go to the single footer button and to the optional trailing close icon, so the
 * caller decides what each tap does. It also recolors the status bar to match the page background
 * after each successful composition. A private preview at the end renders it with sample content
 * inside a themed surface.
 */
package com.ralvorio.savings.jars.kyc.explainer.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.landing_page.DSLandingPage
import com.ralvorio.design_system.components.containers.landing_page.LandingPage
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savings.R
import com.ralvorio.savings.jars.kyc.explainer.SavingsKycExplainerState
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
internal fun SavingsKycExplainer(
    state: SavingsKycExplainerState,
    onClosePressed: () -> Unit,
    onContinuePressed: () -> Unit
) {
    // Local alias for DS, used inside the content slot for both rendering and the horizontal page
    // spacing token.
    val ds = DS

    val backgroundColor = DS.colors.background.primary
    // The background token is resolved to a concrete color here so the side effect can hand it to
    // the system UI controller. The same token also colors the landing page header, so the status
    // bar and header blend together. The controller is remembered across recompositions, and
    // SideEffect reapplies the color after every successful composition, so a theme change is
    // picked up.
    val systemBarColor = backgroundColor.resolve()
    val systemUiController = rememberSystemUiController()
    // Match the status bar to the page background.
    SideEffect { systemUiController.setStatusBarColor(systemBarColor) }

    // The header uses the explainer illustration anchored bottom-left. The full-bleed tile carries
    // the large label as its header and a button group with only the continue button as its
    // footer. The two trailing booleans of DSButtonGroup.Properties are passed positionally, so
    // check their parameter names before reordering or changing them.
    DS.LandingPage(
        properties = DSLandingPage.Properties(
            headerColor = backgroundColor,
            headerSize = DSLandingPage.Size.Large,
            pageHeaderProperties = DSPageHeader.Properties(),
            illustrationContainerProperties = DSIllustrationContainer.Properties(
                illustration = ofResource(R.drawable.saving_kyc_explainer_header_image),
                position = DSIllustrationContainer.Position.BottomLeft
            ),
            tileProperties = DSTile.Properties(
                type = DSTile.Type.FullBleed,
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = rawData(state.label),
                    )
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = rawData(state.cta),
                                    size = DSButton.Size.Large
                                ),
                                state = DSButton.State(),
                                onClick = onContinuePressed
                            )
                        ),
                        true,
                        true
                    )
                )
            )
        ),
        trailingSlot = {
            if (state.closeButtonVisible) {
                // Composed only while closeButtonVisible is true. The "exit-button" test tag is
                // how UI tests find it, and onClosePressed is its only effect.
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            context = Context.Standalone,
                            icon = DSIcons.General.xClose
                        )
                    ),
                    state = DSIconButton.State(),
                    testTags = DSIconButton.TestTags("exit-button"),
                    onClick = onClosePressed
                )
            }
        },
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The description sits in the page content slot at medium size. It is padded by
                // the page's horizontal spacing, and the surrounding Column pins it to the top and
                // centers it horizontally.
                ds.renderContent(
                    properties = DSContent.Properties(
                        size = DSContent.Size.Medium,
                        description = rawData(state.description),
                    ),
                    modifier = Modifier.padding(horizontal = ds.spacing.page.horizontal),
                )

            }
        }
    )
}

// Preview of the explainer with sample content on a themed surface.
@Suppress("unused")
private val savingsKycExplainerPreview: @Composable () -> Unit = {
    themedSurface {
        // The sample state shows the close button, and both callbacks are no-ops, so taps in the
        // preview do nothing. The lambda is never referenced, which is why the unused warning is
        // suppressed.
        SavingsKycExplainer(
            SavingsKycExplainerState(
                label = "Let’s verify you’re you",
                description = "We need a few details to keep Tip Yourself up and running. Until then, you won't be able to add funds or manage automatic transfers. \n\nPlease verify your information by 8/16/2024, or your Tip Yourself account will be closed.",
                cta = "Verify now",
                closeButtonVisible = true
            ),
            onClosePressed = { },
            onContinuePressed = { },
        )
    }
}
