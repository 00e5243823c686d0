package com.ralvorio.design_system.style.semantic.color

import com.ralvorio.design_system.resources.ColorData

object SemanticForegroundColorTokens {
    data class Foreground(
        val primary: ColorData,
        val secondary: ColorData,
        val tertiary: ColorData,
        val inverse: Inverse,
        val interactive: Interactive,
        val system: System,
        val accent: Accent,
        val shadow: ColorData
    ) {
        /** Disabled text is the disabled interactive foreground. */
        val disabled: ColorData get() = interactive.disabled
        val text: ColorData get() = primary
        val textSecondary: ColorData get() = secondary
        /** Neutral content (an icon on a faint surface) is the primary foreground. */
        val neutral: ColorData get() = primary

        /** Brand-coloured and link text are the interactive foreground (brand.primary, link.primary). */
        val brand: Interactive get() = interactive
        val link: Interactive get() = interactive

        /**
         * The empty companion object lets extensions on Foreground.Companion be called as
         * Foreground.name without changing this class.
         */
        companion object {}
    }

    data class Inverse(val primary: ColorData, val secondary: ColorData, val tertiary: ColorData)

    data class Interactive(
        val enable: ColorData,
        val hover: ColorData,
        val focus: ColorData,
        val press: ColorData,
        val active: ColorData,
        val disabled: ColorData
    ) {
        val primary: ColorData get() = enable
    }

    /**
     * Here System shadows java.lang.System, so the platform class needs its full name within this
     * object.
     */
    data class System(val danger: SystemDanger)

    data class SystemDanger(
        val enable: ColorData,
        val hover: ColorData,
        val focus: ColorData,
        val press: ColorData
    )

    data class Accent(val purple: ColorData, val green: ColorData) {
        /** The primary accent (a completed step, an accent label) is the green one. */
        val primary: ColorData get() = green
    }
}
