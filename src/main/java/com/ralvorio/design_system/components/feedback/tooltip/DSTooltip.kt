/*
 * Holds the configuration types for a tooltip: a sealed set of arrow placements, the properties
 * that pair content with a placement, and a showing flag.
 */
package com.ralvorio.design_system.components.feedback.tooltip

import androidx.compose.ui.unit.Dp

import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.global_state.SortableEnum

object DSTooltip {

    /**
     * Each placement carries a distinct order from 0 to 9 for SortableEnum.
     */
    sealed class Tooltip(
        override val order: Int
    ) : SortableEnum {
        object NoArrow : Tooltip(0)
        object TopNoArrow : Tooltip(1)
        object TopArrow : Tooltip(2)
        object Left : Tooltip(3)
        object TopLeft : Tooltip(4)
        object Bottom : Tooltip(5)
        object Right : Tooltip(6)
        object TopRight : Tooltip(7)
        object BottomLeft : Tooltip(8)
        object BottomRight : Tooltip(9)
    }

    /**
     * Unless set otherwise, the placement is TopArrow and the top padding is null.
     */
    data class Properties(
        val contentProps: DSContent.Properties,
        val tooltip: Tooltip = Tooltip.TopArrow,
        val topPaddingModifier: Dp? = null
    )

    /**
     * Defaults to not showing, so a tooltip starts hidden.
     */
    data class State(
        val showing: Boolean = false
    )
}
