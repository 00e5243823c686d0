/*
 * Shared building blocks for the location permission dialogs. DialogScaffold wraps a design-system
 * modal that owns its visibility state. DialogDescription lays out scrollable description text
 * with optional extra content. buildFooter turns label and listener pairs into a pinned button
 * group. Callers build the footer first and pass it, with the body, into the scaffold.
 */
package com.ralvorio.workinfo.workaddress.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

@Composable
internal fun DialogScaffold(
    onDismiss: () -> Unit,
    footer: DSTile.Footer,
    content: @Composable () -> Unit,
) {
    // Visibility starts true and is remembered, so once dismissed the modal stays hidden for as
    // long as this scaffold remains in the composition.
    val isVisible = remember { mutableStateOf(true) }
    DS.Modal(properties = DSModal.Properties(
            tileProperties = DSTile.Properties(footer = footer)
        ),
        state = DSModal.State(showing = isVisible.value),
        content = content,
        onDismiss = {
            // Hide the modal before notifying the caller.
            isVisible.value = false
            onDismiss()
        }
    )
}

@Composable
internal fun DialogDescription(
    description: StringData,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null
) {
    // verticalScroll lets a description taller than the available space scroll, and Alignment.End
    // right-aligns any extra content narrower than the column.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.End
    ) {
        DS.ContentV2(properties = DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                description = description,
            ),
            modifier = Modifier.fillMaxWidth(),
        )
        // Optional extra content renders below the description, and null adds nothing.
        content?.invoke()
    }
}

internal fun buildFooter(vararg cases: Pair<StringData, () -> Unit>): DSTile.Footer {
    val size = DSButton.Size.Medium
    // One button lays out horizontally and two or more stack vertically, so the two pairs in the
    // are-you-sure dialog give vertical = true. Zero pairs give false and an empty button list.
    val isVertical = cases.size > 1
    return DSTile.Footer(
        properties = DSButtonGroup.Properties(
            buttons = cases.mapIndexed { index, (label, listener) ->
                DSButtonGroup.Button(
                    properties = DSButton.Properties(
                        size = size,
                        label = label,
                        hierarchy = if (index == 0) DSButton.Hierarchy.Primary else DSButton.Hierarchy.Secondary,
                    ),
                    state = DSButton.State(),
                    onClick = listener
                )
            },
            vertical = isVertical,
            stretched = true,
        ),
        isPinned = true
    )
}
