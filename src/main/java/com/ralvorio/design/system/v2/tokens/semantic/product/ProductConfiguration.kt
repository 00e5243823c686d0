/*
 * Builds one concrete set of semantic design tokens by binding every semantic role to a Primitive
 * token or to a literal value. ProductConfiguration implements both ThemeConfiguration and
 * Product, so its seven properties fulfil the Product contract directly; each is an eager val,
 * built once per instance in declaration order. Colors come from the Primitive.Color palette or
 * from raw Compose Color literals wrapped by colorDataRaw; spacing, sizing and borders come from
 * Primitive scales, and shadows from literal dp values. Typography is derived from
 * SemanticTypographyValueTokens defaults through the private toTypographyStyle mapper at the end
 * of the file.
 */
package com.ralvorio.design.system.v2.tokens.semantic.product

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralvorio.design.system.v2.tokens.primitive.Primitive
import com.ralvorio.design.system.v2.tokens.semantic.SemanticBorderTokens
import com.ralvorio.design.system.v2.tokens.semantic.SemanticColorTokens
import com.ralvorio.design.system.v2.tokens.semantic.SemanticEffectTokens
import com.ralvorio.design.system.v2.tokens.semantic.SemanticSizingTokens
import com.ralvorio.design.system.v2.tokens.semantic.SemanticSpacingTokens
import com.ralvorio.design.system.v2.tokens.semantic.SemanticTypeTokens
import com.ralvorio.design.system.v2.tokens.semantic.SemanticTypographyValueTokens
import com.ralvorio.design.system.v2.tokens.semantic.ThemeConfiguration
import com.ralvorio.design_system.resources.colorDataRaw

/**
 * Declares only read-only properties with initializers, so every token is fixed when the instance
 * is created and nothing is recomputed on access. Each new instance, such as the one product()
 * returns on every call, builds all token objects again, including five separate calls to the
 * typography defaults.
 */
