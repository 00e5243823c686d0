/*
 * Draws a stacked content block, with a leading icon or illustration placed above a text block,
 * all centered horizontally in one column. The rendering function reads a
 * DSContentStacked.Properties and picks the visual from its Type. It draws that visual first, then
 * passes the content properties to renderContent so the text sits beneath it. A private preview
 * lambda builds one instance of each Type variant to show both layouts.
 */
package com.ralvorio.design_system.components.content.stacked

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * The visual is emitted before the text because Column places its children top to bottom in call
 * order, so swapping the two blocks would put the text above the visual.
 */
@Composable
fun DS.renderContentStacked(
    properties: DSContentStacked.Properties, modifier: Modifier = Modifier
) {
    // The caller's modifier goes on the outer Column, so size and padding apply to the whole
    // stack.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The when is exhaustive over the sealed Type, so adding a new subclass will not compile
        // until it gets a branch here.
        when (val type = properties.type) {
            is DSContentStacked.Type.Icon -> DS.Icon(type.properties)
            is DSContentStacked.Type.Illustration -> DS.IllustrationContainer(type.properties)
        }
        with(properties.content) {
            DS.renderContent(copy(alignment = alignment))
        }
    }
}

// Sample icon and illustration variants shown on a themed surface.
private val contentStackedPreview: @Composable () -> Unit = {
    themedSurface {
        Column {
            DS.renderContentStacked(
                properties = DSContentStacked.Properties(
                    type = DSContentStacked.Type.Icon(
                        DSIcon.Properties(
                            icon = DSIcons.General.chatBot
                        )
                    ),
                    content = DSContent.Properties(
                        label = "Label".rawData,
                        description = "Description".rawData,
                    )
                ),
            )
            // This second sample uses the Illustration variant, so the preview covers both when
            // branches.
            DS.renderContentStacked(
                properties = DSContentStacked.Properties(
                    type = DSContentStacked.Type.Illustration(
                        DSIllustrationContainer.Properties(
                            illustration = DSIcons.Countries.canadaFlag
                        )
                    ),
                    content = DSContent.Properties(
                        label = "Label".rawData,
                        description = "Description".rawData,
                    )
                ),
            )
        }
    }
}
