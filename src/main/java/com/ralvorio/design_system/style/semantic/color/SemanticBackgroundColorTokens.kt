/*
 * Holds the semantic background colour tokens as immutable nested data classes, with Background as
 * the root and every leaf a ColorData. Background stores flat slots plus nested groups for input
 * controls, interactive states, system danger states and accents. Its aliases and the Tags and
 * Promo values are worked out from stored fields on each read, so a copy that changes a stored
 * field also changes them.
 */
package com.ralvorio.design_system.style.semantic.color

import com.ralvorio.design_system.resources.ColorData

/**
 * Only a namespace for the token types; it holds no state of its own.
 */
object SemanticBackgroundColorTokens {
    /**
     * Every slot is a required constructor parameter with no default. Equality, hashCode and copy
     * cover only these parameters, never the derived properties below.
     */
    data class Background(
        val primary: ColorData,
        val secondary: ColorData,
        val tertiary: ColorData,
        val quaternary: ColorData,
        val opacityPrimary: ColorData,
        val opacitySecondary: ColorData,
        val overlay: ColorData,
        val inputControls: InputControls,
        val interactive: Interactive,
        val system: System,
        val accent: Accent,
    ) {
        /** The callers' other name for the primary background. */
        val surface: ColorData get() = primary
        /**
         * Like surface, these read primary on each access, so copy(primary = x) moves all three
         * aliases together.
         */
        val background: ColorData get() = primary
        val backgroundColor: ColorData get() = primary

        /** The brand fill: the enabled primary interactive background, the brand's primary colour. */
        val brand: ColorData get() = interactive.primary.enabled

        /** The tag fills: the neutral secondary background and the accent palette. */
        val tags: Tags get() = Tags(secondary, accent.yellow, accent.coral, accent.green, accent.purple)

        /** The promotional fills: the subtle one is the light yellow accent. */
        val promo: Promo get() = Promo(subtle = accent.yellow.light)

        /**
         * Empty, so that extensions can be declared on Background.Companion and called as
         * Background.name.
         */
        companion object
    }

    data class InputControls(
        val enable: ColorData,
        val selected: SelectedInputControls,
    )

    data class SelectedInputControls(
        val primary: SelectedInputControlsPrimary,
        val secondary: SelectedInputControlsSecondary,
    )

    /**
     * Only the primary selected variant carries an error colour; the secondary one below has none.
     */
    data class SelectedInputControlsPrimary(
        val selected: ColorData,
        val hover: ColorData,
        val focus: ColorData,
        val press: ColorData,
        val error: ColorData,
    )

    data class SelectedInputControlsSecondary(
        val selected: ColorData,
        val hover: ColorData,
        val focus: ColorData,
        val press: ColorData,
    )

    /**
     * The disabled and disabledHandle colours are shared by all four tiers. Only the primary and
     * quaternary tiers have a resting colour (enabled or enable).
     */
    data class Interactive(
        val primary: InteractivePrimary,
        val secondary: InteractiveSecondary,
        val tertiary: InteractiveTertiary,
        val quaternary: InteractiveQuaternary,
        val disabled: ColorData,
        val disabledHandle: ColorData,
    )

    data class InteractivePrimary(
        val enabled: ColorData,
        val hover: ColorData,
        val focus: ColorData,
        val press: ColorData,
        val inverted: ColorData,
    )

    /**
     * The secondary and tertiary tiers have no resting colour, only state colours plus active.
     */
    data class InteractiveSecondary(
        val hover: ColorData,
        val focus: ColorData,
        val press: ColorData,
        val active: ColorData,
    ) {
        /** The callers read the state colours as states.pressed. */
        val states: InteractiveSecondary get() = this
        /**
         * Both aliases read through this instance, so they stay in step with copy(press = ...).
         */
        val pressed: ColorData get() = press
    }

    data class InteractiveTertiary(
        val hover: ColorData,
        val focus: ColorData,
        val press: ColorData,
        val active: ColorData,
    )

    data class InteractiveQuaternary(
        val enable: ColorData,
        val hover: ColorData,
        val focus: ColorData,
        val press: ColorData,
    )

    /**
     * Info is a single colour, while danger splits into three tiers.
     */
    data class System(
        val danger: SystemDanger,
        val info: ColorData,
    )

    data class SystemDanger(
        val primary: SystemDangerPrimary,
        val secondary: SystemDangerSecondary,
        val tertiary: SystemDangerTertiary,
    )

    data class SystemDangerPrimary(
        val hover: ColorData,
        val focus: ColorData,
        val press: ColorData,
    )

    data class SystemDangerSecondary(
        val enable: ColorData,
        val hover: ColorData,
        val focus: ColorData,
        val press: ColorData,
    )

    data class SystemDangerTertiary(
        val hover: ColorData,
        val focus: ColorData,
        val press: ColorData,
    )

    data class Accent(
        val yellow: AccentYellow,
        val coral: ColorData,
        val blue: ColorData,
        val green: ColorData,
        val purple: ColorData,
    )

    /**
     * When built by Background.tags, default is Background.secondary and yellow keeps both yellow
     * shades.
     */
    data class Tags(
        val default: ColorData,
        val yellow: AccentYellow,
        val coral: ColorData,
        val green: ColorData,
        val purple: ColorData,
    )

    data class Promo(
        val subtle: ColorData,
    )

    /**
     * Shared by Accent and Tags. Background.promo reads the light shade.
     */
    data class AccentYellow(
        val medium: ColorData,
        val light: ColorData,
    )
}
