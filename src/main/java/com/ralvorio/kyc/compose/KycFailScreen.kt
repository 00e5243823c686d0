/*
 * Renders the failure screen from a KycFailScreenState. The title, subtitle, button label and list
 * of causes all come from its screenContent. KycFailScreen builds a design-system tile flow: the
 * header holds the title and subtitle, the footer holds one confirm button, and the body lists
 * each cause. Each cause is drawn by FailureItem as its own list row. The composable keeps no
 * state of its own, so the rows shown always match the list passed in on the current
 * recomposition, and a tap on the button is handed straight to onConfirmPress.
 */
package com.ralvorio.kyc.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kyc.compose.states.KycFailScreenState

@Composable
fun KycFailScreen(onConfirmPress: () -> Unit, failScreenState: KycFailScreenState) {
    // Scoping to DS lets the theme tokens below, such as colors.background, be read without the DS
    // prefix.
    with(DS) {
        // This outer column paints the primary background behind the whole tile flow, so no gaps
        // around the padded tile flow show the window color.
        Column(
            modifier = Modifier.background(
                colors.background.primary.resolve(),
                shape = RectangleShape
            ),
        ) {
            // A newline is appended to the title before it becomes StringData, so the large label
            // ends with an empty line that separates it from the description. The footer button
            // group is vertical and stretched, and it holds a single large button wired to
            // onConfirmPress. The 56.dp top padding pushes the whole flow down from the top edge.
            DS.TileFlow(properties = DSTileFlow.Properties(
                    contentScrollMode = DSTileFlow.ContentScrollMode.Sticky,
                    type = DSTileFlow.Type.FullBleed,
                    header = DSHeader.Properties(
                        context = DSHeader.Context.Standalone,
                        content = DSContent.Properties(
                            size = DSContent.Size.Large,
                            label = (failScreenState.screenContent.screenTitleText + "\n").toStringData(),
                            description = failScreenState.screenContent.screenSubTitleText.toStringData(),
                        ),
                    ),
                    footer = DSTileFlow.Footer(
                        properties = DSButtonGroup.Properties(
                            vertical = true,
                            stretched = true,
                            buttons = listOf(
                                DSButtonGroup.Button(
                                    properties = DSButton.Properties(
                                        size = DSButton.Size.Large,
                                        label = failScreenState.screenContent.primaryButtonText.toStringData(),
                                    ),
                                    state = DSButton.State(),
                                    onClick = onConfirmPress,
                                )
                            ),
                        )
                    )
                ),
                modifier = Modifier.padding(top = 56.dp)
            ) {
                // The body column fills the space the tile flow gives it, between the sticky
                // header and the footer.
                Column(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // Causes are rendered in list order, one row per entry, with duplicates shown
                    // twice. An empty list leaves only the header and the button.
                    failScreenState.screenContent.failCausesList.forEach { item ->
                        FailureItem(item.toStringData())
                    }
                }
            }
        }
    }
}

/**
 * Draws one condensed, contained list row with the text as its description and a medium standalone
 * avatar on the left. The avatar shows the AlertsFeedback check icon, and every row uses the same
 * icon whatever its text. Callers must convert the text to StringData first.
 */
@Composable
fun FailureItem(data: StringData) {
    DS.ListItem(DSListItem.Properties(
            density = DSListItem.Density.Condensed,
            context = DSListItem.ListItemContext.Contained,
            leftSlot = DSAvatar.Properties(
                context = Context.Standalone,
                type = DSAvatar.Type.IconProperties(
                    icon = DSIcon.Properties(
                        icon = DSIcons.AlertsFeedback.check,
                        context = Context.Contained,
                    )
                ),
                size = DSAvatar.Size.Medium
            ),
            content = DSContent.Properties(
                description = data,
            ),
        ),
        state = DSListItem.State()
    )
}
