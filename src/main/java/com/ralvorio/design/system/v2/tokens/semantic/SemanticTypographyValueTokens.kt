/*
 * Defines the data types for a design system's text styles and a factory that fills them with
 * default values. Style holds a font family as a plain name string, a numeric weight, and three
 * TextUnit measures taken from Primitive.Typography. Each group class bundles a fixed set of named
 * Style slots, and Base bundles one of each group. Data flows one way: Base.defaults() reads
 * primitive token values and places them into newly built Style instances, and nothing here holds
 * mutable state or reads those values back. Because every type is a data class, equals, hashCode
 * and copy work by structure through the whole tree.
 */
package com.ralvorio.design.system.v2.tokens.semantic

import androidx.compose.ui.unit.TextUnit

import com.ralvorio.design.system.v2.tokens.primitive.Primitive

/**
 * Semantic typography token values.
 *
 * All sizes use Primitive.Typography.FontSize values.
 * All letter spacing uses Primitive.Typography.LetterSpacing values.
 * All line height uses Primitive.Typography.LineHeight values.
 */
public object SemanticTypographyValueTokens {

    /**
     * Typography style configuration.
     * Represents all typography properties for a text style.
     */
    public data class Style(
        public val fontFamily: String,
        public val weight: Float,
        public val fontSize: TextUnit,
        public val lineHeight: TextUnit,
        public val letterSpacing: TextUnit,
    )

    /**
     * Display typography styles (d1-d5).
     */
    public data class Display(
        public val d1: Style,
        public val d2: Style,
        public val d3: Style,
        public val d4: Style,
        public val d5: Style,
    ) {
        /**
         * Declares no members, but its presence lets code declare extension functions on
         * Display.Companion that are called as Display.name(), and removing it would stop any such
         * declaration from compiling. In defaults() all five display styles share weight 700,
         * tightLineHeight and normalSpacing, so fontSize is the only field that differs between d1
         * and d5. Changing the tightLineHeight primitive therefore moves all five display styles
         * at once, and also supporting sm and xs, which point to the same primitive.
         */
        public companion object
    }

    /**
     * Header typography styles (h1-h6).
     */
    public data class Header(
        public val h1: Style,
        public val h2: Style,
        public val h3: Style,
        public val h4: Style,
        public val h5: Style,
        public val h6: Style,
    ) {
        /**
         * Like the other group companions, it is empty and serves only as a Header.Companion
         * receiver for extension functions. Every header default keeps weight 600,
         * normalLineHeight and tightSpacing, so h1 to h6 differ from one another only in fontSize.
         * Because the sizes descend one primitive step per level, from fontSize4xl at h1 down to
         * fontSizeMd at h6, inserting a new level means choosing a size that is not already taken,
         * or two headers would become equal Style values.
         */
        public companion object
    }

    /**
     * Body text emphasis variants.
     * Emphasized uses SemiBold (weight 600), regular uses Normal weight (400).
     */
    public data class BodySize(
        public val emphasized: Style,
        public val regular: Style,
    )

    /**
     * Body typography styles by size (lg, md, sm, xs).
     * Each size includes both emphasized (SemiBold) and regular variants.
     */
    public data class Body(
        public val lg: BodySize,
        public val md: BodySize,
        public val sm: BodySize,
        public val xs: BodySize,
    ) {
        /**
         * An empty companion that gives Body.Companion as an extension receiver. In defaults()
         * each body size sits one step below its name: lg uses fontSizeXl, md uses fontSizeLg, sm
         * uses fontSizeMd and xs uses fontSizeSm. Within each BodySize pair, emphasized and
         * regular match in every field except weight (600 against 400). So a copy() that changes
         * the size, line height or spacing of one variant must be repeated on the other, or the
         * pair will no longer render as the same text at two weights.
         */
        public companion object
    }

    /**
     * Legal/link typography style.
     */
    public data class LegalLink(
        public val legalLink: Style,
    ) {
        /**
         * Wraps a single Style in a field that has the same name as the class, so callers reach it
         * as base.legalLink.legalLink. Its default matches body xs regular in family, weight 400,
         * fontSizeSm and tightSpacing. It differs only in using normalLineHeight where body xs
         * uses relaxedLineHeight. If those two line heights were made equal, the two styles would
         * compare equal. The companion is empty and acts only as a LegalLink.Companion receiver
         * for extension functions.
         */
        public companion object
    }

