/*
 * Holds typography tokens as nested data classes. TypographyStyle carries size, line height,
 * letter spacing, weight and family, and turns them into a Compose TextStyle. Display, Header,
 * Body, Supporting and Button group named size steps of those styles, and Base bundles the five
 * groups into one set. Two helpers map a family name to a font family and a numeric weight to a
 * FontWeight.
 */
package com.ralvorio.design.system.v2.tokens.semantic

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import com.ralvorio.design_system.resources.primaryFontFamily
import com.ralvorio.design_system.resources.secondaryFontFamily

object SemanticTypeTokens {
    data class TypographyStyle(
        val fontSize: TextUnit,
        val lineHeight: TextUnit,
        val letterSpacing: TextUnit,
        val weight: FontWeight,
        val fontFamily: FontFamily,
    ) {
        /**
         * Copies the five token fields into a new TextStyle; every other TextStyle property keeps
         * its default.
         */
        fun toTextStyle(): TextStyle =
            TextStyle(
                fontSize = fontSize,
                fontWeight = weight,
                fontFamily = fontFamily,
                letterSpacing = letterSpacing,
                lineHeight = lineHeight,
            )

        companion object
    }

    data class Display(
        val d1: TypographyStyle,
        val d2: TypographyStyle,
        val d3: TypographyStyle,
        val d4: TypographyStyle,
        val d5: TypographyStyle,
    ) {
        companion object
    }

    data class Header(
        val h1: TypographyStyle,
        val h2: TypographyStyle,
        val h3: TypographyStyle,
        val h4: TypographyStyle,
        val h5: TypographyStyle,
        val h6: TypographyStyle,
    ) {
        /** The middle heading step. */
        val medium: TypographyStyle get() = h4

        companion object
    }

    data class BodyVariant(
        val emphasized: TypographyStyle,
        val regular: TypographyStyle,
    )

    data class Body(
        val lg: BodyVariant,
        val md: BodyVariant,
        val sm: BodyVariant,
        val xs: BodyVariant,
    ) {
        /**
         * Long-name aliases return the same lg, md and sm instances; xs has no alias.
         */
        val large: BodyVariant get() = lg
        val medium: BodyVariant get() = md
        val small: BodyVariant get() = sm

        companion object
    }

    data class Supporting(
        val sm: TypographyStyle,
        val xs: TypographyStyle,
    ) {
        companion object
    }

    data class Button(
        val lg: TypographyStyle,
        val md: TypographyStyle,
        val sm: TypographyStyle,
        val xs: TypographyStyle,
        val xxs: TypographyStyle,
    ) {
        companion object
    }

    data class Base(
        val display: Display,
        val header: Header,
        val body: Body,
        val supporting: Supporting,
        val button: Button,
    ) {
        /** Titles and headings are the header styles. */
        val title: Header get() = header
        /**
         * Another alias for header, returning the same instance as title.
         */
        val heading: Header get() = header

        companion object
    }

    // Brand family names ("mori", "ralvorio") map to the secondary font family.
    fun selectFontFamily(fontFamilyName: String): FontFamily =
        if (fontFamilyName.contains(other = "mori", ignoreCase = true) ||
            fontFamilyName.contains(other = "ralvorio", ignoreCase = true)
        ) {
            // The match is a case-insensitive substring test, so names like "Mori Display" or
            // "RALVORIO" both select the secondary family; any other name falls back to the
            // primary one.
            secondaryFontFamily
        } else {
            primaryFontFamily
        }

    /**
     * Truncates toward zero, then clamps to 1..1000, the range FontWeight accepts: 450.7 gives
     * 450, 0.5 gives 1, 1200 gives 1000.
     */
    fun toFontWeight(weight: Float): FontWeight =
        FontWeight(weight.toInt().coerceIn(1, 1000))
}
