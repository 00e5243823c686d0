/*
 * Lays out every combination of icon background, size and context on a themed surface so they can
 * be compared. The first block renders three rows, one per background, each holding the six sizes
 * from XXL down to XS in the Contained context. The second block repeats those rows in the
 * Standalone context, giving six rows and 36 icons in all. Every icon uses the same arrow image
 * and primary foreground tint, so only size, background and context differ between them.
 */
package com.ralvorio.design_system.components.content.icon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS

@Composable
private fun PreviewSurface() {
    // This list sets the row order from top to bottom: Default, LightBlue, LightGrey. That differs
    // from the declared order values, where LightGrey is 1.
    val backgrounds = listOf(
        DSIcon.Background.Default,
        DSIcon.Background.LightBlue,
        DSIcon.Background.LightGrey
    )
    // Sets the left-to-right order in each row, from largest to smallest.
    val sizes = listOf(
        DSIcon.Size.XXL,
        DSIcon.Size.XL,
        DSIcon.Size.Large,
        DSIcon.Size.Medium,
        DSIcon.Size.Small,
        DSIcon.Size.XS
    )

    themedSurface {
        // Rows are spaced 5dp apart, while icons within a row are spaced 12dp apart.
        Column(
            verticalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            backgrounds.forEach { background ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Vertical centering lines up icons of different heights along a shared
                    // midline.
                    sizes.forEach { size ->
                        DS.Icon(
                            properties = DSIcon.Properties(
                                size = size,
                                context = Context.Contained,
                                background = background,
                                icon = DSIcons.Arrows.arrowCircleDown,
                                tintColor = DS.colors.foreground.primary
                            )
                        )
                    }
                }
            }
            // Identical to the first block except that it uses Context.Standalone, so each size
            // can be compared across both sizing sets.
            backgrounds.forEach { background ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    sizes.forEach { size ->
                        DS.Icon(
                            properties = DSIcon.Properties(
                                size = size,
                                context = Context.Standalone,
                                background = background,
                                icon = DSIcons.Arrows.arrowCircleDown,
                                tintColor = DS.colors.foreground.primary
                            )
                        )
                    }
                }
            }
        }
    }
}
