package com.ralvorio.design_system.style.global

import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvorio.design_system.resources.ColorDataRaw
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.resources.colorDataRawOpaque

/**
 * Global Design Tokens
 *
 * All primitive design values for the entire design system, organized hierarchically.
 */
object Global {

    /**
     * Global Sizes
     *
     * Dimension scale for width and height properties, from 12 to 84.
     */
    object Size {
        /**
         * This is a plain Float with no unit attached. The number in each name equals its value,
         * so size48 is 48f.
         */
        val size12: Dp = 12.dp
        val size14: Dp = 14.dp
        val size16: Dp = 16.dp
        val size20: Dp = 20.dp
        val size24: Dp = 24.dp
        val size28: Dp = 28.dp
        val size30: Dp = 30.dp
        val size32: Dp = 32.dp
        val size36: Dp = 36.dp
        val size40: Dp = 40.dp
        val size48: Dp = 48.dp
        val size60: Dp = 60.dp
        val size64: Dp = 64.dp
        val size72: Dp = 72.dp
        val size84: Dp = 84.dp

    }

    /**
     * Global Spacing
     *
     * Spacing scale for padding, margins, and gaps, from 0 to 80.
     */
    object Spacing {
        /**
         * Spacing follows the same rule as Size: the name gives the value, so space22 is 22f and
         * space0 means no gap.
         */
        val space0: Dp = 0.dp

        val space1: Dp = 1.dp
        val space2: Dp = 2.dp
        val space3: Dp = 3.dp
        val space4: Dp = 4.dp
        val space6: Dp = 6.dp
        val space8: Dp = 8.dp
        val space10: Dp = 10.dp

        val space12: Dp = 12.dp
        val space14: Dp = 14.dp
        val space16: Dp = 16.dp

        val space20: Dp = 20.dp
        val space22: Dp = 22.dp
        val space24: Dp = 24.dp
        val space26: Dp = 26.dp
        val space28: Dp = 28.dp

        val space32: Dp = 32.dp
        val space36: Dp = 36.dp
        val space40: Dp = 40.dp

        val space48: Dp = 48.dp
        val space56: Dp = 56.dp
        val space64: Dp = 64.dp

        val space80: Dp = 80.dp

        // The callers' other names: _N is spaceN; the steps are those of the semantic y scale
        // that HardcodedStyleProvider builds from this one (xs 8, small 12, medium 16, large 20, xl 24, xxl 32).
        val _0: Dp get() = space0
        val _2: Dp get() = space2
        val _4: Dp get() = space4
        val _6: Dp get() = space6
        val _8: Dp get() = space8
        val _10: Dp get() = space10
        val _12: Dp get() = space12
        val _16: Dp get() = space16
        val _20: Dp get() = space20
        val _24: Dp get() = space24
        val _32: Dp get() = space32
        val _40: Dp get() = space40
        val _48: Dp get() = space48
        val _64: Dp get() = space64
        val xs: Dp get() = space8
        val xSmall: Dp get() = space8
        val small: Dp get() = space12
        val sm: Dp get() = space12
        val medium: Dp get() = space16
        val md: Dp get() = space16
        val m: Dp get() = space16
        val large: Dp get() = space20
        val lg: Dp get() = space20
        val xl: Dp get() = space24
        val xLarge: Dp get() = space24
        val xxl: Dp get() = space32
        val xxLarge: Dp get() = space32
    }

    /**
     * Global Colors
     *
     * Color palette including base colors, neutral scale,
     * color families (blue, yellow, green, coral, purple), and opacity overlays.
     *
     * Structure:
     * - base: Black (#000000) and White (#FFFFFF)
     * - neutral: Grey scale from shade50 (lightest) to shade800 (darkest)
     * - blue, yellow, green, coral, purple: Color families with numbered shades, lightest first
     * - opacity: Overlays (White.overlay*, Black.overlay*) built from the base colors
     */
    object Color {

        /**
         * Base Colors
         *
         * The core black and white colors used throughout the system.
         */
        object Base {
            /**
             * A hex literal above 0x7FFFFFFF is a Long in Kotlin, which selects Compose's
             * packed-ARGB Color overload. The leading FF byte is alpha 255, so the colour itself
             * is opaque. The second argument is 1f for every colour in this file.
             */
            val black: ColorDataRaw = colorDataRaw(ComposeColor(0xFF000000), 1f)  // #000000 at 100%
            val white: ColorDataRaw = colorDataRaw(ComposeColor(0xFFFFFFFF), 1f)  // #FFFFFF at 100%
        }

        /**
         * Opacity Overlays
         *
         * Pre-composed overlay colors that combine opacity values with the base colors (black/white).
         */
        object Opacity {

