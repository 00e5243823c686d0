/*
 * Defines a read-only tree of typography tokens in which a Typography holds a base scale and a
 * marketing scale, each split into groups whose leaves are TypographyStyle values.
 * Typography.createDefault fills every leaf of the tree by calling TypographyStyle.createDefault,
 * so a fresh tree has no per-size differences until callers replace leaves. All types are data
 * classes with val properties, so a change means building a new tree with copy rather than
 * mutating one.
 */
package com.ralvorio.design_system.style.semantic

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

import com.ralvorio.design_system.style.global.Global

/**
 * Only groups the token types under one name and holds no state of its own.
 */
object SemanticTypeTokens {
    /**
     * Its seven slots name styles from the display, heading and label scales, while the text scale
     * has no matching slot here.
     */
    data class SuperscriptStyle(
        val displayMedium: TypographyStyle,
        val displaySmall: TypographyStyle,
        val heading1: TypographyStyle,
        val heading2: TypographyStyle,
        val heading3: TypographyStyle,
        val labelLarge:TypographyStyle,
        val labelMedium: TypographyStyle,
    ){
        /**
         * This companion is empty, so SuperscriptStyle.Companion exists only as a receiver for
         * companion extension functions, and the same holds for each empty companion below.
         */
        companion object
    }
    /**
     * Base uses this one type for both text and label, so a style is read as base.text.medium or
     * base.label.medium.
     */
    data class TextStyle(
        val xxl: TypographyStyle,
        val xl:TypographyStyle,
        val large:TypographyStyle,
        val medium: TypographyStyle,
        val small:TypographyStyle,
        val xs: TypographyStyle,
    ){
        companion object
    }
    /**
     * Its fields are named heading1 to heading3, while MarketingHeading uses h1 to h3 for the same
     * three levels.
     */
    data class HeadingsFontStyle(
        val heading1: TypographyStyle,
        val heading2: TypographyStyle,
        val heading3: TypographyStyle,
    ){
        companion object
    }
    /**
     * It runs from xl to small with four sizes and has no xxl or xs, unlike TextStyle.
     */
    data class DisplayFontStyle(
        val xl:TypographyStyle,
        val large:TypographyStyle,
        val medium: TypographyStyle,
        val small:TypographyStyle,
    ){
        companion object
    }
    /**
     * text and label share the TextStyle type, so both scales always have the same six sizes,
     * from xxl to xs.
     */
    data class Base(
        val display: DisplayFontStyle,
        val heading: HeadingsFontStyle,
        val text: TextStyle,
        val label: TextStyle,
        val superscript: SuperscriptStyle,
    ){
        companion object
    }

    /**
     * It uses the short names l, m and s where DisplayFontStyle uses large, medium and small, and
     * it adds an xs size, so code mapping between the two scales has to pair the names by hand.
     */
    data class MarketingDisplay(
        val xl: TypographyStyle,
        val l: TypographyStyle,
        val m: TypographyStyle,
        val s: TypographyStyle,
        val xs: TypographyStyle,
    ){
        companion object
    }

    data class MarketingHeading(
        val h1: TypographyStyle,
        val h2: TypographyStyle,
        val h3: TypographyStyle,
    ){
        companion object
    }

    /**
     * Holds a single medium slot, so the marketing label scale has one size only.
     */
    data class MarketingLabel(
        val medium: TypographyStyle,
    ){
        companion object
    }

    data class Marketing(
        val display: MarketingDisplay,
        val heading: MarketingHeading,
        val label: MarketingLabel,
    ){
        companion object
    }


    /**
     * Replacing one leaf means chaining copy down the path, for example typography.copy(base =
     * typography.base.copy(text = typography.base.text.copy(medium = newStyle))).
     */
    data class Typography(
        val base: Base,
        val marketing: Marketing,
    ) {
        companion object {
            /**
             * Makes 35 separate TypographyStyle.createDefault calls, 26 under base (4 display, 3
             * heading, 6 text, 6 label, 7 superscript) and 9 under marketing (5 display, 3
             * heading, 1 label). Each call gets the same arguments, so two leaves from one tree
             * compare equal under data class equality.
             */
            fun createDefault(): Typography {
                return Typography(
                    base = Base(
                        display = DisplayFontStyle(
                            xl = TypographyStyle.createDefault(),
                            large = TypographyStyle.createDefault(),
                            medium = TypographyStyle.createDefault(),
                            small = TypographyStyle.createDefault(),
                        ),
                        heading = HeadingsFontStyle(
                            heading1 = TypographyStyle.createDefault(),
                            heading2 = TypographyStyle.createDefault(),
                            heading3 = TypographyStyle.createDefault(),
                        ),
                        text = TextStyle(
                            xxl = TypographyStyle.createDefault(),
                            xl = TypographyStyle.createDefault(),
                            large = TypographyStyle.createDefault(),
                            medium = TypographyStyle.createDefault(),
                            small = TypographyStyle.createDefault(),
                            xs = TypographyStyle.createDefault(),
                        ),
                        label = TextStyle(
                            xxl = TypographyStyle.createDefault(),
                            xl = TypographyStyle.createDefault(),
                            large = TypographyStyle.createDefault(),
                            medium = TypographyStyle.createDefault(),
                            small = TypographyStyle.createDefault(),
                            xs = TypographyStyle.createDefault(),
                        ),
                        superscript = SuperscriptStyle(
                            displayMedium = TypographyStyle.createDefault(),
                            displaySmall = TypographyStyle.createDefault(),
                            heading1 = TypographyStyle.createDefault(),
                            heading2 = TypographyStyle.createDefault(),
                            heading3 = TypographyStyle.createDefault(),
                            labelLarge = TypographyStyle.createDefault(),
                            labelMedium = TypographyStyle.createDefault(),
                        ),
                    ),
                    marketing = Marketing(
                        display = MarketingDisplay(
                            xl = TypographyStyle.createDefault(),
                            l = TypographyStyle.createDefault(),
                            m = TypographyStyle.createDefault(),
                            s = TypographyStyle.createDefault(),
                            xs = TypographyStyle.createDefault(),
                        ),
                        heading = MarketingHeading(
                            h1 = TypographyStyle.createDefault(),
                            h2 = TypographyStyle.createDefault(),
                            h3 = TypographyStyle.createDefault(),
                        ),
                        label = MarketingLabel(
                            medium = TypographyStyle.createDefault(),
                        ),
                    ),
                )
            }
        }
    }


    /**
     * Both lineHeight and letterSpacing are TextUnit, so they may be sp or em values, and the
     * fields do not require one unit over the other.
     */
    data class TypographyStyle (
        val fontSize: TextUnit,
        val lineHeight: TextUnit,
        val letterSpacing: TextUnit,
        val fontWeight: FontWeight,
        val fontFamily: FontFamily,
    )
    {
        companion object {
            /**
             * Takes size, line height and letter spacing from the Global tokens, and weight and
             * family from the Compose constants FontWeight.Normal and FontFamily.SansSerif.
             */
            fun createDefault(): TypographyStyle {
                return TypographyStyle(
                    fontSize = Global.FontSize.largest,
                    lineHeight = Global.LineHeight.largestLine,
                    letterSpacing = Global.LetterSpacing.loose,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily.SansSerif
                )
            }
        }
    }
}