    /**
     * Supporting typography styles (sm, xs).
     */
    public data class Supporting(
        public val sm: Style,
        public val xs: Style,
    ) {
        /**
         * An empty companion that gives Supporting.Companion as an extension receiver. Supporting
         * sm and xs match body sm and xs emphasized in family, weight 600, fontSizeMd and
         * fontSizeSm respectively, and tightSpacing. They differ from those body styles only in
         * taking tightLineHeight instead of relaxedLineHeight. This makes supporting the only
         * Inter group on tightLineHeight, a primitive it otherwise shares only with the display
         * styles. A change to that primitive therefore affects supporting and display together.
         */
        public companion object
    }

    /**
     * Button typography styles by size (lg, md, sm, xs, xxs).
     */
    public data class Button(
        public val lg: Style,
        public val md: Style,
        public val sm: Style,
        public val xs: Style,
        public val xxs: Style,
    ) {
        /**
         * An empty companion that gives Button.Companion as an extension receiver. Button sizes
         * step contiguously through fontSizeXl, Lg, Md, Sm and Xs, and xxs is the only default
         * style that uses fontSizeXs. Button lg, md and sm match h4, h5 and h6 in family, weight
         * 600, size and normalLineHeight. Each button and header pair differs only in letter
         * spacing (normalSpacing against tightSpacing). If those two spacing primitives held the
         * same value, each such pair would compare equal as a Style.
         */
        public companion object
    }

