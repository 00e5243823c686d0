/*
 * Draws a row with a round border holding up to five tertiary buttons of equal width, one for each
 * filled element slot, and highlights the button whose position matches the shared selected index.
 * DS.SegmentedControl collects the slots that are set and builds a selection callback for each
 * item. That callback writes the tapped position into state.indexState and then calls the optional
 * caller callback with it. SegmentedControlButton reads the same index to mark itself active, and
 * draws either an icon-only button shape or a labelled button depending on the element type.
 */
package com.ralvorio.design_system.components.navigation.segmented_control

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.ButtonShape
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.resources.toColorData
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS

@Composable
fun DS.SegmentedControl(
    modifier: Modifier = Modifier,
    properties: DSSegmentedControl.Properties,
    state: DSSegmentedControl.State,
    function: ((index: Int) -> Unit)? = null,
) {
    // The size gives a padding pair: its first value is the vertical padding and its second the
    // horizontal padding.
    Row(
        modifier = modifier
            .border(
                width = DS.borderWidth.default,
                color = DS.colors.border.primary.toColor(),
                shape = CircleShape,
            )
            .padding(
                vertical = properties.size.getPadding().first,
                horizontal = properties.size.getPadding().second,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This one weighted modifier is shared by every item, so the row width is split equally,
        // for example into thirds when three slots are set.
        val itemModifier = Modifier.weight(1f)
        val elementsSet = properties.items
        // Unset element slots are skipped
        val elements = listOfNotNull(
            elementsSet.firstElement,
            elementsSet.secondElement,
            elementsSet.thirdElement,
            elementsSet.fourthElement,
            elementsSet.fifthElement,
        )
        // The index is a position in the filtered list, not a slot number: if secondElement is
        // null, thirdElement gets index 1.
        elements.forEachIndexed(
            action = { index, element ->
                val onSelect = remember<(Int) -> Unit>(state, function) {
                    { idx: Int ->
                        state.indexState.value = idx
                        // The state is written before the caller is told, so the selection still
                        // moves when no callback is given, and a callback that reads the state
                        // sees the new index.
                        function?.invoke(idx)
                    }
                }
                SegmentedControlButton(
                    modifier = itemModifier,
                    properties = properties,
                    state = state,
                    index = index,
                    element = element,
                    function = onSelect,
                )
            },
        )
    }
}

@Composable
fun SegmentedControlButton(
    modifier: Modifier,
    properties: DSSegmentedControl.Properties,
    state: DSSegmentedControl.State,
    index: Int,
    element: DSSegmentedControl.SegmentedControlElement,
    function: ((index: Int) -> Unit)?,
) {
    // Only one position can equal the stored index, so at most one button is active; an index
    // outside the rendered range leaves none active.
    val isSelected = state.indexState.value == index
    when (element) {
        is DSSegmentedControl.SegmentedControlElement.IconElement -> {
            // Icon elements get an empty label and draw their icon in the content slot, tinted
            // with the content color current at that point at full alpha.
            DS.ButtonShape(
                properties = DSButton.Properties(
                    label = "".toStringData(),
                    size = properties.size.toButtonSize(),
                    hierarchy = DSButton.Hierarchy.Tertiary,
                ),
                state = DSButton.State(
                    active = isSelected,
                ),
                modifier = modifier,
                onClick = remember<() -> Unit>(function, index) {
                    {
                        // The closure is remembered against both the callback and the index, so a
                        // new callback or a shifted position replaces it.
                        function?.invoke(index)
                    }
                },
                content = {
                    DS.Icon(
                        properties = DSIcon.Properties(
                            size = properties.size.toIconSize(),
                            icon = element.icon,
                            tintColor = LocalContentColor.current.toColorData(1f),
                        ),
                    )
                },
            )
        }
        is DSSegmentedControl.SegmentedControlElement.TextElement -> {
            // Text elements pass their label straight through; the left slot icon is left out when
            // leftIcon is null.
            DS.Button(
                properties = DSButton.Properties(
                    label = element.label.toStringData(),
                    size = properties.size.toButtonSize(),
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    leftSlotIcon = element.leftIcon?.let { icon ->
                        DSIcon.Properties(
                            size = properties.size.toIconSize(),
                            icon = icon,
                            tintColor = LocalContentColor.current.toColorData(1f),
                        )
                    },
                    removeHorizontalPadding = true,
                ),
                state = DSButton.State(
                    active = isSelected,
                ),
                modifier = modifier,
                onClick = remember<() -> Unit>(function, index) {
                    {
                        function?.invoke(index)
                    }
                },
            )
        }
    }
}