class ProductConfiguration : ThemeConfiguration, Product {
    /**
     * Its type is inferred from the constructor call and must remain a
     * SemanticColorTokens.ColorTheme (or a subtype) to keep overriding Product. Light surfaces use
     * the low end of the neutral indices (page and bg default are paletteColor01) and text uses
     * the high end (fg.primary is paletteColor12); the inverse sets flip this, so
     * fg.inverse.primary is paletteColor01. bg.elevated equals bg.default here. In the Color
     * literals the top byte is alpha: transparent (0x00FFFFFF) has alpha 0, focusRing (0x26000000)
     * has 0x26 = 38 of 255, about 15%, and focusedGlow is opaque; the alpha = 1f passed to
     * colorDataRaw is a separate argument.
     */
    override val lightColorTheme =
        SemanticColorTokens.ColorTheme(
            page =
                SemanticColorTokens.PageColorSet(
                    primary = Primitive.Color.paletteColor01,
                    secondary = Primitive.Color.paletteColor02,
                ),
            bg =
                SemanticColorTokens.BGColorSet(
                    default = Primitive.Color.paletteColor01,
                    inset = Primitive.Color.paletteColor02,
                    tonal = Primitive.Color.paletteColor04,
                    inverse = Primitive.Color.paletteColor12,
                    elevated = Primitive.Color.paletteColor01,
                    overlay = Primitive.Color.paletteColor21,
                    disabled = Primitive.Color.paletteColor03,
                    transparent = colorDataRaw(Color(0x00FFFFFF), alpha = 1f),
                    status =
                        SemanticColorTokens.BGStatusColorSet(
                            important = Primitive.Color.paletteColor35,
                            importantLight = Primitive.Color.paletteColor34,
                            info = Primitive.Color.paletteColor25,
                            infoLight = Primitive.Color.paletteColor22,
                            success = Primitive.Color.paletteColor31,
                            successLight = Primitive.Color.paletteColor30,
                            warning = Primitive.Color.paletteColor39,
                            warningLight = Primitive.Color.paletteColor37,
                            error = Primitive.Color.paletteColor43,
                            errorLight = Primitive.Color.paletteColor41,
                            neutral = Primitive.Color.paletteColor47,
                            neutralLight = Primitive.Color.paletteColor46,
                        ),
                    brand =
                        SemanticColorTokens.BGBrandColorSet(
                            yellow = Primitive.Color.paletteColor35,
                            signalYellow = Primitive.Color.paletteColor34,
                            green = Primitive.Color.paletteColor32,
                            signalGreen = Primitive.Color.paletteColor29,
                            blue = Primitive.Color.paletteColor25,
                            signalBlue = Primitive.Color.paletteColor28,
                            griege = Primitive.Color.paletteColor45,
                        ),
                ),
            fg =
                SemanticColorTokens.FgColorSet(
                    primary = Primitive.Color.paletteColor12,
                    secondary = Primitive.Color.paletteColor09,
                    tertiary = Primitive.Color.paletteColor08,
                    disabled = Primitive.Color.paletteColor06,
                    brand = Primitive.Color.paletteColor35,
                    inverse =
                        SemanticColorTokens.InverseColorSet(
                            primary = Primitive.Color.paletteColor01,
                            secondary = Primitive.Color.paletteColor04,
                            tertiary = Primitive.Color.paletteColor05,
                        ),
                    status =
                        SemanticColorTokens.FgStatusColorSet(
                            important = Primitive.Color.paletteColor36,
                            importantOnLight = Primitive.Color.paletteColor12,
                            info = Primitive.Color.paletteColor25,
                            infoOnLight = Primitive.Color.paletteColor25,
                            success = Primitive.Color.paletteColor32,
                            successOnLight = Primitive.Color.paletteColor33,
                            warning = Primitive.Color.paletteColor39,
                            warningOnLight = Primitive.Color.paletteColor40,
                            error = Primitive.Color.paletteColor43,
                            errorOnLight = Primitive.Color.paletteColor44,
                        ),
                    link =
                        SemanticColorTokens.LinkColorSet(
                            default = Primitive.Color.paletteColor25,
                            hover = Primitive.Color.paletteColor26,
                            pressed = Primitive.Color.paletteColor27,
                        ),
                ),
            border =
                SemanticColorTokens.BorderColorSet(
                    primary = Primitive.Color.paletteColor12,
                    secondary = Primitive.Color.paletteColor04,
                    inverse = Primitive.Color.paletteColor01,
                    disabled = Primitive.Color.paletteColor06,
                    ghost = Primitive.Color.paletteColor20,
                    focus = Primitive.Color.paletteColor25,
                    status =
                        SemanticColorTokens.BorderStatusColorSet(
                            important = Primitive.Color.paletteColor35,
                            info = Primitive.Color.paletteColor25,
                            success = Primitive.Color.paletteColor31,
                            warning = Primitive.Color.paletteColor40,
                            error = Primitive.Color.paletteColor43,
                        ),
                    link =
                        SemanticColorTokens.BorderLinkColorSet(
                            default = Primitive.Color.paletteColor25,
                            hover = Primitive.Color.paletteColor26,
                            pressed = Primitive.Color.paletteColor27,
                        ),
                ),
            effects =
                SemanticColorTokens.EffectsColorSet(
                    focusedGlow = colorDataRaw(Color(0xFFDCFBFC), alpha = 1f),
                    focusRing = colorDataRaw(Color(0x26000000), alpha = 1f),
                    shadow = Primitive.Color.paletteColor17,
                ),
            state =
                SemanticColorTokens.StateColorSet(
                    hover = Primitive.Color.paletteColor13,
                    press = Primitive.Color.paletteColor14,
                ),
        )