    /**
     * Complete base typography configuration.
     *
     * Factory function for creating defaults lives here.
     */
    public data class Base(
        public val display: Display,
        public val header: Header,
        public val body: Body,
        public val legalLink: LegalLink,
        public val supporting: Supporting,
        public val button: Button,
    ) {
        /**
         * Builds a new Base on every call, so a caller can copy() and change parts without
         * affecting anyone else, and two results still compare equal because every nested type is
         * a data class. Display, header and button styles use "RalvoRioMori"; body, legal link and
         * supporting styles use "Inter". Weights follow the scale in the Body note: display is
         * 700; header, button, supporting and every emphasized body style are 600; regular body
         * and the legal link are 400. Display steps d1 to d5 through fontSize6xl, 5xl, 4xl, 2xl
         * and Lg, skipping 3xl. So d4 shares its size with h3, and d5 with h5; weight, line height
         * and letter spacing tell them apart. Headers step h1 to h6 through 4xl, 3xl, 2xl, Xl, Lg
         * and Md. Body md is the only body size on normalLineHeight, while lg, sm and xs use
         * relaxedLineHeight. Display and button use normalSpacing; every other group uses
         * tightSpacing. Changing a primitive token here changes every style that points to it.
         */
        public companion object {
            /**
             * Create base typography with default values.
             */
            public fun defaults(): Base =
                Base(
                    display =
                        Display(
                            d1 =
                                Style(
                                    fontFamily = "RalvoRioMori",
                                    weight = 700f,
                                    fontSize = Primitive.Typography.FontSize.fontSize6xl,
                                    lineHeight = Primitive.Typography.LineHeight.tightLineHeight,
                                    letterSpacing = Primitive.Typography.LetterSpacing.normalSpacing,
                                ),
                            d2 =
                                Style(
                                    fontFamily = "RalvoRioMori",
                                    weight = 700f,
                                    fontSize = Primitive.Typography.FontSize.fontSize5xl,
                                    lineHeight = Primitive.Typography.LineHeight.tightLineHeight,
                                    letterSpacing = Primitive.Typography.LetterSpacing.normalSpacing,
                                ),
                            d3 =
                                Style(
                                    fontFamily = "RalvoRioMori",
                                    weight = 700f,
                                    fontSize = Primitive.Typography.FontSize.fontSize4xl,
                                    lineHeight = Primitive.Typography.LineHeight.tightLineHeight,
                                    letterSpacing = Primitive.Typography.LetterSpacing.normalSpacing,
                                ),
                            d4 =
                                Style(
                                    fontFamily = "RalvoRioMori",
                                    weight = 700f,
                                    fontSize = Primitive.Typography.FontSize.fontSize2xl,
                                    lineHeight = Primitive.Typography.LineHeight.tightLineHeight,
                                    letterSpacing = Primitive.Typography.LetterSpacing.normalSpacing,
                                ),
                            d5 =
                                Style(
                                    fontFamily = "RalvoRioMori",
                                    weight = 700f,
                                    fontSize = Primitive.Typography.FontSize.fontSizeLg,
                                    lineHeight = Primitive.Typography.LineHeight.tightLineHeight,
                                    letterSpacing = Primitive.Typography.LetterSpacing.normalSpacing,
                                ),
                        ),
                    header =
                        Header(
                            h1 =
                                Style(
                                    fontFamily = "RalvoRioMori",
                                    weight = 600f,
                                    fontSize = Primitive.Typography.FontSize.fontSize4xl,
                                    lineHeight = Primitive.Typography.LineHeight.normalLineHeight,
                                    letterSpacing = Primitive.Typography.LetterSpacing.tightSpacing,
                                ),
                            h2 =
                                Style(
                                    fontFamily = "RalvoRioMori",
                                    weight = 600f,
                                    fontSize = Primitive.Typography.FontSize.fontSize3xl,
                                    lineHeight = Primitive.Typography.LineHeight.normalLineHeight,
                                    letterSpacing = Primitive.Typography.LetterSpacing.tightSpacing,
                                ),
                            h3 =
                                Style(
                                    fontFamily = "RalvoRioMori",
                                    weight = 600f,
                                    fontSize = Primitive.Typography.FontSize.fontSize2xl,
                                    lineHeight = Primitive.Typography.LineHeight.normalLineHeight,
                                    letterSpacing = Primitive.Typography.LetterSpacing.tightSpacing,
                                ),
                            h4 =
                                Style(
                                    fontFamily = "RalvoRioMori",
                                    weight = 600f,
                                    fontSize = Primitive.Typography.FontSize.fontSizeXl,
                                    lineHeight = Primitive.Typography.LineHeight.normalLineHeight,
                                    letterSpacing = Primitive.Typography.LetterSpacing.tightSpacing,
                                ),
                            h5 =
                                Style(
                                    fontFamily = "RalvoRioMori",
                                    weight = 600f,
                                    fontSize = Primitive.Typography.FontSize.fontSizeLg,
                                    lineHeight = Primitive.Typography.LineHeight.normalLineHeight,
                                    letterSpacing = Primitive.Typography.LetterSpacing.tightSpacing,
                                ),
                            h6 =
                                Style(
                                    fontFamily = "RalvoRioMori",
                                    weight = 600f,
                                    fontSize = Primitive.Typography.FontSize.fontSizeMd,
                                    lineHeight = Primitive.Typography.LineHeight.normalLineHeight,
                                    letterSpacing = Primitive.Typography.LetterSpacing.tightSpacing,
                                ),
                        ),
                    body =
                        Body(
                            lg =
                                BodySize(
                                    emphasized =
                                        Style(
                                            fontFamily = "Inter",
                                            weight = 600f,
                                            fontSize = Primitive.Typography.FontSize.fontSizeXl,
                                            lineHeight = Primitive.Typography.LineHeight.relaxedLineHeight,
                                            letterSpacing = Primitive.Typography.LetterSpacing.tightSpacing,
                                        ),
                                    regular =
                                        Style(
                                            fontFamily = "Inter",
                                            weight = 400f,
                                            fontSize = Primitive.Typography.FontSize.fontSizeXl,
                                            lineHeight = Primitive.Typography.LineHeight.relaxedLineHeight,
                                            letterSpacing = Primitive.Typography.LetterSpacing.tightSpacing,
                                        ),
                                ),
                            md =
                                BodySize(
                                    emphasized =
                                        Style(
                                            fontFamily = "Inter",
                                            weight = 600f,
                                            fontSize = Primitive.Typography.FontSize.fontSizeLg,
                                            lineHeight = Primitive.Typography.LineHeight.normalLineHeight,
                                            letterSpacing = Primitive.Typography.LetterSpacing.tightSpacing,
                                        ),
                                    regular =
                                        Style(
                                            fontFamily = "Inter",
                                            weight = 400f,
                                            fontSize = Primitive.Typography.FontSize.fontSizeLg,
                                            lineHeight = Primitive.Typography.LineHeight.normalLineHeight,
                                            letterSpacing = Primitive.Typography.LetterSpacing.tightSpacing,
                                        ),
                                ),
                            sm =
                                BodySize(
                                    emphasized =
                                        Style(
                                            fontFamily = "Inter",
                                            weight = 600f,
                                            fontSize = Primitive.Typography.FontSize.fontSizeMd,
                                            lineHeight = Primitive.Typography.LineHeight.relaxedLineHeight,
                                            letterSpacing = Primitive.Typography.LetterSpacing.tightSpacing,
                                        ),
                                    regular =
                                        Style(
                                            fontFamily = "Inter",
                                            weight = 400f,
                                            fontSize = Primitive.Typography.FontSize.fontSizeMd,
                                            lineHeight = Primitive.Typography.LineHeight.relaxedLineHeight,
                                            letterSpacing = Primitive.Typography.LetterSpacing.tightSpacing,
                                        ),
                                ),
                            xs =
                                BodySize(
                                    emphasized =
                                        Style(
                                            fontFamily = "Inter",
                                            weight = 600f,
                                            fontSize = Primitive.Typography.FontSize.fontSizeSm,
                                            lineHeight = Primitive.Typography.LineHeight.relaxedLineHeight,
                                            letterSpacing = Primitive.Typography.LetterSpacing.tightSpacing,
                                        ),
                                    regular =
                                        Style(
                                            fontFamily = "Inter",
                                            weight = 400f,
                                            fontSize = Primitive.Typography.FontSize.fontSizeSm,
                                            lineHeight = Primitive.Typography.LineHeight.relaxedLineHeight,
                                            letterSpacing = Primitive.Typography.LetterSpacing.tightSpacing,
                                        ),
                                ),
                        ),
                    legalLink =
                        LegalLink(
                            legalLink =
                                Style(
                                    fontFamily = "Inter",
                                    weight = 400f,
                                    fontSize = Primitive.Typography.FontSize.fontSizeSm,
                                    lineHeight = Primitive.Typography.LineHeight.normalLineHeight,
                                    letterSpacing = Primitive.Typography.LetterSpacing.tightSpacing,
                                ),
                        ),
                    supporting =
                        Supporting(
                            sm =
                                Style(
                                    fontFamily = "Inter",
                                    weight = 600f,
                                    fontSize = Primitive.Typography.FontSize.fontSizeMd,
                                    lineHeight = Primitive.Typography.LineHeight.tightLineHeight,
                                    letterSpacing = Primitive.Typography.LetterSpacing.tightSpacing,
                                ),
                            xs =
                                Style(
                                    fontFamily = "Inter",
                                    weight = 600f,
                                    fontSize = Primitive.Typography.FontSize.fontSizeSm,
                                    lineHeight = Primitive.Typography.LineHeight.tightLineHeight,
                                    letterSpacing = Primitive.Typography.LetterSpacing.tightSpacing,
                                ),
                        ),
                    button =
                        Button(
                            lg =
                                Style(
                                    fontFamily = "RalvoRioMori",
                                    weight = 600f,
                                    fontSize = Primitive.Typography.FontSize.fontSizeXl,
                                    lineHeight = Primitive.Typography.LineHeight.normalLineHeight,
                                    letterSpacing = Primitive.Typography.LetterSpacing.normalSpacing,
                                ),
                            md =
                                Style(
                                    fontFamily = "RalvoRioMori",
                                    weight = 600f,
                                    fontSize = Primitive.Typography.FontSize.fontSizeLg,
                                    lineHeight = Primitive.Typography.LineHeight.normalLineHeight,
                                    letterSpacing = Primitive.Typography.LetterSpacing.normalSpacing,
                                ),
                            sm =
                                Style(
                                    fontFamily = "RalvoRioMori",
                                    weight = 600f,
                                    fontSize = Primitive.Typography.FontSize.fontSizeMd,
                                    lineHeight = Primitive.Typography.LineHeight.normalLineHeight,
                                    letterSpacing = Primitive.Typography.LetterSpacing.normalSpacing,
                                ),
                            xs =
                                Style(
                                    fontFamily = "RalvoRioMori",
                                    weight = 600f,
                                    fontSize = Primitive.Typography.FontSize.fontSizeSm,
                                    lineHeight = Primitive.Typography.LineHeight.normalLineHeight,
                                    letterSpacing = Primitive.Typography.LetterSpacing.normalSpacing,
                                ),
                            xxs =
                                Style(
                                    fontFamily = "RalvoRioMori",
                                    weight = 600f,
                                    fontSize = Primitive.Typography.FontSize.fontSizeXs,
                                    lineHeight = Primitive.Typography.LineHeight.normalLineHeight,
                                    letterSpacing = Primitive.Typography.LetterSpacing.normalSpacing,
                                ),
                        ),
                )
        }
    }
}
