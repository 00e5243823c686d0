package com.ralvorio.design_system.components.input.super_radio

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.resources.rawData

/** Three options with the first selected, then the same options locked (disabled) with the second selected. */
class SuperRadioGroupLockedPreviewProvider : PreviewParameterProvider<SuperRadioGroupLockedPreviewProvider.InputData> {

    data class InputData(val inputs: List<DSSuperRadioGroup.RadioInput>)

    override val values: Sequence<InputData> = sequenceOf(
        InputData(inputs(selectedIndex = 0, locked = false)),
        InputData(inputs(selectedIndex = 1, locked = true)),
    )

    private fun inputs(selectedIndex: Int, locked: Boolean): List<DSSuperRadioGroup.RadioInput> =
        (0 until 3).map { index ->
            DSSuperRadioGroup.RadioInput(
                properties = DSSuperRadioGroup.SuperRadioInput.Properties(
                    contentProperties = DSContent.Properties(label = "Option ${index + 1}".rawData),
                ),
                state = DSSuperRadioGroup.SuperRadioInput.State(enabled = !locked, selected = index == selectedIndex),
            )
        }
}