    /**
     * Mirrors the light theme's neutral ramp: page and bg default move to paletteColor12 and
     * fg.primary to paletteColor01. fg.inverse takes light's fg primary, secondary and tertiary
     * (12, 09, 08), just as light's fg.inverse (01, 04, 05) matches dark fg. All five OnLight fg
     * status colors keep light's indices, as do bg.status apart from info and success, bg.brand
     * apart from green, and border ghost and focus. Links sit two steps lower than light (23/24/25
     * versus 25/26/27) in both fg.link and border.link. Shadow and state trade indices with light:
     * dark shadow is 13, light's hover, and dark hover/press are 17/18, where 17 is light's
     * shadow.
     */
    override val darkColorTheme: SemanticColorTokens.ColorTheme =
        SemanticColorTokens.ColorTheme(
            page =
                SemanticColorTokens.PageColorSet(
                    primary = Primitive.Color.paletteColor12,
                    secondary = Primitive.Color.paletteColor11,
                ),
            bg =
                SemanticColorTokens.BGColorSet(
                    default = Primitive.Color.paletteColor12,
                    inset = Primitive.Color.paletteColor11,
                    tonal = Primitive.Color.paletteColor10,
                    inverse = Primitive.Color.paletteColor01,
                    elevated = Primitive.Color.paletteColor12,
                    overlay = Primitive.Color.paletteColor15,
                    disabled = Primitive.Color.paletteColor10,
                    transparent = colorDataRaw(Color(0x00000000), alpha = 1f),
                    status =
                        SemanticColorTokens.BGStatusColorSet(
                            important = Primitive.Color.paletteColor35,
                            importantLight = Primitive.Color.paletteColor34,
                            info = Primitive.Color.paletteColor24,
                            infoLight = Primitive.Color.paletteColor22,
                            success = Primitive.Color.paletteColor32,
                            successLight = Primitive.Color.paletteColor30,
                            warning = Primitive.Color.paletteColor39,
                            warningLight = Primitive.Color.paletteColor37,
                            error = Primitive.Color.paletteColor43,
                            errorLight = Primitive.Color.paletteColor41,
                            neutral = Primitive.Color.paletteColor47,
                            neutralLight = Primitive.Color.paletteColor46,
                        ),
                    brand =
                        SemanticColorTokens.BGBrandColorSet(
                            yellow = Primitive.Color.paletteColor35,
                            signalYellow = Primitive.Color.paletteColor34,
                            green = Primitive.Color.paletteColor31,
                            signalGreen = Primitive.Color.paletteColor29,
                            blue = Primitive.Color.paletteColor25,
                            signalBlue = Primitive.Color.paletteColor28,
                            griege = Primitive.Color.paletteColor45,
                        ),
                ),
            fg =
                SemanticColorTokens.FgColorSet(
                    primary = Primitive.Color.paletteColor01,
                    secondary = Primitive.Color.paletteColor04,
                    tertiary = Primitive.Color.paletteColor05,
                    disabled = Primitive.Color.paletteColor07,
                    brand = Primitive.Color.paletteColor35,
                    inverse =
                        SemanticColorTokens.InverseColorSet(
                            primary = Primitive.Color.paletteColor12,
                            secondary = Primitive.Color.paletteColor09,
                            tertiary = Primitive.Color.paletteColor08,
                        ),
                    status =
                        SemanticColorTokens.FgStatusColorSet(
                            important = Primitive.Color.paletteColor35,
                            importantOnLight = Primitive.Color.paletteColor12,
                            info = Primitive.Color.paletteColor23,
                            infoOnLight = Primitive.Color.paletteColor25,
                            success = Primitive.Color.paletteColor31,
                            successOnLight = Primitive.Color.paletteColor33,
                            warning = Primitive.Color.paletteColor38,
                            warningOnLight = Primitive.Color.paletteColor40,
                            error = Primitive.Color.paletteColor42,
                            errorOnLight = Primitive.Color.paletteColor44,
                        ),
                    link =
                        SemanticColorTokens.LinkColorSet(
                            default = Primitive.Color.paletteColor23,
                            hover = Primitive.Color.paletteColor24,
                            pressed = Primitive.Color.paletteColor25,
                        ),
                ),
            border =
                SemanticColorTokens.BorderColorSet(
                    primary = Primitive.Color.paletteColor01,
                    secondary = Primitive.Color.paletteColor07,
                    inverse = Primitive.Color.paletteColor12,
                    disabled = Primitive.Color.paletteColor07,
                    ghost = Primitive.Color.paletteColor20,
                    focus = Primitive.Color.paletteColor25,
                    status =
                        SemanticColorTokens.BorderStatusColorSet(
                            important = Primitive.Color.paletteColor35,
                            info = Primitive.Color.paletteColor23,
                            success = Primitive.Color.paletteColor31,
                            warning = Primitive.Color.paletteColor38,
                            error = Primitive.Color.paletteColor43,
                        ),
                    link =
                        SemanticColorTokens.BorderLinkColorSet(
                            default = Primitive.Color.paletteColor23,
                            hover = Primitive.Color.paletteColor24,
                            pressed = Primitive.Color.paletteColor25,
                        ),
                ),
            effects =
                SemanticColorTokens.EffectsColorSet(
                    focusedGlow = colorDataRaw(Color(0xFF2E40D9), alpha = 1f),
                    focusRing = colorDataRaw(Color(0x26FFFFFF), alpha = 1f),
                    shadow = Primitive.Color.paletteColor13,
                ),
            state =
                SemanticColorTokens.StateColorSet(
                    hover = Primitive.Color.paletteColor17,
                    press = Primitive.Color.paletteColor18,
                ),
        )

