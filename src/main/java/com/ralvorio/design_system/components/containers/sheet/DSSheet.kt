/*
 * Configuration types for a sheet container. Properties bundles layout choices, an optional header
 * color, a button-group footer and a legal checkbox. State holds only visibility, and the sealed
 * BodyWidth and Height hierarchies give closed sets of singleton options for exhaustive matching.
 */
package com.ralvorio.design_system.components.containers.sheet

import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.resources.ColorData

object DSSheet {

    /**
     * Every field has a default, so Properties() alone gives a margin-width, default-height,
     * scrollable sheet with no header color, footer or legal block.
     */
    data class Properties(
        val bodyWidth: DSSheet.BodyWidth = BodyWidth.Margin,
        val height: DSSheet.Height = Height.Default,
        val headerColor: ColorData? = null,
        val footer: DSButtonGroup.Properties? = null,
        val legal: DSSheet.Legal? = null,
        val minIntrinsicHeight: Boolean = true,
        val scrollable: Boolean = true
    )

    data class State(
        val showing: Boolean = false
    )

    data class Legal(
        val properties: DSLegalCheckbox.Properties,
        val state: DSBaseInputControl.State
    )

    sealed class BodyWidth {
        object FullBleed : BodyWidth()
        object Margin : BodyWidth()
    }

    sealed class Height {
        object Default : Height()
        @Deprecated("Height.FullBleed is deprecated")
        object FullBleed : Height()
        object MaxDrawer : Height()
    }

}
