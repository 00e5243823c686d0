/*
 * Builds a demo screen for the two-column content component: zeroLambda wraps contentLambda in a
 * themed surface, and contentLambda stacks the examples in a centered column. The first group
 * shows each size with a label and description. The second shows a single icon button attached to
 * the label, the description, or both.
 */
package com.ralvorio.design_system.components.content.content_2_column

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.resources.ofVector
import com.ralvorio.design_system.resources.rawString
import com.ralvorio.design_system.theme.DS
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

/**
 * contentLambda is read only when this lambda runs, after the file's top-level values are set, so
 * declaring it further down does no harm.
 */
val zeroLambda: @Composable () -> Unit = {
    themedSurface(content = contentLambda)
}

/**
 * Children are spaced 5 dp apart and centered horizontally, and the plain Text lines serve as
 * section headings.
 */
val contentLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("Sizes")
        // One icon button value is built per composition and passed to three rows; its click does
        // nothing and its state uses defaults, so it only shows where the icon is placed.
        val iconButton = DSContent2Column.IconButton(
            properties = DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(
                    icon = ofVector(Icons.Filled.Close),
                ),
            ),
            state = DSIconButton.State(),
            onClick = {},
        )
        // These four rows differ only in size, running Large, Medium, Small, XS, and share the
        // same description text, so size is the only visible change.
        DS.Content2Column(
            properties = DSContent2Column.Properties(
                size = DSContent2Column.Size.Large,
                label = rawString("Large"),
                description = rawString("Description"),
            ),
        )
        DS.Content2Column(
            properties = DSContent2Column.Properties(
                size = DSContent2Column.Size.Medium,
                label = rawString("Medium"),
                description = rawString("Description"),
            ),
        )
        DS.Content2Column(
            properties = DSContent2Column.Properties(
                size = DSContent2Column.Size.Small,
                label = rawString("Small"),
                description = rawString("Description"),
            ),
        )
        DS.Content2Column(
            properties = DSContent2Column.Properties(
                size = DSContent2Column.Size.XS,
                label = rawString("XS"),
                description = rawString("Description"),
            ),
        )
        Text("Icons")
        DS.Content2Column(
            properties = DSContent2Column.Properties(
                size = DSContent2Column.Size.Medium,
                label = rawString("Label Icon"),
                description = rawString("Description"),
                labelIconButton = iconButton,
            ),
        )
        // This row and the next share the XS size and label text; the next also adds the label
        // icon, showing both icon slots filled at once.
        DS.Content2Column(
            properties = DSContent2Column.Properties(
                size = DSContent2Column.Size.XS,
                label = rawString("Desc Icon"),
                description = rawString("Description"),
                descriptionIconButton = iconButton,
            ),
        )
        DS.Content2Column(
            properties = DSContent2Column.Properties(
                size = DSContent2Column.Size.XS,
                label = rawString("Desc Icon"),
                description = rawString("Description"),
                labelIconButton = iconButton,
                descriptionIconButton = iconButton,
            ),
        )
    }
}