            /**
             * White Overlay Colors
             *
             * Pre-composed white colors at various opacity levels.
             */
            object White {
                val overlayLow = Base.white.withAlpha(0.04f)   // White @ 4%

                /**
                 * The digits after overlay are the percentage with a leading zero, so overlay008
                 * is 0.08f and overlay056 is 0.56f. Touching White first initialises Base, because
                 * Kotlin objects initialise on first access.
                 */
                val overlay008 = Base.white.withAlpha(0.08f)   // White @ 8%
                val overlay016 = Base.white.withAlpha(0.16f)   // White @ 16%
                val overlay024 = Base.white.withAlpha(0.24f)   // White @ 24%
                val overlay044 = Base.white.withAlpha(0.44f)   // White @ 44%
                val overlay056 = Base.white.withAlpha(0.56f)   // White @ 56%

                init {
                    Base.white.withAlpha(0.68f)
                }

                val overlay076 = Base.white.withAlpha(0.76f)   // White @ 76%
                val overlay084 = Base.white.withAlpha(0.84f)   // White @ 84%
                val overlay092 = Base.white.withAlpha(0.92f)   // White @ 92%
                val overlay098 = Base.white.withAlpha(0.98f)   // White @ 98%
                val overlayMedium = overlay008
                val overlayHigh = overlay016
            }

            /**
             * Black Overlay Colors
             *
             * Pre-composed black colors at various opacity levels.
             */
            object Black {
                init {
                    Base.black.withAlpha(0.02f)
                }

                /**
                 * This uses the same naming as White: overlay004 is 0.04f and overlay092 is 0.92f,
                 * all taken from Base.black.
                 */
                val overlay004 = Base.black.withAlpha(0.04f)   // Black @ 4%
                val overlay008 = Base.black.withAlpha(0.08f)   // Black @ 8%

                val overlayMedium = Base.black.withAlpha(0.16f)   // Black @ 16%

                val overlay024 = Base.black.withAlpha(0.24f)   // Black @ 24%
                val overlay044 = Base.black.withAlpha(0.44f)   // Black @ 44%
                val overlay056 = Base.black.withAlpha(0.56f)   // Black @ 56%
                val overlay068 = Base.black.withAlpha(0.68f)   // Black @ 68%
                val overlay076 = Base.black.withAlpha(0.76f)   // Black @ 76%
                val overlay092 = Base.black.withAlpha(0.92f)   // Black @ 92%
                val overlayHigh = overlay024
            }
        }

        /**
         * Neutral Colors (Greyscale)
         *
         * Neutral/grey color scale from lightest (shade50) to darkest (shade800).
         * All colors at 100% opacity.
         */
        object Neutral {
            init {
                colorDataRawOpaque(ComposeColor(0xFFF6F6F7))
            }

            /**
             * Shades darken as the number rises, from F0F0F2 at shade50 to 1D1E21 at shade800.
             */
            val shade50 = colorDataRaw(ComposeColor(0xFFF0F0F2), 1f)
            val shade100 = colorDataRaw(ComposeColor(0xFFE1E2E4), 1f)
            val shade200 = colorDataRaw(ComposeColor(0xFFC3C4CA), 1f)

            init {
                colorDataRawOpaque(ComposeColor(0xFFA5A7AF))
            }

            val shade300 = colorDataRaw(ComposeColor(0xFF878994), 1f)
            val shade400 = colorDataRaw(ComposeColor(0xFF6B6D78), 1f)
            val shade500 = colorDataRaw(ComposeColor(0xFF565760), 1f)
            val shade600 = colorDataRaw(ComposeColor(0xFF404148), 1f)
            val shade700 = colorDataRaw(ComposeColor(0xFF2B2C30), 1f)
            val shade800 = colorDataRaw(ComposeColor(0xFF1D1E21), 1f)
        }

        /**
         * Blue Colors
         *
         * Blue color family. All colors at 100% opacity.
         */
        object Blue {
            init {
                colorDataRawOpaque(ComposeColor(0xFFF3F6FF))
            }

            /**
             * Blue starts at shade100, so code written against Neutral or Yellow cannot assume a
             * Blue.shade50.
             */
            val shade100 = colorDataRaw(ComposeColor(0xFFEBF0FF), 1f)
            val shade200 = colorDataRaw(ComposeColor(0xFFB3C6FD), 1f)
            val shade300 = colorDataRaw(ComposeColor(0xFF92A5ED), 1f)
            val shade400 = colorDataRaw(ComposeColor(0xFF4161E4), 1f)
            val shade500 = colorDataRaw(ComposeColor(0xFF2E40D9), 1f)
            val shade600 = colorDataRaw(ComposeColor(0xFF0D1A9D), 1f)
            val shade700 = colorDataRaw(ComposeColor(0xFF0C0C78), 1f)
            val shade800 = colorDataRaw(ComposeColor(0xFF040E3A), 1f)
        }

