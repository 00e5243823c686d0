/*
 * Shows every tag color and size inside a themed surface. For each size it prints the size's class
 * name as a heading. A row of Label tags follows, one per color, each showing its own color's
 * class name. Then comes a row with one Avatar tag and one Icon tag in the default color.
 */
package com.ralvorio.design_system.components.content.informational_tag

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.ofVector
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Info

@Preview(showBackground = true)
@Composable
fun InformationalTagPreview() {
    val colors = listOf(
        DSInformationalTag.Color.Default,
        DSInformationalTag.Color.Yellow,
        DSInformationalTag.Color.Coral,
        DSInformationalTag.Color.Green,
        DSInformationalTag.Color.Purple,
        )
    val sizes = listOf(
        DSInformationalTag.Size.Default,
        DSInformationalTag.Size.XXS
    )
    val ds = DS

    themedSurface {
        // spacedBy puts 16dp between each heading and the rows under it.
        Column(modifier = Modifier
            .padding(5.dp)
            .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Two sizes times five colors give ten label tags, plus four image tags in the Avatar
            // and Icon rows.
            sizes.forEach { size ->
                Text(size::class.java.simpleName)
                Row(modifier = Modifier.fillMaxWidth()) {
                    colors.forEach { color ->
                        DS.InformationalTag(
                            DSInformationalTag.Properties(
                                size = size,
                                color = color,
                                type = DSInformationalTag.Type.Label(
                                    rawData(color::class.java.simpleName)
                                )
                            )
                        )
                    }
                }
                // Color is left out here, so these tags use Color.Default, and their non-blank
                // labels mean each gets the gap spacer after its image.
                Row(modifier = Modifier.fillMaxWidth()) {
                    // Avatar
                    DS.InformationalTag(
                        DSInformationalTag.Properties(
                            size = size,
                            type = DSInformationalTag.Type.Avatar(
                                ofVector(Icons.Filled.AccountCircle),
                                rawData("Avatar")
                            )
                        )
                    )

                    // Icon
                    DS.InformationalTag(
                        DSInformationalTag.Properties(
                            size = size,
                            type = DSInformationalTag.Type.Icon(
                                ofVector(Icons.Filled.Info),
                                rawData("Icon")
                            )
                        )
                    )
                }
            }
        }
    }
}