    /**
     * Width steps map one-to-one and in order onto the primitive weights (xs hairline, sm thin,
     * med medium, lg thick, xl heavy), and radius steps map onto the primitive radii (none, small,
     * medium, large, and full for round). Only the mapping is chosen here; the sizes themselves
     * come from Primitive.Border. A different width or radius therefore means either editing that
     * primitive or pointing a step at another one. The middle width step is named med while the
     * middle radius step is md.
     */
    override val borderSize: SemanticBorderTokens.BorderSize =
        SemanticBorderTokens.BorderSize(
            width =
                SemanticBorderTokens.Width(
                    xs = Primitive.Border.Weight.hairlineWeight,
                    sm = Primitive.Border.Weight.thinWeight,
                    med = Primitive.Border.Weight.mediumWeight,
                    lg = Primitive.Border.Weight.thickWeight,
                    xl = Primitive.Border.Weight.heavyWeight,
                ),
            radius =
                SemanticBorderTokens.Radius(
                    none = Primitive.Border.Radius.noRadius,
                    sm = Primitive.Border.Radius.smallRadius,
                    md = Primitive.Border.Radius.mediumRadius,
                    lg = Primitive.Border.Radius.largeRadius,
                    round = Primitive.Border.Radius.fullRadius,
                ),
        )

    /**
     * Semantic sizes sit one name below the primitives they use: xxs takes extraSmallSize and each
     * following step moves one primitive up. So sm resolves to mediumSize, md to largeSize and xxl
     * to xxxLargeSize. A design label cannot be matched to a primitive by name alone, so read the
     * mapping here, where the seven steps point at seven distinct primitives in the primitives'
     * naming order.
     */
    override val sizing: SemanticSizingTokens.Sizing =
        SemanticSizingTokens.Sizing(
            xxs = Primitive.Size.extraSmallSize,
            xs = Primitive.Size.smallSize,
            sm = Primitive.Size.mediumSize,
            md = Primitive.Size.largeSize,
            lg = Primitive.Size.extraLargeSize,
            xl = Primitive.Size.xxLargeSize,
            xxl = Primitive.Size.xxxLargeSize,
        )

