package com.ralvorio.card.screens.autopayv2.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.ralvorio.data.earnings.model.WorkEmailInfoModel
import com.ralvorio.design_system.components.containers.accordion_item.DSAccordionItem
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

/**
 * One collapsible FAQ entry. Title is the item's label, and description fills its content slot.
 */
@Composable
private fun AutoPayV2AccordianItem(
    title: StringData,
    description: StringData
) {
    // Starts collapsed. remember keeps the flag across recompositions only, so it resets to
    // collapsed when the item leaves composition or the activity is recreated.
    val expanded = remember { mutableStateOf(false) }
    // Each click flips the flag, and the new value is passed back in through State.
    WorkEmailInfoModel.AccordionItem(
        DS, DSAccordionItem.Properties(
            label = DSContent.Properties(
                size = DSContent.Size.Medium,
                label = title
            ),
            size = DSAccordionItem.Size.Medium,
            context = Context.Standalone,
            type = DSAccordionItem.Type.FullBleed
        ),
        onClick = {
            expanded.value = expanded.value.not()
        },
        state = DSAccordionItem.State(expanded = expanded.value),
        content = {
            DS.Content(
                DSContent.Properties(
                    size = DSContent.Size.Medium,
                    label = description
                )
            )
        }
    )
}
