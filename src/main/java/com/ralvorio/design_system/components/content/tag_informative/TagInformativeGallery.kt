/*
 * Lays out a demo grid of tags. For each given size it prints the size's class name, then a row
 * with one label tag per given color, then a row with an avatar tag and an icon tag in the default
 * color. An empty sizes list shows nothing, and an empty colors list leaves the first row of each
 * size empty.
 */
package com.ralvorio.design_system.components.content.tag_informative

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.content.tag_informative.DSTagInformative.Color
import com.ralvorio.design_system.components.content.tag_informative.DSTagInformative.Properties
import com.ralvorio.design_system.components.content.tag_informative.DSTagInformative.Size
import com.ralvorio.design_system.components.content.tag_informative.DSTagInformative.Type
import com.ralvorio.design_system.resources.ofVector
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Info

@Composable
internal fun TagInformativeGallery(sizes: List<Size>, colors: List<Color>) {
    // The 16dp spacing separates each heading and row within the column.
    Column(
        modifier = Modifier.padding(5.dp).fillMaxWidth(1.0f),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        sizes.forEach { size ->
            Text(
                text = size.javaClass.simpleName
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth(1.0f),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                // Each tag is labeled with the name of its own color, so the row also serves as a
                // legend.
                colors.forEach { color ->
                    DS.TagInformative(Properties(
                        type = Type.Label(
                            rawData(
                                color.javaClass.simpleName
                            )
                        ),
                        color = color,
                        size = size
                    ))
                }
            }

            // The color is fixed at Default here, so the avatar and icon variants differ only by
            // size between groups.
            Row(
                modifier = Modifier
                    .fillMaxWidth(1.0f),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                    DS.TagInformative(Properties(
                        type = Type.Avatar(ofVector(Icons.Filled.AccountCircle),
                            label = rawData("Avatar")),
                        color = Color.Default,
                        size = size
                    ))

                DS.TagInformative(Properties(
                    type = Type.Icon(ofVector(Icons.Filled.Info),
                        label = rawData("Icon")),
                    color = Color.Default,
                    size = size
                ))
            }
        }
    }
}
