/*
 * Lays out a group's checkboxes under an optional header. They go in one column, or in two side by
 * side once the list exceeds checkboxesPerColumn. Each entry is drawn with its own properties,
 * state and click handler.
 */
package com.ralvorio.design_system.components.input.checkbox_group

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.input.checkbox.Checkbox
import com.ralvorio.design_system.theme.DS

@Composable
fun DS.CheckboxGroup(properties: DSCheckboxGroup.Properties, modifier: Modifier = Modifier) {
    val checkboxList = properties.checkboxes
    // The list is split in half only when it does not fit into one column
    val checkboxListMiddle =
        if (checkboxList.size > properties.checkboxesPerColumn) (checkboxList.size / 2) else checkboxList.size
    // With 7 items and a limit of 5, the middle is 3, so the left column gets 3 and the right gets
    // 4. Columns are not capped: 12 items give 6 per column.
    val leftColumnCheckboxes = checkboxList.take(checkboxListMiddle)
    val rightColumnCheckboxes = checkboxList.subList(checkboxListMiddle, checkboxList.size)
    Column(
        modifier = modifier
    ) {
        properties.headerProperties?.let { Header(properties = it) }
        Row(
            horizontalArrangement = Arrangement.spacedBy(DS.spacing.gap.medium)
        ) {
            Column {
                leftColumnCheckboxes.forEach {
                    DS.Checkbox(properties = it.properties, state = it.state, onClick = it.onClick)
                }
            }
            // At or below the limit the middle equals the size, so the right list is empty and no
            // second column is emitted.
            if (checkboxList.size > properties.checkboxesPerColumn) {
                Column {
                    rightColumnCheckboxes.forEach {
                        DS.Checkbox(
                            properties = it.properties,
                            state = it.state,
                            onClick = it.onClick
                        )
                    }
                }
            }
        }
    }

}
