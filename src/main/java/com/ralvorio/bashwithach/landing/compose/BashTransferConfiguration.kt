/*
 * Emits one design-system super-radio input per transfer option, showing its icon, label and
 * optional description, with its formatted fee for the given fee index on the right. Selection is
 * index-based: the caller owns the selected index and receives the tapped option's index through
 * onOptionSelected.
 */
package com.ralvorio.bashwithach.landing.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.bashwithach.landing.model.BashTransferOption
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.design_system.components.input.super_radio.SuperRadioInput
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS

@Composable
internal fun GenerateTransferInputs(
    options: List<BashTransferOption>,
    selectedIndex: Int,
    onOptionSelected: (Int) -> Unit,
    feeIndex: Int
) {
    // Nullable fields are passed through as null, so an option with no fee for feeIndex shows no
    // trailing amount.
    options.forEachIndexed { index, option ->
        val inputProperties = DSSuperRadioGroup.SuperRadioInput.Properties(
            leadSlot = DSSuperRadioGroup.SuperRadioInput.LeadSlotType.Icon(
                properties = DSIcon.Properties(
                    icon = option.getIcon()
                )
            ),
            contentProperties = DSContent.Properties(
                label = option.label.stringData(),
                description = option.description?.stringData()
            ),
            trailingProperties = DSContent.Properties(
                alignment = DSLabel.Alignment.Right,
                label = option.getFee(feeIndex)?.formatMoney()?.stringData()
            )
        )
        // The remembered click lambda is keyed on the callback and index, so it is reused across
        // recompositions until either changes. Only the input whose index equals selectedIndex is
        // marked selected, so an out-of-range value selects none.
        DS.SuperRadioInput(
            properties = inputProperties,
            state = DSSuperRadioGroup.SuperRadioInput.State(
                selected = index == selectedIndex
            ),
            groupState = DSSuperRadioGroup.State(),
            testTags = null,
            onSelected = remember(onOptionSelected, index) { { onOptionSelected(index) } }
        )
    }
}
