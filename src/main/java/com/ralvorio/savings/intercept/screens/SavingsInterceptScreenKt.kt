/*
 * Renders a savings intercept landing page from a SavingsInterceptScreenDataModel and click
 * callbacks. The model's header colour, size and illustration feed the DSLandingPage properties.
 * Its title and description fill the body content, and its optional call-to-action labels decide
 * which buttons appear in the tile footer. A side effect recolours the system status bar after
 * composition. The primary callback is always required, but the secondary one is used only when a
 * secondary label is also supplied.
 */
package com.ralvorio.savings.intercept.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.landing_page.DSLandingPage
import com.ralvorio.design_system.components.containers.landing_page.LandingPage
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.theme.DS
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun SavingsInterceptScreen(
    model: SavingsInterceptScreenDataModel,
    onPrimaryCtaClicked: () -> Unit,
    onSecondaryCtaClicked: (() -> Unit)? = null
) {
    val systemUiController = rememberSystemUiController()

    // Keep the status bar in line with the screen's header
    SideEffect {
        // SideEffect runs after every successful recomposition, so a new model with a different
        // statusBarColor reaches the system bar without any extra state.
        systemUiController.setStatusBarColor(color = model.statusBarColor)
    }

    val pageHeaderProps = DSPageHeader.Properties()

    val illustrationProperties = DSIllustrationContainer.Properties(
        illustration = model.illustration,
        position = DSIllustrationContainer.Position.BottomLeft,
    )

    // Without a primary label the footer is null and no buttons show, even if a secondary label
    // and callback are provided.
    val tileFooter = model.primaryCta?.let { primaryCta ->
        val buttons = mutableListOf(DSButtonGroup.Button(
            properties = DSButton.Properties(
                label = primaryCta,
                hierarchy = DSButton.Hierarchy.Primary,
            ),
            state = DSButton.State(),
            onClick = onPrimaryCtaClicked,
        ))

        // The secondary button is appended only when both the label and the callback are non-null;
        // for example, a label with a null callback yields a one-button footer.
        model.secondaryCta?.let { secondaryCta ->
            onSecondaryCtaClicked?.let { onClick ->
                buttons.add(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = secondaryCta,
                            size = DSButton.Size.Medium,
                            hierarchy = DSButton.Hierarchy.Tertiary,
                        ),
                        state = DSButton.State(enabled = true),
                        onClick = { onClick() },
                    ),
                )
            }
        }

        // The buttons stack vertically and stretch to full width, with the primary button first
        // because it was added first.
        DSTile.Footer(
            properties = DSButtonGroup.Properties(
                vertical = true,
                stretched = true,
                buttons = buttons,
            ),
        )
    }

    val tileProperties = DSTile.Properties(
        type = DSTile.Type.FullBleed,
        footer = tileFooter,
    )

    DS.LandingPage(properties = DSLandingPage.Properties(
            headerColor = model.headerColor,
            headerSize = model.headerSize,
            pageHeaderProperties = pageHeaderProps,
            illustrationContainerProperties = illustrationProperties,
            tileProperties = tileProperties,
        ),
        content = {
        Column {
            // The title and description render inside the landing page's content slot, inset by
            // the design system's horizontal page spacing.
            DS.renderContent(
                properties = DSContent.Properties(
                    size = DSContent.Size.Large,
                    label = model.title,
                    description = model.description,
                ),
                modifier = Modifier
                    .padding(horizontal = DS.spacing.page.screenHorizontal)
            )
        }
    })
}
