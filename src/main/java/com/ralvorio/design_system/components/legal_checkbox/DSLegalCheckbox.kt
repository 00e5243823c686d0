/*
 * Holds the settings for a legal checkbox: Properties wraps the content's own properties and adds
 * size, type, icon alignment and an optional checkbox size, with Size and Type as closed sets of
 * choices.
 */
package com.ralvorio.design_system.components.legal_checkbox

import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.global_state.SortableEnum

object DSLegalCheckbox {
    data class Properties(
        val contentProperties: DSContent.Properties,
        val size: Size = Size.Medium,
        val type: Type = Type.Checkbox,
        val alignIconTo: DSContent.AlignIconTo = DSContent.AlignIconTo.Label,
        val checkBoxSize: DSBaseInputControl.Size? = null
    )

    sealed class Size(override val order: Int) : SortableEnum {
        object Medium : Size(0)
        object Small : Size(1)
        object XS : Size(2)
    }

    /**
     * Both tag groups default to null, so callers may give either, both or neither.
     */
    data class TestTags(
        val checkboxTestTags: DSBaseInputControl.TestTags? = null,
        val contentTestTags: DSContent.TestTags? = null
    )

    /**
     * Properties uses Checkbox unless None is passed.
     */
    sealed class Type {
        object Checkbox : Type()
        object None : Type()
    }
}