    /**
     * Groups reuse a few primitives: md is spaceLg in inline, stack, padding and gap, and spaceMd
     * appears only as inset.tight. Values are repeated, not shared: page.pageGap and
     * layout.pageGap are both spaceXxl, page.marginMobile and layout.pageMarginMobile are both
     * spaceXl, page.marginWeb and layout.pageMarginWeb are both spaceHuge, and section.lg equals
     * layout.sectionGap (spaceXl). Editing one of a pair leaves the other unchanged. The smallest
     * step differs by group: stack.xs is spaceXxs while inline.xs and padding.xs are spaceXs, and
     * gap begins at xxs (spaceXxs) with no xs.
     */
    override val spacing: SemanticSpacingTokens.Spacing =
        SemanticSpacingTokens.Spacing(
            none = Primitive.Space.spaceNone,
            inset =
                SemanticSpacingTokens.Inset(
                    tight = Primitive.Space.spaceMd,
                    snug = Primitive.Space.spaceLg,
                    comfort = Primitive.Space.spaceXl,
                ),
            inline =
                SemanticSpacingTokens.Inline(
                    xs = Primitive.Space.spaceXs,
                    sm = Primitive.Space.spaceSm,
                    md = Primitive.Space.spaceLg,
                ),
            stack =
                SemanticSpacingTokens.Stack(
                    xs = Primitive.Space.spaceXxs,
                    sm = Primitive.Space.spaceSm,
                    md = Primitive.Space.spaceLg,
                    lg = Primitive.Space.spaceXl,
                ),
            section =
                SemanticSpacingTokens.Section(
                    lg = Primitive.Space.spaceXl,
                    xl = Primitive.Space.spaceXxl,
                    xxl = Primitive.Space.spaceXxxl,
                ),
            page =
                SemanticSpacingTokens.Page(
                    pageGap = Primitive.Space.spaceXxl,
                    marginMobile = Primitive.Space.spaceXl,
                    marginWeb = Primitive.Space.spaceHuge,
                ),
            padding =
                SemanticSpacingTokens.Padding(
                    xs = Primitive.Space.spaceXs,
                    sm = Primitive.Space.spaceSm,
                    md = Primitive.Space.spaceLg,
                    lg = Primitive.Space.spaceXl,
                ),
            gap =
                SemanticSpacingTokens.Gap(
                    xxs = Primitive.Space.spaceXxs,
                    sm = Primitive.Space.spaceSm,
                    md = Primitive.Space.spaceLg,
                    lg = Primitive.Space.spaceXl,
                    xl = Primitive.Space.spaceXxl,
                ),
            layout =
                SemanticSpacingTokens.Layout(
                    sectionGap = Primitive.Space.spaceXl,
                    pageGap = Primitive.Space.spaceXxl,
                    cardMargin = Primitive.Space.spaceLg,
                    pageMarginMobile = Primitive.Space.spaceXl,
                    pageMarginWeb = Primitive.Space.spaceHuge,
                ),
        )

    /**
     * Each group calls SemanticTypographyValueTokens.Base.defaults() on its own, reads only its
     * slice, and maps every style through toTypographyStyle. Font size, line height and letter
     * spacing therefore come straight from those defaults, while font family and weight are
     * resolved here at construction. Body is the only nested group: each of lg, md, sm and xs
     * holds an emphasized and a regular style, eight in all. Display has d1 to d5, header h1 to
     * h6, supporting sm and xs, and button lg down to xxs, 26 styles altogether. A style added to
     * the value tokens shows up here only once it is mapped explicitly.
     */
    override val typography: SemanticTypeTokens.Base =
        SemanticTypeTokens.Base(
            display =
                SemanticTypographyValueTokens.Base.defaults().display.let { display ->
                    SemanticTypeTokens.Display(
                        d1 = display.d1.toTypographyStyle(),
                        d2 = display.d2.toTypographyStyle(),
                        d3 = display.d3.toTypographyStyle(),
                        d4 = display.d4.toTypographyStyle(),
                        d5 = display.d5.toTypographyStyle(),
                    )
                },
            header =
                SemanticTypographyValueTokens.Base.defaults().header.let { header ->
                    SemanticTypeTokens.Header(
                        h1 = header.h1.toTypographyStyle(),
                        h2 = header.h2.toTypographyStyle(),
                        h3 = header.h3.toTypographyStyle(),
                        h4 = header.h4.toTypographyStyle(),
                        h5 = header.h5.toTypographyStyle(),
                        h6 = header.h6.toTypographyStyle(),
                    )
                },
            body =
                SemanticTypographyValueTokens.Base.defaults().body.let { body ->
                    SemanticTypeTokens.Body(
                        lg =
                            SemanticTypeTokens.BodyVariant(
                                emphasized = body.lg.emphasized.toTypographyStyle(),
                                regular = body.lg.regular.toTypographyStyle(),
                            ),
                        md =
                            SemanticTypeTokens.BodyVariant(
                                emphasized = body.md.emphasized.toTypographyStyle(),
                                regular = body.md.regular.toTypographyStyle(),
                            ),
                        sm =
                            SemanticTypeTokens.BodyVariant(
                                emphasized = body.sm.emphasized.toTypographyStyle(),
                                regular = body.sm.regular.toTypographyStyle(),
                            ),
                        xs =
                            SemanticTypeTokens.BodyVariant(
                                emphasized = body.xs.emphasized.toTypographyStyle(),
                                regular = body.xs.regular.toTypographyStyle(),
                            ),
                    )
                },
            supporting =
                SemanticTypographyValueTokens.Base.defaults().supporting.let { supporting ->
                    SemanticTypeTokens.Supporting(
                        sm = supporting.sm.toTypographyStyle(),
                        xs = supporting.xs.toTypographyStyle(),
                    )
                },
            button =
                SemanticTypographyValueTokens.Base.defaults().button.let { button ->
                    SemanticTypeTokens.Button(
                        lg = button.lg.toTypographyStyle(),
                        md = button.md.toTypographyStyle(),
                        sm = button.sm.toTypographyStyle(),
                        xs = button.xs.toTypographyStyle(),
                        xxs = button.xxs.toTypographyStyle(),
                    )
                },
        )

