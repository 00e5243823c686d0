/*
 * Builds the explainer screen: it sets the status bar to the primary background colour with dark
 * icons, then fills a screen container with the main content and a footer holding one full-width
 * large primary button labelled with the data model's primaryCta.
 */
package com.ralvorio.savingsv2.explainer.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.explainer.ExplainerScreenDataModel
import com.ralvorio.ui.util.StatusBar

@Composable
fun ExplainerScreen(
    dataModel: ExplainerScreenDataModel,
    onPrimaryCtaClick: () -> Unit,
    onDismissClick: () -> Unit,
    primaryCtaEnabled: Boolean
) = with(DS) {

    StatusBar(colors.palette.background.primary.resolve(), darkIcons = true)

    // The dismiss callback goes only into the content; the footer button only triggers
    // onPrimaryCtaClick and is disabled whenever primaryCtaEnabled is false.
    ScreenContainer(
        content = {
            MainContent(dataModel, onDismissClick)
        },
        footer = {
            DS.Button(
                modifier = Modifier.fillMaxWidth(),
                properties = DSButton.Properties(
                    label = dataModel.primaryCta,
                    hierarchy = DSButton.Hierarchy.Primary,
                    size = DSButton.Size.Large,
                ),
                state = DSButton.State(
                    enabled = primaryCtaEnabled
                ),
                onClick = onPrimaryCtaClick
            )
        }
    )
}
