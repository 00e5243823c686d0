/*
 * Groups the settings for a toggle switch. Properties pairs a Size with a Type, State holds the
 * on/off value and whether the switch is enabled, and TestTags carries a single tag string. Size
 * is sortable through its order, with Medium first. An IconLabel type carries separate icon
 * properties for the on and off positions.
 */
package com.ralvorio.design_system.components.input.toggle_switch

import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.SortableEnum
import com.ralvorio.design_system.resources.ColorData

public object DSToggleSwitch {
    public data class Properties(
        val size: Size = Size.Medium,
        val type: Type = Type.TextLabel
    )

    /**
     * Orders are 0, 1 and 2, so a lower order means a larger switch.
     */
    public sealed class Size(override val order: Int): SortableEnum{
        public object Medium: Size(0)
        public object Small: Size(1)
        public object XS: Size(2)
    }

    public sealed class Type{
        public data class IconLabel(
            val onIcon: DSIcon.Properties,
            val offIcon: DSIcon.Properties
        ) : Type(){
            internal companion object {
                /**
                 * Copies the icon properties with only the size changed, taken from the switch
                 * size: Medium maps to the medium icon, while Small and XS both map to the small
                 * icon.
                 */
                internal fun withIconSize(
                    size: Size,
                    properties: DSIcon.Properties,
                    data: ColorData
                ): DSIcon.Properties = properties.copy(
                    size = when (size) {
                        Size.Medium -> DSIcon.Size.Medium
                        Size.Small -> DSIcon.Size.Small
                        Size.XS -> DSIcon.Size.Small
                    },
                )
            }
        }

        public object NoLabel: Type()

        /**
         * Because it is internal, callers outside the module cannot name it, yet they still
         * receive it as the default type in Properties.
         */
        internal object TextLabel : Type()
    }

    public data class State(
        val toggleState: Boolean = false,
        val enabled: Boolean = true
    )
    public data class TestTags(val toggleSwitchTag: String = "")
}