    /**
     * Shadow geometry is given as literal dp values rather than primitives, and these entries set
     * no color; each theme's effects.shadow color is defined separately. The md and lg levels come
     * as Layer1/Layer2 pairs. The md layers share offsetY 4.dp and spread -2.dp and differ only in
     * blur (4 vs 8). The lg Layer2 doubles Layer1's offsetY to 8.dp and widens the negative spread
     * to -4.dp at the same 12.dp blur. shadowXs and shadowSmBottom hold identical values (0, 1, 2,
     * 0), and shadowSmTop differs from them only by a 4.dp blur. No entry has a horizontal offset.
     */
    override val effects: SemanticEffectTokens.Effect =
        SemanticEffectTokens.Effect(
            shadowXs =
                SemanticEffectTokens.Shadow(
                    offsetX = 0.dp,
                    offsetY = 1.dp,
                    blur = 2.dp,
                    spread = 0.dp,
                ),
            shadowSmTop =
                SemanticEffectTokens.Shadow(
                    offsetX = 0.dp,
                    offsetY = 1.dp,
                    blur = 4.dp,
                    spread = 0.dp,
                ),
            shadowSmBottom =
                SemanticEffectTokens.Shadow(
                    offsetX = 0.dp,
                    offsetY = 1.dp,
                    blur = 2.dp,
                    spread = 0.dp,
                ),
            shadowMdLayer1 =
                SemanticEffectTokens.Shadow(
                    offsetX = 0.dp,
                    offsetY = 4.dp,
                    blur = 4.dp,
                    spread = -2.dp,
                ),
            shadowMdLayer2 =
                SemanticEffectTokens.Shadow(
                    offsetX = 0.dp,
                    offsetY = 4.dp,
                    blur = 8.dp,
                    spread = -2.dp,
                ),
            shadowLgLayer1 =
                SemanticEffectTokens.Shadow(
                    offsetX = 0.dp,
                    offsetY = 4.dp,
                    blur = 12.dp,
                    spread = -2.dp,
                ),
            shadowLgLayer2 =
                SemanticEffectTokens.Shadow(
                    offsetX = 0.dp,
                    offsetY = 8.dp,
                    blur = 12.dp,
                    spread = -4.dp,
                ),
        )
}

// Maps a typography value token to a style with the resolved font family and weight.
private fun SemanticTypographyValueTokens.Style.toTypographyStyle(): SemanticTypeTokens.TypographyStyle {
    // selectFontFamily resolves the receiver's fontFamily token into the value passed last to
    // TypographyStyle, so the style keeps the resolved family rather than the token.
    val family = SemanticTypeTokens.selectFontFamily(fontFamily)
    // The local weight shadows the receiver's weight property. On the right side of this line,
    // weight still reads the receiver's raw token, but from the next line on it names the
    // converted result of toFontWeight. Renaming or reordering these lines changes which of the
    // two values reaches TypographyStyle.
    val weight = SemanticTypeTokens.toFontWeight(weight)
    // Arguments are positional, so their order must follow TypographyStyle's constructor:
    // fontSize, lineHeight and letterSpacing pass through from the receiver unchanged, then come
    // the converted weight and the resolved family. Nothing here checks that order, so a reordered
    // constructor needs this call updated too.
    return SemanticTypeTokens.TypographyStyle(fontSize, lineHeight, letterSpacing, weight, family)
}
