/*
 * Defines a brand colour set and turns it into the semantic colour sets that a dark or light theme
 * reads. Brand.create fills every brand slot from a single Color.Unspecified value. Colors.ofDark
 * and Colors.ofLight then combine a Brand with fixed Global palette colours into foreground,
 * background and border groups, whose constructors take their arguments by position. In each
 * builder the border group must be built before the background group, because the background
 * reuses border.system.danger.primary. Colors also exposes alias getters that return the same
 * three group instances or the Colors object itself.
 */
package com.ralvorio.design_system.style.semantic

import androidx.compose.ui.graphics.Color
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.style.semantic.color.SemanticBackgroundColorTokens
import com.ralvorio.design_system.style.semantic.color.SemanticBorderColorTokens
import com.ralvorio.design_system.style.semantic.color.SemanticForegroundColorTokens

/**
 * Holds no state of its own and serves as a namespace for the nested brand and semantic token
 * types, so every value lives in the instances that callers build.
 */
object SemanticColorTokens {
    /**
     * Groups a brand's colours into on-light and on-dark pairs, a background, an eight-step accent
     * ramp, per-theme state and opacity sets, and a shadow. The two Colors builders read from it,
     * and neither builder changes it.
     */
    data class Brand(
        val onLight: OnLight,
        val onDark: OnDark,
        val background: Background,
        val accent: Accent,
        val state: State,
        val opacity: Opacity,
        val shadow: Shadow,
    ) {
        companion object {
            /**
             * Takes no input, so every call produces a Brand with the same shape and the same
             * inputs: each of its 41 ColorData slots comes from its own colorDataRaw call. The
             * count is 2 + 2 on-light and on-dark, 1 background, 8 accent, 4 state, 16 opacity and
             * 8 shadow. A Brand with distinct colours can therefore only come from the constructor
             * or from copy.
             */
            fun create(): Brand {
                // Color.Unspecified is the Compose value for "no colour set". Holding it in one
                // local means every colorDataRaw call below receives the same first argument and
                // the same alpha of 1f.
                val color = Color.Unspecified

                // StateTheme and OpacityAccent are each built twice, once per theme, so the
                // on-light and on-dark members are separate instances even though they start from
                // identical inputs.
                return Brand(
                    onLight = OnLight(
                        primary = colorDataRaw(color, 1f),
                        accent = colorDataRaw(color, 1f),
                    ),
                    onDark = OnDark(
                        primary = colorDataRaw(color, 1f),
                        accent = colorDataRaw(color, 1f),
                    ),
                    background = Background(
                        primary = colorDataRaw(color, 1f),
                    ),
                    accent = Accent(
                        shade100 = colorDataRaw(color, 1f),
                        shade200 = colorDataRaw(color, 1f),
                        shade300 = colorDataRaw(color, 1f),
                        shade400 = colorDataRaw(color, 1f),
                        shade500 = colorDataRaw(color, 1f),
                        shade600 = colorDataRaw(color, 1f),
                        shade700 = colorDataRaw(color, 1f),
                        shade800 = colorDataRaw(color, 1f),
                    ),
                    state = State(
                        onLight = StateTheme(
                            primary = colorDataRaw(color, 1f),
                            accent = colorDataRaw(color, 1f),
                        ),
                        onDark = StateTheme(
                            primary = colorDataRaw(color, 1f),
                            accent = colorDataRaw(color, 1f),
                        ),
                    ),
                    opacity = Opacity(
                        onLight = OpacityAccent(
                            opacity4 = colorDataRaw(color, 1f),
                            opacity8 = colorDataRaw(color, 1f),
                            opacity12 = colorDataRaw(color, 1f),
                            opacity16 = colorDataRaw(color, 1f),
                            opacity24 = colorDataRaw(color, 1f),
                            opacity48 = colorDataRaw(color, 1f),
                            opacity64 = colorDataRaw(color, 1f),
                            opacity84 = colorDataRaw(color, 1f),
                        ),
                        onDark = OpacityAccent(
                            opacity4 = colorDataRaw(color, 1f),
                            opacity8 = colorDataRaw(color, 1f),
                            opacity12 = colorDataRaw(color, 1f),
                            opacity16 = colorDataRaw(color, 1f),
                            opacity24 = colorDataRaw(color, 1f),
                            opacity48 = colorDataRaw(color, 1f),
                            opacity64 = colorDataRaw(color, 1f),
                            opacity84 = colorDataRaw(color, 1f),
                        ),

                        ),
                    shadow = Shadow(
                        color = colorDataRaw(color, 1f),
                        opacity = ShadowOpacity(
                            opacity2 = colorDataRaw(color, 1f),
                            opacity4 = colorDataRaw(color, 1f),
                            opacity6 = colorDataRaw(color, 1f),
                            opacity8 = colorDataRaw(color, 1f),
                            opacity12 = colorDataRaw(color, 1f),
                            opacity16 = colorDataRaw(color, 1f),
                            opacity18 = colorDataRaw(color, 1f),
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Colours for light surfaces. ofLight reads accent throughout and uses primary as the base of
     * its primary interactive fill. ofDark reads primary only as the last InteractivePrimary
     * argument.
     */
    data class OnLight(
        val primary: ColorData,
        val accent: ColorData,
    )

    /**
     * Mirror of OnLight for dark surfaces. ofDark builds on primary and accent, and ofLight passes
     * primary as its last InteractivePrimary argument.
     */
    data class OnDark(
        val primary: ColorData,
        val accent: ColorData,
    )

    /**
     * Both builders pass primary as the first AccentYellow argument, so this one value appears in
     * the dark set and in the light set.
     */
    data class Background(
        val primary: ColorData,
    )

    /**
     * Pairs one StateTheme for light surfaces with one for dark surfaces.
     */
    data class State(
        val onLight: StateTheme,
        val onDark: StateTheme,
    )

    /**
     * Two eight-step tint sets. ofDark takes its opacity8, 16 and 24 locals from onDark, and
     * ofLight takes 4, 8, 12, 16 and 24 from onLight.
     */
    data class Opacity(
        val onLight: OpacityAccent,
        val onDark: OpacityAccent,
    )

    /**
     * Both builders pass color as the last Foreground argument, so dark and light foregrounds
     * share this shadow colour.
     */
    data class Shadow(
        val color: ColorData,
        val opacity: ShadowOpacity,
    )

    /**
     * Shape shared by State.onLight and State.onDark.
     */
    data class StateTheme(
        val primary: ColorData,
        val accent: ColorData,
    )

    /**
     * Steps are keyed by a number from 4 to 84. Because toString is written by hand, this data
     * class keeps its generated equals, hashCode, copy and componentN functions but not its
     * generated toString.
     */
    data class OpacityAccent(
        val opacity4: ColorData,
        val opacity8: ColorData,
        val opacity12: ColorData,
        val opacity16: ColorData,
        val opacity24: ColorData,
        val opacity48: ColorData,
        val opacity64: ColorData,
        val opacity84: ColorData,
    ) {
        // Prints the token keys rather than the property names.
        override fun toString(): String =
            "OpacityAccent(4=$opacity4, 8=$opacity8, 12=$opacity12, 16=$opacity16, 24=$opacity24, " +
                "48=$opacity48, 64=$opacity64, 84=$opacity84)"
    }

    /**
     * Seven steps keyed from 2 to 18. As with OpacityAccent, equals, hashCode and copy remain
     * compiler-generated, and only toString is replaced.
     */
    data class ShadowOpacity(
        val opacity2: ColorData,
        val opacity4: ColorData,
        val opacity6: ColorData,
        val opacity8: ColorData,
        val opacity12: ColorData,
        val opacity16: ColorData,
        val opacity18: ColorData,
    ) {
        // Prints the token keys rather than the property names.
        override fun toString(): String =
            "ShadowOpacity(2=$opacity2, 4=$opacity4, 6=$opacity6, 8=$opacity8, 12=$opacity12, " +
                "16=$opacity16, 18=$opacity18)"
    }

    /**
     * Eight-step ramp from shade100 to shade800. ofDark reads shades 100, 200, 300, 400, 500 and
     * 700, while ofLight reads only 100, 600 and 700, so the two themes pull from opposite ends of
     * the ramp.
     */
    data class Accent(
        val shade100: ColorData,
        val shade200: ColorData,
        val shade300: ColorData,
        val shade400: ColorData,
        val shade500: ColorData,
        val shade600: ColorData,
        val shade700: ColorData,
        val shade800: ColorData,
    ) {
        // Prints the token keys rather than the property names.
        override fun toString(): String =
            "Accent(100=$shade100, 200=$shade200, 300=$shade300, 400=$shade400, 500=$shade500, " +
                "600=$shade600, 700=$shade700, 800=$shade800)"
    }

    /*
    Top-level semantic color tokens.
     */
    data class Colors(
        val foreground: SemanticForegroundColorTokens.Foreground,
        val background: SemanticBackgroundColorTokens.Background,
        val border: SemanticBorderColorTokens.Border,
    ) {
        // Other names the callers read the same groups by: text and content are the foreground,
        // surface is the background.
        val text: SemanticForegroundColorTokens.Foreground get() = foreground
        val content: SemanticForegroundColorTokens.Foreground get() = foreground
        /**
         * A third alias for foreground. Like the other getters it reads the backing property on
         * every access, so it yields the same instance and makes no copy.
         */
        val icon: SemanticForegroundColorTokens.Foreground get() = foreground
        val surface: SemanticBackgroundColorTokens.Background get() = background
        /**
         * Plural alias for background, returning the same instance as surface.
         */
        val backgrounds: SemanticBackgroundColorTokens.Background get() = background
        // semantic and palette name the whole set.
        val semantic: Colors get() = this
        /**
         * Returning this means the aliases can be chained, as in colors.semantic.palette, without
         * building new Colors objects.
         */
        val palette: Colors get() = this
        /** A shell screen's fill is the primary background. */
        val shellBackground: ColorData get() = background.primary

        companion object {
            /**
             * Builds the dark set from a Brand. Neutral fills come from dark Global neutrals and
             * black, text from white overlays, and brand tints from brand.opacity.onDark. Every
             * nested constructor takes values by position, so swapping two arguments moves a
             * colour to another slot without any compile error when both have the same type.
             */
            fun ofDark(brand: Brand): Colors {
                // Taking the tint set once here means every border, selected-control and
                // interactive tint below follows a single choice of set.
                val opacity = brand.opacity.onDark
                // Dark needs only three steps. opacity8 leads the border, the selected-secondary
                // fill and the quaternary fill, while 16 and 24 fill the later slots of those
                // groups and all of InteractiveSecondary.
                val opacity8 = opacity.opacity8
                val opacity16 = opacity.opacity16
                val opacity24 = opacity.opacity24
                // Shared by the border, by the input-control and selected borders, by the first
                // foreground interactive slot and by the selected-control fill, so one brand
                // change moves all of them together.
                val onDarkAccent = brand.onDark.accent
                val accent = brand.accent

                // Must stay above the background block, because the background reads
                // border.system.danger.primary, and a local val used before its declaration does
                // not compile. In the dark set that value is Global.Color.Coral.shade500.
                val border = SemanticBorderColorTokens.Border(
                    opacity8,
                    Global.Color.Neutral.shade600,
                    Global.Color.Opacity.White.overlay008,
                    onDarkAccent,
                    Global.Color.Opacity.White.overlay008,
                    SemanticBorderColorTokens.InputControls(
                        Global.Color.Opacity.White.overlayLow,
                        Global.Color.Opacity.White.overlayMedium,
                        Global.Color.Opacity.White.overlayHigh,
                        accent.shade400,
                        SemanticBorderColorTokens.InputControlsSelected(
                            onDarkAccent,
                            accent.shade300,
                            accent.shade200,
                        ),
                    ),
                    SemanticBorderColorTokens.Interactive(
                        SemanticBorderColorTokens.InteractiveSecondary(
                            Global.Color.Opacity.White.overlayLow,
                            accent.shade200,
                            accent.shade400,
                        ),
                    ),
                    SemanticBorderColorTokens.System(
                        SemanticBorderColorTokens.SystemDanger(
                            Global.Color.Coral.shade500,
                        ),
                    ),
                )

                // Text levels step down through the White overlays 098, 076 and 056, and Inverse
                // steps through the Black overlays 092, 076 and 068. Interactive repeats
                // accent.shade100 in two slots and Base.white in two more. The last argument,
                // brand.shadow.color, is the same value ofLight passes.
                val foreground = SemanticForegroundColorTokens.Foreground(
                    Global.Color.Opacity.White.overlay098,
                    Global.Color.Opacity.White.overlay076,
                    Global.Color.Opacity.White.overlay056,
                    SemanticForegroundColorTokens.Inverse(
                        Global.Color.Opacity.Black.overlay092,
                        Global.Color.Opacity.Black.overlay076,
                        Global.Color.Opacity.Black.overlay068,
                    ),
                    SemanticForegroundColorTokens.Interactive(
                        onDarkAccent,
                        accent.shade100,
                        accent.shade100,
                        Global.Color.Base.white,
                        Global.Color.Base.white,
                        Global.Color.Opacity.White.overlayMedium,
                    ),
                    SemanticForegroundColorTokens.System(
                        SemanticForegroundColorTokens.SystemDanger(
                            Global.Color.Coral.shade400,
                            Global.Color.Coral.shade300,
                            Global.Color.Coral.shade300,
                            Global.Color.Coral.shade200,
                        ),
                    ),
                    SemanticForegroundColorTokens.Accent(
                        Global.Color.Purple.shade300,
                        Global.Color.Green.shade400,
                    ),
                    brand.shadow.color,
                )

                // Base for the primary interactive fill and its alpha variants below.
                val onDarkPrimary = brand.onDark.primary
                // The danger slot of SelectedInputControlsPrimary reuses
                // border.system.danger.primary, so it equals Coral.shade500 here and stays equal
                // if the border value changes. InteractivePrimary pairs onDarkPrimary with
                // withAlpha(.16f) twice and withAlpha(.24f) once, then ends with
                // brand.onLight.primary. System danger fills use Coral 600 to 800, and accent
                // fills use the 600 and 700 steps of the Global ramps.
                val background = SemanticBackgroundColorTokens.Background(
                    Global.Color.Neutral.shade800,
                    Global.Color.Base.black,
                    Global.Color.Neutral.shade700,
                    Global.Color.Neutral.shade600,
                    Global.Color.Opacity.White.overlay008,
                    brand.opacity.onLight.opacity4,
                    Global.Color.Opacity.Black.overlay056,
                    SemanticBackgroundColorTokens.InputControls(
                        Global.Color.Neutral.shade800,
                        SemanticBackgroundColorTokens.SelectedInputControls(
                            SemanticBackgroundColorTokens.SelectedInputControlsPrimary(
                                onDarkAccent,
                                accent.shade400,
                                accent.shade400,
                                accent.shade500,
                                border.system.danger.primary,
                            ),
                            SemanticBackgroundColorTokens.SelectedInputControlsSecondary(
                                opacity8,
                                opacity16,
                                opacity16,
                                opacity24,
                            ),
                        ),
                    ),
                    SemanticBackgroundColorTokens.Interactive(
                        SemanticBackgroundColorTokens.InteractivePrimary(
                            onDarkPrimary,
                            onDarkPrimary.withAlpha(.16f),
                            onDarkPrimary.withAlpha(.16f),
                            onDarkPrimary.withAlpha(.24f),
                            brand.onLight.primary,
                        ),
                        SemanticBackgroundColorTokens.InteractiveSecondary(
                            opacity16,
                            opacity16,
                            opacity24,
                            opacity16,
                        ),
                        SemanticBackgroundColorTokens.InteractiveTertiary(
                            Global.Color.Opacity.White.overlayLow,
                            Global.Color.Opacity.White.overlayLow,
                            Global.Color.Opacity.White.overlayMedium,
                            accent.shade400,
                        ),
                        SemanticBackgroundColorTokens.InteractiveQuaternary(
                            opacity8,
                            opacity16,
                            opacity16,
                            opacity24,
                        ),
                        Global.Color.Opacity.White.overlay008,
                        Global.Color.Neutral.shade600,
                    ),
                    SemanticBackgroundColorTokens.System(
                        SemanticBackgroundColorTokens.SystemDanger(
                            SemanticBackgroundColorTokens.SystemDangerPrimary(
                                Global.Color.Coral.shade800,
                                Global.Color.Coral.shade800,
                                Global.Color.Coral.shade700,
                            ),
                            SemanticBackgroundColorTokens.SystemDangerSecondary(
                                Global.Color.Coral.shade800,
                                Global.Color.Coral.shade700,
                                Global.Color.Coral.shade700,
                                Global.Color.Coral.shade600,
                            ),
                            SemanticBackgroundColorTokens.SystemDangerTertiary(
                                Global.Color.Coral.shade800,
                                Global.Color.Coral.shade800,
                                Global.Color.Coral.shade700,
                            ),
                        ),
                        accent.shade700,
                    ),
                    SemanticBackgroundColorTokens.Accent(
                        SemanticBackgroundColorTokens.AccentYellow(
                            brand.background.primary,
                            Global.Color.Yellow.shade700,
                        ),
                        Global.Color.Coral.shade800,
                        Global.Color.Blue.shade700,
                        Global.Color.Green.shade700,
                        Global.Color.Purple.shade600,
                    ),
                )

                // The constructor order is foreground, background, border, even though border was
                // built first. Each call builds fresh group objects, and nothing is cached between
                // calls.
                return Colors(foreground, background, border)
            }


            /**
             * Mirror of ofDark for light surfaces: fills use white and light neutrals, text uses
             * Black overlays, and tints come from brand.opacity.onLight. It calls the same
             * constructors in the same shape, so any new parameter in one of them needs a value in
             * both builders.
             */
            fun ofLight(brand: Brand): Colors {
                val opacity = brand.opacity.onLight
                // Light reads five steps where dark reads three. opacity4 leads the border, the
                // sixth background slot and the first slots of the secondary fills, and opacity8
                // also fills the last tertiary slot.
                val opacity4 = opacity.opacity4
                val opacity8 = opacity.opacity8
                val opacity12 = opacity.opacity12
                val opacity16 = opacity.opacity16
                val opacity24 = opacity.opacity24
                // Used for the border, the input-control border, the selected border, the first
                // and fifth foreground interactive slots and the selected-control fill.
                val onLightAccent = brand.onLight.accent
                val accent = brand.accent

                // Again built first because the background reuses its danger colour. Here
                // border.system.danger.primary is Coral.shade600, so the selected-control danger
                // fill below also becomes Coral.shade600.
                val border = SemanticBorderColorTokens.Border(
                    opacity4,
                    Global.Color.Neutral.shade50,
                    Global.Color.Opacity.Black.overlay008,
                    onLightAccent,
                    Global.Color.Opacity.Black.overlay008,
                    SemanticBorderColorTokens.InputControls(
                        Global.Color.Opacity.Black.overlay008,
                        Global.Color.Opacity.Black.overlayMedium,
                        Global.Color.Opacity.Black.overlayHigh,
                        onLightAccent,
                        SemanticBorderColorTokens.InputControlsSelected(
                            onLightAccent,
                            accent.shade600,
                            accent.shade700,
                        ),
                    ),
                    SemanticBorderColorTokens.Interactive(
                        SemanticBorderColorTokens.InteractiveSecondary(
                            Global.Color.Opacity.Black.overlay008,
                            accent.shade600,
                            accent.shade700,
                        ),
                    ),
                    SemanticBorderColorTokens.System(
                        SemanticBorderColorTokens.SystemDanger(
                            Global.Color.Coral.shade600,
                        ),
                    ),
                )

                // Text steps through the Black overlays 092, 076 and 068, and Inverse through the
                // White overlays 098, 092 and 084. Danger text uses Coral 600 and 700, which are
                // darker than the Coral 400 to 200 used in ofDark.
                val foreground = SemanticForegroundColorTokens.Foreground(
                    Global.Color.Opacity.Black.overlay092,
                    Global.Color.Opacity.Black.overlay076,
                    Global.Color.Opacity.Black.overlay068,
                    SemanticForegroundColorTokens.Inverse(
                        Global.Color.Opacity.White.overlay098,
                        Global.Color.Opacity.White.overlay092,
                        Global.Color.Opacity.White.overlay084,
                    ),
                    SemanticForegroundColorTokens.Interactive(
                        onLightAccent,
                        accent.shade600,
                        accent.shade600,
                        accent.shade700,
                        onLightAccent,
                        Global.Color.Opacity.Black.overlayMedium,
                    ),
                    SemanticForegroundColorTokens.System(
                        SemanticForegroundColorTokens.SystemDanger(
                            Global.Color.Coral.shade600,
                            Global.Color.Coral.shade700,
                            Global.Color.Coral.shade700,
                            Global.Color.Coral.shade700,
                        ),
                    ),
                    SemanticForegroundColorTokens.Accent(
                        Global.Color.Purple.shade400,
                        Global.Color.Green.shade500,
                    ),
                    brand.shadow.color,
                )

                // Base for the primary interactive fill and its alpha variants below.
                val onLightPrimary = brand.onLight.primary
                // onLightPrimary takes withAlpha(.18f) twice and withAlpha(.28f) once, compared
                // with dark's 0.16 and 0.24, and InteractivePrimary ends with
                // brand.onDark.primary. System danger fills use Coral 200 to 400, and accent fills
                // use the 100 and 200 steps of the Global ramps.
                val background = SemanticBackgroundColorTokens.Background(
                    Global.Color.Base.white,
                    Global.Color.Neutral.shade50,
                    Global.Color.Neutral.shade100,
                    Global.Color.Neutral.shade200,
                    Global.Color.Opacity.Black.overlay004,
                    opacity4,
                    Global.Color.Opacity.Black.overlay056,
                    SemanticBackgroundColorTokens.InputControls(
                        Global.Color.Base.white,
                        SemanticBackgroundColorTokens.SelectedInputControls(
                            SemanticBackgroundColorTokens.SelectedInputControlsPrimary(
                                onLightAccent,
                                accent.shade600,
                                accent.shade600,
                                accent.shade700,
                                border.system.danger.primary,
                            ),
                            SemanticBackgroundColorTokens.SelectedInputControlsSecondary(
                                opacity4,
                                opacity12,
                                opacity12,
                                opacity24,
                            ),
                        ),
                    ),
                    SemanticBackgroundColorTokens.Interactive(
                        SemanticBackgroundColorTokens.InteractivePrimary(
                            onLightPrimary,
                            onLightPrimary.withAlpha(.18f),
                            onLightPrimary.withAlpha(.18f),
                            onLightPrimary.withAlpha(.28f),
                            brand.onDark.primary,
                        ),
                        SemanticBackgroundColorTokens.InteractiveSecondary(
                            opacity4,
                            opacity4,
                            opacity12,
                            opacity8,
                        ),
                        SemanticBackgroundColorTokens.InteractiveTertiary(
                            Global.Color.Opacity.Black.overlay004,
                            Global.Color.Opacity.Black.overlay004,
                            Global.Color.Opacity.Black.overlay008,
                            opacity8,
                        ),
                        SemanticBackgroundColorTokens.InteractiveQuaternary(
                            opacity8,
                            opacity16,
                            opacity16,
                            opacity24,
                        ),
                        Global.Color.Opacity.Black.overlay004,
                        Global.Color.Neutral.shade100,
                    ),
                    SemanticBackgroundColorTokens.System(
                        SemanticBackgroundColorTokens.SystemDanger(
                            SemanticBackgroundColorTokens.SystemDangerPrimary(
                                Global.Color.Coral.shade200,
                                Global.Color.Coral.shade200,
                                Global.Color.Coral.shade300,
                            ),
                            SemanticBackgroundColorTokens.SystemDangerSecondary(
                                Global.Color.Coral.shade200,
                                Global.Color.Coral.shade300,
                                Global.Color.Coral.shade300,
                                Global.Color.Coral.shade400,
                            ),
                            SemanticBackgroundColorTokens.SystemDangerTertiary(
                                Global.Color.Coral.shade200,
                                Global.Color.Coral.shade200,
                                Global.Color.Coral.shade300,
                            ),
                        ),
                        accent.shade100,
                    ),
                    SemanticBackgroundColorTokens.Accent(
                        SemanticBackgroundColorTokens.AccentYellow(
                            brand.background.primary,
                            Global.Color.Yellow.shade100,
                        ),
                        Global.Color.Coral.shade200,
                        Global.Color.Blue.shade100,
                        Global.Color.Green.shade200,
                        Global.Color.Purple.shade100,
                    ),
                )

                // Same constructor order as ofDark, with foreground first and border last.
                return Colors(foreground, background, border)
            }
        }
    }

}