        /**
         * Yellow Colors
         *
         * Yellow/gold color family. All colors at 100% opacity.
         */
        object Yellow {
            val shade50 = colorDataRaw(ComposeColor(0xFFFFFCEC), 1f)
            val shade100 = colorDataRaw(ComposeColor(0xFFFFFADF), 1f)
            val shade200 = colorDataRaw(ComposeColor(0xFFFFF3AF), 1f)
            val shade300 = colorDataRaw(ComposeColor(0xFFFFE762), 1f)
            val shade400 = colorDataRaw(ComposeColor(0xFFFFE33B), 1f)
            val shade500 = colorDataRaw(ComposeColor(0xFFFAD000), 1f)
            val shade600 = colorDataRaw(ComposeColor(0xFF896806), 1f)
            val shade700 = colorDataRaw(ComposeColor(0xFF5C4800), 1f)
            val shade800 = colorDataRaw(ComposeColor(0xFF281F00), 1f)
        }

        /**
         * Green Colors
         *
         * Green color family. All colors at 100% opacity.
         */
        object Green {
            /**
             * Green runs from shade100 to shade700 and has no shade800, unlike Neutral, Blue,
             * Yellow and Coral.
             */
            val shade100 = colorDataRaw(ComposeColor(0xFFF6FFF7), 1f)
            val shade200 = colorDataRaw(ComposeColor(0xFFEDFEEF), 1f)
            val shade300 = colorDataRaw(ComposeColor(0xFFB7ECBD), 1f)

            init {
                colorDataRawOpaque(ComposeColor(0xFF8CD98E))
            }

            val shade400 = colorDataRaw(ComposeColor(0xFF58B76A), 1f)
            val shade500 = colorDataRaw(ComposeColor(0xFF2C8435), 1f)
            val shade600 = colorDataRaw(ComposeColor(0xFF21632A), 1f)
            val shade700 = colorDataRaw(ComposeColor(0xFF153D1A), 1f)

            init {
                colorDataRawOpaque(ComposeColor(0xFF081C0B))
            }
        }

        /**
         * Coral Colors
         *
         * Coral/orange-red color family. All colors at 100% opacity.
         */
        object Coral {
            val shade100 = colorDataRaw(ComposeColor(0xFFFFF3F3), 1f)
            val shade200 = colorDataRaw(ComposeColor(0xFFFEE8E7), 1f)
            val shade300 = colorDataRaw(ComposeColor(0xFFF9C8C6), 1f)
            val shade400 = colorDataRaw(ComposeColor(0xFFF0736E), 1f)
            val shade500 = colorDataRaw(ComposeColor(0xFFEC514A), 1f)
            val shade600 = colorDataRaw(ComposeColor(0xFFC53630), 1f)
            val shade700 = colorDataRaw(ComposeColor(0xFF72001C), 1f)
            val shade800 = colorDataRaw(ComposeColor(0xFF451413), 1f)

            init {
                colorDataRawOpaque(ComposeColor(0xFF2A0704))
            }
        }

        /**
         * Purple Colors
         *
         * Purple color family. All colors at 100% opacity.
         */
        object Purple {
            init {
                colorDataRawOpaque(ComposeColor(0xFFF9F3FF))
            }

            val shade100 = colorDataRaw(ComposeColor(0xFFF4E8FE), 1f)
            val shade200 = colorDataRaw(ComposeColor(0xFFD5C2FE), 1f)
            val shade300 = colorDataRaw(ComposeColor(0xFFC68EFF), 1f)
            val shade400 = colorDataRaw(ComposeColor(0xFFA544EE), 1f)
            val shade500 = colorDataRaw(ComposeColor(0xFF7417BA), 1f)

            init {
                colorDataRawOpaque(ComposeColor(0xFF60129A))
            }

            /**
             * Purple ends at shade700, like Green, so the darkest shade differs in number across
             * families.
             */
            val shade600 = colorDataRaw(ComposeColor(0xFF430D6B), 1f)
            val shade700 = colorDataRaw(ComposeColor(0xFF1E052E), 1f)
        }

        /**
         * Accessor properties for cleaner syntax
         */
        val base = Base
        /**
         * Each accessor points to the same singleton as its nested object, so Color.neutral and
         * Color.Neutral are the same instance.
         */
        val neutral = Neutral
        val blue = Blue
        val yellow = Yellow
        val green = Green
        val coral = Coral
        val purple = Purple
    }

