/*
 * Provides a single reusable composable lambda that draws a row holding one medium-size,
 * left-aligned content block with a support description. The lambda is built once and stored in a
 * static field, so callers share one instance rather than creating a new one.
 */
package com.ralvorio.design_system.components.containers.tile

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

object ComposableSingletonsTileKt {
    @JvmField
    val `lambda-1` = composableLambdaInstance(
        key = -357465589,
        tracked = false,
        block = @Composable {
            // Setting the height to IntrinsicSize.Min makes the row exactly as tall as its tallest
            // child, so the child's CenterVertically modifier can center it within that height
            // even though the row itself aligns children to the top.
            androidx.compose.foundation.layout.Row(
                modifier = androidx.compose.ui.Modifier.height(
                    IntrinsicSize.Min,
                ),
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
                verticalAlignment = androidx.compose.ui.Alignment.Top,
            ) {
                DS.renderContent(
                    properties = DSContent.Properties(
                        size = DSContent.Size.Medium,
                        alignment = DSLabel.Alignment.Left,
                        description = rawData("Lost, damaged, or stolen? Contact support\nto request a replacement card."),
                    ),
                    modifier = androidx.compose.ui.Modifier.align(
                        androidx.compose.ui.Alignment.CenterVertically,
                    ),
                )
            }
        }
    )
}
