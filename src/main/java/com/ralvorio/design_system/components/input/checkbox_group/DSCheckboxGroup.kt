package com.ralvorio.design_system.components.input.checkbox_group

import androidx.compose.runtime.Immutable

import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.input.checkbox.DSCheckbox

/**
 * Checkboxes can be used to let the user choose freely among multiple options without disabling any of them.
 * Supports adding Header (label), additional number of checkboxes per column so checkbox can take multiple columns.
 */
object DSCheckboxGroup {
    /**
     * The different sizes are just a nomenclature for size scaling.
     */
    sealed class Size {
        object XXL : Size()
        object XL : Size()
        object Large : Size()
        object Medium : Size()
        object Small : Size()
        object XS : Size()
    }

    /**
     * checkboxesPerColumn is the count above which the list splits into two columns. With no
     * checkboxes, only the header is shown.
     */
    data class Properties(
        val headerProperties: DSHeader.Properties? = null,
        val checkboxes: List<Checkbox> = emptyList(),
        val checkboxesPerColumn: Int = 5
    )

    @Immutable
    data class Checkbox(
        val properties: DSCheckbox.Properties,
        val state: DSBaseInputControl.State,
        val onClick: ((Boolean) -> Unit),
    )
}
