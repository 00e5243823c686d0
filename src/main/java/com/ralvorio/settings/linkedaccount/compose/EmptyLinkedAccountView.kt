/*
 * Draws the linked account screen shown when no bank account is linked yet. It lays out a
 * full-screen column with a page header and one design-system tile. The tile carries a Plaid
 * notice, a single Continue button and a prompt to link the checking account that receives the
 * user's paycheck. The view keeps no state: the back arrow and the Continue button simply call the
 * two callbacks passed in by the caller.
 */
package com.ralvorio.settings.linkedaccount.compose

import com.ralvorio.data.authentication.usecases.login.LoginParams

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * Stateless screen: onBackClicked fires from the header arrow and onContinueClicked from the
 * tile's only button, so all navigation decisions stay with the caller.
 */
@Composable
fun EmptyLinkedAccountView(
    onBackClicked: () -> Unit,
    onContinueClicked: () -> Unit
) {

    // Fills the whole width and height on the primary background, and section spacing separates
    // the header from the tile below it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(
                DS.colors.background.primary.resolve(),
                RectangleShape
            ),
        verticalArrangement = Arrangement.spacedBy(DS.spacing.stack.section)
    ) {
        // The header has a tertiary left-arrow icon button at its start and the fixed title in the
        // middle, with no end content.
        DS.PageHeader(startContent = {
            IconButton(
                properties = DSIconButton.Properties(
                    icon = DSIcon.Properties(
                        icon = DSIcons.Arrows.arrowLeft
                    ),
                    hierarchy = DSButton.Hierarchy.Tertiary
                ),
                state = DSIconButton.State(),
                onClick = onBackClicked
            )
        }, middleContent = {
            Label(DSLabel.Properties(stringData = "Linked account & card".rawData()))
        })

        // The tile's footer is a vertical, stretched button group holding only Continue. Its legal
        // slot uses checkbox type None with small size, so it shows the Plaid notice as plain
        // description text with no label.
        DS.Tile(
            properties = DSTile.Properties(
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = "Continue".rawData()
                                ),
                                state = DSButton.State(),
                                onClick = onContinueClicked
                            )
                        ),
                        vertical = true,
                        stretched = true
                    )
                ),
                legal = DSTile.Legal(
                    properties = DSLegalCheckbox.Properties(
                        type = DSLegalCheckbox.Type.None,
                        size = DSLegalCheckbox.Size.Small,
                        contentProperties = DSContent.Properties(
                            label = null,
                            description = "Northwind uses Plaid, a secure bank connection platform to link your bank".rawData()
                        ),
                    ),
                    state = DSBaseInputControl.State()
                )
            )
        ) {
            // Takes 80 percent of the height the tile gives its content, which keeps the prompt
            // text above the legal notice and footer button.
            Column(modifier = Modifier.fillMaxHeight(0.8f)) {
                // Renders the link-your-checking-account label and payday description through
                // LoginParams.Content, passing the DS theme object first. The label string ends in
                // a newline, which adds a line break before the description.
                LoginParams.Content(
                    DS,
                    DSContent.Properties(
                        label = "Link the checking account that receives your paycheck\n".rawData(),
                        description = "We use this information to confirm your payday. This is also where we’ll deposit your earnings.".rawData()
                    ),
                )
            }
        }
    }
}
