package com.ralvorio.design_system.style.semantic.color

import com.ralvorio.design_system.resources.ColorData

object SemanticBorderColorTokens {
    data class Border(
        val bounds: ColorData,
        val boundsSolid: ColorData,
        val divider: ColorData,
        val focus: ColorData,
        val disabled: ColorData,
        val inputControls: InputControls,
        val interactive: Interactive,
        val system: System
    ) {
        /** The callers' other name for the bounds border. */
        val primary: ColorData get() = bounds
        val tag: ColorData get() = bounds
        /** The accent border: the active input-control border, which the themes take from the accent palette. */
        val accent: ColorData get() = inputControls.active

        /**
         * The empty companion object lets extension properties or functions be declared on
         * Border.Companion and called as Border.name.
         */
        companion object {}
    }

    data class InputControls(
        val enabled: ColorData,
        val hover: ColorData,
        val press: ColorData,
        val active: ColorData,
        val selected: InputControlsSelected
    )

    data class InputControlsSelected(
        val enabled: ColorData,
        val hover: ColorData,
        val press: ColorData
    )

    data class Interactive(val secondary: InteractiveSecondary) {
        /** The interactive border without a level is the secondary one. */
        val enabled: ColorData get() = secondary.enabled
        val states: InteractiveSecondary get() = secondary
    }

    data class InteractiveSecondary(
        val enabled: ColorData,
        val hover: ColorData,
        val press: ColorData
    ) {
        val pressed: ColorData get() = press
    }

    /**
     * Inside this object, an unqualified System means this class, not java.lang.System.
     */
    data class System(val danger: SystemDanger)

    data class SystemDanger(val primary: ColorData)
}