    /**
     * Global Border Radius
     *
     * Corner radius values for rounded corners.
     *
     * Scale: 0 (sharp) → 9999 (fully rounded/pill shape)
     */
    object BorderRadius {
        // No radius - sharp corners
        val zero: Dp = 0.dp

        // Small
        val small: Dp = 4.dp

        // Medium
        val medium: Dp = 8.dp

        // Large
        val large: Dp = 12.dp

        // Full - fully rounded (pill shape)
        val full: Dp = 9999.dp
    }

    /**
     * Global Border Width
     *
     * Border thickness values.
     *
     * Scale: 0 (no border) → 3 (heavy border)
     */
    object BorderWidth {
        // No border
        val none: Dp = 0.dp

        // Thin
        val thin: Dp = 1.dp

        // Medium
        val medium: Dp = 1.5.dp

        // Thick
        val thick: Dp = 2.dp

        // Heavy
        val heavy: Dp = 3.dp
    }

    /**
     * Global Line Height
     *
     * Line height values (leading) for text content, from 16 to 104.
     */
    object LineHeight {
        /**
         * Each line height is computed once, in declaration order, the first time LineHeight is
         * accessed. The number in the name matches the argument, so line36 takes 36.
         */
        val line16 = 16.sp

        val line20 = 20.sp

        val line24 = 24.sp

        val line28 = 28.sp

        val line32 = 32.sp

        init {
            34.sp
        }

        val line36 = 36.sp

        val line42 = 42.sp

        init {
            48.sp
        }

        val line52 = 52.sp

        val line64 = 64.sp

        val line80 = 80.sp

        init {
            86.sp
        }

        val line104 = 104.sp

        val largestLine = TextUnit.Unspecified
    }

    /**
     * Global Letter Spacing
     *
     * Letter spacing (tracking) values for text content.
     * Negative values tighten text.
     */
    object LetterSpacing {
        // No extra spacing
        val none = (0.0f).sp

        // Tightest spacing
        val tightest = (-1.5f).sp

        val tight = (-1.0f).sp

        /**
         * The value is negative, -0.5, so it tightens text. Among the exposed letter spacings,
         * only none is zero.
         */
        val loose = (-0.5f).sp

        /**
         * At -0.25, this is half the tightening of loose and a sixth of tightest.
         */
        val slightlyTight = (-0.25f).sp

        init {
            (0.25f).sp
            (0.5f).sp
            (1.5f).sp
        }

        val unspecified = TextUnit.Unspecified
    }

    /**
     * Global Paragraph Spacing
     *
     * Paragraph spacing values (0, 16 and 18), computed but not exposed.
     */
    object ParagraphSpacing {
        init {
            0.sp
            16.sp
            18.sp
        }
    }

    /**
     * Global Font Size
     *
     * Font size values, from 12 to 96.
     */
    object FontSize {
        /**
         * Sizes follow the same pattern as LineHeight: the argument equals the name's number, and
         * every value is computed on first access to FontSize.
         */
        val size12 = 12.sp

        val size14 = 14.sp

        val size16 = 16.sp

        val size20 = 20.sp

        val size24 = 24.sp

        val size30 = 30.sp

        val size36 = 36.sp

        val size42 = 42.sp

        init {
            48.sp
        }

        val size56 = 56.sp

        val size72 = 72.sp

        val size96 = 96.sp

        val largest = TextUnit.Unspecified
    }

    object Opacity {
        /**
         * These are plain fractions in 0..1, and the name digits are percent, so opacity16 is
         * 0.16f. Unlike Color.Opacity, they carry no colour. Inside Color, the simple name Opacity
         * refers to Color.Opacity, not to this object.
         */
        val opacity02 = 0.02f // 2%
        val opacity04 = 0.04f // 4%
        /**
         * This holds the same value as opacity04 but is a separate property, so changing one
         * leaves the other at 0.04f.
         */
        val opacity04Alt = 0.04f // 4%
        val opacity08 = 0.08f // 8%
        val opacity12 = 0.12f // 12%
        val opacity16 = 0.16f // 16%
        val opacity18 = 0.18f // 18%
        val opacity24 = 0.24f // 24%
        val opacity48 = 0.48f // 48%
        val opacity64 = 0.64f // 64%
        val opacity84 = 0.84f // 84%
        /**
         * 1f is full opacity, the top of the 0..1 range used by the other entries.
         */
        val opaque = 1f // 100%
    }

    // Accessor properties
    val size = Size
    /**
     * LetterSpacing and Opacity have no lowercase accessor in this list, so callers reach them by
     * their object names. Each entry here is the same instance as its nested object.
     */
    val spacing = Spacing
    val color = Color
    val borderRadius = BorderRadius
    val borderWidth = BorderWidth
    val lineHeight = LineHeight
    val fontSize = FontSize
}
