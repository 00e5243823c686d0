/*
 * Playground screen that previews a TileFlow in a framed 500dp box, drawn over a centered
 * illustration. The TileFlow has sticky content scrolling, a contained header, a one-button footer
 * and filler content. A switch below the preview flips a remembered flag that is passed as the
 * TileFlow's transparent property, so each toggle recomposes the preview with the new value. A
 * second remembered flag is passed to the illustration's loading border.
 */
package com.ralvorio.design_system.playground.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.utils.applyLoadingEffect

@Composable
fun PlaygroundTileFlow() {
    // Kept across recompositions; the switch below flips it and it feeds transparent on the
    // TileFlow.
    var paddingApplied by remember { mutableStateOf(false) }
    // Read through a delegate as a val and written nowhere here, so applyLoadingEffect gets the
    // initial false on every composition.
    val loading by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The dark gray outer box shows around the inner box as a frame, because the inner box is
        // inset by the large spacing step.
        Box(
            modifier = Modifier.background(Color.DarkGray)
        ) {
            // The fixed 500dp height gives the TileFlow and illustration a bounded area to lay out
            // in.
            Box(
                modifier = Modifier
                    .padding(DS.spacing.scale.large)
                    .background(DS.colors.background.secondary.toColor())
                    .height(500.dp)
            ) {
                // Box stacks its children in order, so the TileFlow declared next is drawn on top
                // of this centered illustration.
                DS.IllustrationContainer(
                    properties = DSIllustrationContainer.Properties(
                        illustration = DSIcons.Images.image,
                    ),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .applyLoadingEffect(BorderStroke(2.dp, Color.Blue), loading),
                )

                DS.TileFlow(
                    properties = DSTileFlow.Properties(
                        contentScrollMode = DSTileFlow.ContentScrollMode.Sticky,
                        transparent = paddingApplied,
                        header = DSHeader.Properties(
                            context = DSHeader.Context.Contained,
                            content = DSContent.Properties(
                                label = rawData("Label"),
                                description = rawData("Description")
                            )
                        ),
                        footer = DSTileFlow.Footer(
                            properties = DSButtonGroup.Properties(
                                buttons = listOf(
                                    DSButtonGroup.Button(
                                        properties = DSButton.Properties(
                                            label = rawData("Button 1")
                                        ),
                                        state = DSButton.State(),
                                        onClick = remember { {} },
                                    )
                                ),
                                reverseSequence = true,
                            )
                        )
                    ),
                ) {

                    // Both FillerContent calls go into the TileFlow's trailing content lambda, one
                    // after the other.
                    FillerContent()

                    FillerContent()

                }
            }
        }

        // The controls sit below the framed preview, separated from it by a medium spacer.
        Column {
            Spacer(modifier = Modifier.size(DS.spacing.scale.medium))

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Transparent"
                )

                Spacer(modifier = Modifier.size(DS.spacing.scale.small))

                // The handler negates the current state instead of using the value it is passed;
                // because checked is bound to that same state, each toggle gives the same result.
                Switch(
                    checked = paddingApplied,
                    onCheckedChange = { paddingApplied = !paddingApplied }
                )
            }
        }
    }
}
