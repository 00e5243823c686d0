/*
 * Groups the slider's types: Properties fixes layout, optional side labels, tooltip, value range
 * and step count, State carries the changing value and enabled flag, and TestTags names the slider
 * and both labels.
 */
package com.ralvorio.design_system.components.input.slider

import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.tooltip.DSTooltip
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Orientation

object DSSlider {

    sealed class LabelType {
        data class Icon(val props: DSIcon.Properties) : LabelType()
        /**
         * An input label carries its own text field state, defaulting to DSTextField.State().
         */
        data class Input(
            val props: DSTextField.Properties,
            val state: DSTextField.State = DSTextField.State()
        ) : LabelType()
        data class Text(val props: DSLabel.Properties) : LabelType()
    }

    data class Properties(
        val orientation: Orientation = Orientation.Horizontal,
        val leftLabel: LabelType? = null,
        val rightLabel: LabelType? = null,
        val tooltip: DSTooltip.Properties? = null,
        val initialValue: Float = 0f,
        val valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
        val steps: Int = 0
    )

    data class State(
        val currentValue: Float = 0f,
        val enabled: Boolean = true
    )

    data class TestTags(
        val slider: String,
        val leftLabel: String,
        val rightLabel: String
    )
}
