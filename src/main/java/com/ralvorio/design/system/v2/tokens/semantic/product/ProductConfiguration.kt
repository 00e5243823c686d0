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
 * Product theme. Every token is built eagerly when the object is constructed. Colors differ
 * between light and dark, while border, sizing, spacing, typography and effects are shared by both
 * modes.
 */
class ProductConfiguration : ThemeConfiguration {
    /**
     * Semantic roles mapped onto primitive palette slots for light mode. fg.inverse here (01, 04,
     * 05) matches fg base, secondary and tertiary in the dark theme, and the dark fg.inverse (12,
     * 09, 08) matches fg here. Keep the two pairs in step when either changes.
     * page.deepBackground, bg.base and bg.light all resolve to paletteColor01, so changing one of
     * them does not move the others. border.link uses the same three slots as fg.link (25, 26, 27)
     * in this theme.
     */
    override val lightColorTheme =
        SemanticColorTokens.ColorTheme(
            page =
                SemanticColorTokens.PageColorSet(
                    deepBackground = Primitive.Color.paletteColor01,
                    background = Primitive.Color.paletteColor02,
                ),
            bg =
                SemanticColorTokens.BGColorSet(
                    base = Primitive.Color.paletteColor01,
                    baseNav = Primitive.Color.paletteColor02,
                    baseOutput = Primitive.Color.paletteColor04,
                    raw = Primitive.Color.paletteColor12,
                    light = Primitive.Color.paletteColor01,
                    active = Primitive.Color.paletteColor21,
                    disabled = Primitive.Color.paletteColor03,
                    transparent = colorDataRaw(Color(0x00FFFFFF), alpha = 1f),
                    status =
                        SemanticColorTokens.BGStatusColorSet(
                            successRaw = Primitive.Color.paletteColor35,
                            successOutput = Primitive.Color.paletteColor34,
                            successActive = Primitive.Color.paletteColor25,
                            infoRaw = Primitive.Color.paletteColor22,
                            infoOutput = Primitive.Color.paletteColor31,
                            infoActive = Primitive.Color.paletteColor30,
                            warningRaw = Primitive.Color.paletteColor39,
                            warningOutput = Primitive.Color.paletteColor37,
                            warningActive = Primitive.Color.paletteColor43,
                            errorRaw = Primitive.Color.paletteColor41,
                            errorOutput = Primitive.Color.paletteColor47,
                            errorActive = Primitive.Color.paletteColor46,
                        ),
                    brand =
                        SemanticColorTokens.BGBrandColorSet(
                            base = Primitive.Color.paletteColor35,
                            baseNav = Primitive.Color.paletteColor34,
                            baseOutput = Primitive.Color.paletteColor32,
                            raw = Primitive.Color.paletteColor29,
                            light = Primitive.Color.paletteColor25,
                            active = Primitive.Color.paletteColor28,
                            disabled = Primitive.Color.paletteColor45,
                        ),
                ),
            fg =
                SemanticColorTokens.FgColorSet(
                    base = Primitive.Color.paletteColor12,
                    secondary = Primitive.Color.paletteColor09,
                    tertiary = Primitive.Color.paletteColor08,
                    disabled = Primitive.Color.paletteColor06,
                    brand = Primitive.Color.paletteColor35,
                    inverse =
                        SemanticColorTokens.InverseColorSet(
                            base = Primitive.Color.paletteColor01,
                            secondary = Primitive.Color.paletteColor04,
                            tertiary = Primitive.Color.paletteColor05,
                        ),
                    status =
                        SemanticColorTokens.FgStatusColorSet(
                            successRaw = Primitive.Color.paletteColor36,
                            successOutput = Primitive.Color.paletteColor12,
                            successActive = Primitive.Color.paletteColor25,
                            infoRaw = Primitive.Color.paletteColor25,
                            infoOutput = Primitive.Color.paletteColor32,
                            infoActive = Primitive.Color.paletteColor33,
                            warningRaw = Primitive.Color.paletteColor39,
                            warningOutput = Primitive.Color.paletteColor40,
                            warningActive = Primitive.Color.paletteColor43,
                            errorRaw = Primitive.Color.paletteColor44,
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
                    base = Primitive.Color.paletteColor12,
                    light = Primitive.Color.paletteColor04,
                    dark = Primitive.Color.paletteColor01,
                    disabled = Primitive.Color.paletteColor06,
                    focused = Primitive.Color.paletteColor20,
                    brand = Primitive.Color.paletteColor25,
                    status =
                        SemanticColorTokens.BorderStatusColorSet(
                            success = Primitive.Color.paletteColor35,
                            info = Primitive.Color.paletteColor25,
                            warning = Primitive.Color.paletteColor31,
                            error = Primitive.Color.paletteColor40,
                            reset = Primitive.Color.paletteColor43,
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
                    overlay = Primitive.Color.paletteColor17,
                ),
            state =
                SemanticColorTokens.StateColorSet(
                    hover = Primitive.Color.paletteColor13,
                    pressed = Primitive.Color.paletteColor14,
                ),
        )

    /**
     * Dark counterpart of lightColorTheme, with the same structure and parameter names. Several
     * roles keep the same slot in both modes: bg.brand apart from baseOutput, fg.brand,
     * border.focused, border.brand, and most status backgrounds. So a palette change to those
     * slots affects both modes. The link sets sit two slots lower than in light mode (23, 24, 25
     * instead of 25, 26, 27), and border.link again mirrors fg.link. effects.overlay and
     * state.hover trade places with light mode: overlay is 13 here and 17 there, hover is 17 here
     * and 13 there. The dark bg.brand.baseOutput (31) and bg.status.infoOutput (32) are swapped
     * relative to light mode (32 and 31). Compare both themes entry by entry before editing either
     * one.
     */
    override val darkColorTheme: SemanticColorTokens.ColorTheme =
        SemanticColorTokens.ColorTheme(
            page =
                SemanticColorTokens.PageColorSet(
                    deepBackground = Primitive.Color.paletteColor12,
                    background = Primitive.Color.paletteColor11,
                ),
            bg =
                SemanticColorTokens.BGColorSet(
                    base = Primitive.Color.paletteColor12,
                    baseNav = Primitive.Color.paletteColor11,
                    baseOutput = Primitive.Color.paletteColor10,
                    raw = Primitive.Color.paletteColor01,
                    light = Primitive.Color.paletteColor12,
                    active = Primitive.Color.paletteColor15,
                    disabled = Primitive.Color.paletteColor10,
                    transparent = colorDataRaw(Color(0x00000000), alpha = 1f),
                    status =
                        SemanticColorTokens.BGStatusColorSet(
                            successRaw = Primitive.Color.paletteColor35,
                            successOutput = Primitive.Color.paletteColor34,
                            successActive = Primitive.Color.paletteColor24,
                            infoRaw = Primitive.Color.paletteColor22,
                            infoOutput = Primitive.Color.paletteColor32,
                            infoActive = Primitive.Color.paletteColor30,
                            warningRaw = Primitive.Color.paletteColor39,
                            warningOutput = Primitive.Color.paletteColor37,
                            warningActive = Primitive.Color.paletteColor43,
                            errorRaw = Primitive.Color.paletteColor41,
                            errorOutput = Primitive.Color.paletteColor47,
                            errorActive = Primitive.Color.paletteColor46,
                        ),
                    brand =
                        SemanticColorTokens.BGBrandColorSet(
                            base = Primitive.Color.paletteColor35,
                            baseNav = Primitive.Color.paletteColor34,
                            baseOutput = Primitive.Color.paletteColor31,
                            raw = Primitive.Color.paletteColor29,
                            light = Primitive.Color.paletteColor25,
                            active = Primitive.Color.paletteColor28,
                            disabled = Primitive.Color.paletteColor45,
                        ),
                ),
            fg =
                SemanticColorTokens.FgColorSet(
                    base = Primitive.Color.paletteColor01,
                    secondary = Primitive.Color.paletteColor04,
                    tertiary = Primitive.Color.paletteColor05,
                    disabled = Primitive.Color.paletteColor07,
                    brand = Primitive.Color.paletteColor35,
                    inverse =
                        SemanticColorTokens.InverseColorSet(
                            base = Primitive.Color.paletteColor12,
                            secondary = Primitive.Color.paletteColor09,
                            tertiary = Primitive.Color.paletteColor08,
                        ),
                    status =
                        SemanticColorTokens.FgStatusColorSet(
                            successRaw = Primitive.Color.paletteColor35,
                            successOutput = Primitive.Color.paletteColor12,
                            successActive = Primitive.Color.paletteColor23,
                            infoRaw = Primitive.Color.paletteColor25,
                            infoOutput = Primitive.Color.paletteColor31,
                            infoActive = Primitive.Color.paletteColor33,
                            warningRaw = Primitive.Color.paletteColor38,
                            warningOutput = Primitive.Color.paletteColor40,
                            warningActive = Primitive.Color.paletteColor42,
                            errorRaw = Primitive.Color.paletteColor44,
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
                    base = Primitive.Color.paletteColor01,
                    light = Primitive.Color.paletteColor07,
                    dark = Primitive.Color.paletteColor12,
                    disabled = Primitive.Color.paletteColor07,
                    focused = Primitive.Color.paletteColor20,
                    brand = Primitive.Color.paletteColor25,
                    status =
                        SemanticColorTokens.BorderStatusColorSet(
                            success = Primitive.Color.paletteColor35,
                            info = Primitive.Color.paletteColor23,
                            warning = Primitive.Color.paletteColor31,
                            error = Primitive.Color.paletteColor38,
                            reset = Primitive.Color.paletteColor43,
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
                    overlay = Primitive.Color.paletteColor13,
                ),
            state =
                SemanticColorTokens.StateColorSet(
                    hover = Primitive.Color.paletteColor17,
                    pressed = Primitive.Color.paletteColor18,
                ),
        )

    /**
     * Border widths and radii are passed one-to-one from the primitive tokens. The semantic names
     * sm, md and lg read directly as small, medium and large radius. Any change in
     * Primitive.Border shows up here unchanged.
     */
    override val borderSize: SemanticBorderTokens.BorderSize =
        SemanticBorderTokens.BorderSize(
            width =
                SemanticBorderTokens.Width(
                    hairline = Primitive.Border.Weight.hairlineWeight,
                    thin = Primitive.Border.Weight.thinWeight,
                    medium = Primitive.Border.Weight.mediumWeight,
                    thick = Primitive.Border.Weight.thickWeight,
                    heavy = Primitive.Border.Weight.heavyWeight,
                ),
            radius =
                SemanticBorderTokens.Radius(
                    none = Primitive.Border.Radius.noRadius,
                    sm = Primitive.Border.Radius.smallRadius,
                    md = Primitive.Border.Radius.mediumRadius,
                    lg = Primitive.Border.Radius.largeRadius,
                    full = Primitive.Border.Radius.fullRadius,
                ),
        )

    /**
     * Sizing steps map one-to-one onto primitive sizes in the same order, xs through xxxl. A new
     * semantic step needs a matching primitive size and a new constructor argument.
     */
    override val sizing: SemanticSizingTokens.Sizing =
        SemanticSizingTokens.Sizing(
            xs = Primitive.Size.extraSmallSize,
            sm = Primitive.Size.smallSize,
            md = Primitive.Size.mediumSize,
            lg = Primitive.Size.largeSize,
            xl = Primitive.Size.extraLargeSize,
            xxl = Primitive.Size.xxLargeSize,
            xxxl = Primitive.Size.xxxLargeSize,
        )

    /**
     * Each spacing group picks its own primitive for each step, so the same name does not mean the
     * same value across groups. For example, inset.sm is spaceMd while inline.sm, padding.sm,
     * stack.sm and gap.sm are spaceSm. stack and gap share xs through lg (Xxs, Sm, Lg, Xl), but
     * padding.xs is spaceXs rather than spaceXxs. Look up the group being changed rather than
     * copying a neighbour. spaceMd appears only in inset.sm.
     */
    override val spacing: SemanticSpacingTokens.Spacing =
        SemanticSpacingTokens.Spacing(
            none = Primitive.Space.spaceNone,
            inset =
                SemanticSpacingTokens.Inset(
                    sm = Primitive.Space.spaceMd,
                    md = Primitive.Space.spaceLg,
                    lg = Primitive.Space.spaceXl,
                ),
            inline =
                SemanticSpacingTokens.Inline(
                    sm = Primitive.Space.spaceXs,
                    md = Primitive.Space.spaceSm,
                    lg = Primitive.Space.spaceLg,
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
                    sm = Primitive.Space.spaceXl,
                    md = Primitive.Space.spaceXxl,
                    lg = Primitive.Space.spaceXxxl,
                ),
            page =
                SemanticSpacingTokens.Page(
                    sm = Primitive.Space.spaceXxl,
                    md = Primitive.Space.spaceXl,
                    lg = Primitive.Space.spaceHuge,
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
                    xs = Primitive.Space.spaceXxs,
                    sm = Primitive.Space.spaceSm,
                    md = Primitive.Space.spaceLg,
                    lg = Primitive.Space.spaceXl,
                    xl = Primitive.Space.spaceXxl,
                ),
            layout =
                SemanticSpacingTokens.Layout(
                    sm = Primitive.Space.spaceXl,
                    md = Primitive.Space.spaceXxl,
                    lg = Primitive.Space.spaceLg,
                    xl = Primitive.Space.spaceXl,
                    xxl = Primitive.Space.spaceHuge,
                ),
        )

    /**
     * Typography is taken entirely from SemanticTypographyValueTokens.Base.defaults(), with no
     * product-specific overrides. Each group calls defaults() on its own and converts every style
     * through toTypographyStyle. An edit to the defaults therefore flows straight into this theme.
     * A new style added there also needs its own line here, or it will not be exposed.
     */
    override val typography: SemanticTypeTokens.Base =
        SemanticTypeTokens.Base(
            display =
                SemanticTypographyValueTokens.Base.defaults().display.let { display ->
                    SemanticTypeTokens.Display(
                        display1 = display.display1.toTypographyStyle(),
                        display2 = display.display2.toTypographyStyle(),
                        display3 = display.display3.toTypographyStyle(),
                        display4 = display.display4.toTypographyStyle(),
                        display5 = display.display5.toTypographyStyle(),
                    )
                },
            header =
                SemanticTypographyValueTokens.Base.defaults().header.let { header ->
                    SemanticTypeTokens.Header(
                        header1 = header.header1.toTypographyStyle(),
                        header2 = header.header2.toTypographyStyle(),
                        header3 = header.header3.toTypographyStyle(),
                        header4 = header.header4.toTypographyStyle(),
                        header5 = header.header5.toTypographyStyle(),
                        header6 = header.header6.toTypographyStyle(),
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
                        small = supporting.small.toTypographyStyle(),
                        extraSmall = supporting.extraSmall.toTypographyStyle(),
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
     * Shadow geometry in dp, shared by light and dark mode. x is 0 in every shadow, so all of them
     * are offset only vertically. Offset and blur grow with size: xs is y 1 and blur 2, lg is y 4
     * and blur 12, lgLayer2 is y 8 and blur 12. From md upward spread is negative (-2, and -4 for
     * lgLayer2). smNeutral currently has the same values as xs, but the two are separate objects,
     * so editing one leaves the other as it is.
     */
    override val effects: SemanticEffectTokens.Effect =
        SemanticEffectTokens.Effect(
            xs =
                SemanticEffectTokens.Shadow(
                    x = 0.dp,
                    y = 1.dp,
                    blur = 2.dp,
                    spread = 0.dp,
                ),
            sm =
                SemanticEffectTokens.Shadow(
                    x = 0.dp,
                    y = 1.dp,
                    blur = 4.dp,
                    spread = 0.dp,
                ),
            smNeutral =
                SemanticEffectTokens.Shadow(
                    x = 0.dp,
                    y = 1.dp,
                    blur = 2.dp,
                    spread = 0.dp,
                ),
            md =
                SemanticEffectTokens.Shadow(
                    x = 0.dp,
                    y = 4.dp,
                    blur = 4.dp,
                    spread = -2.dp,
                ),
            mdLayer2 =
                SemanticEffectTokens.Shadow(
                    x = 0.dp,
                    y = 4.dp,
                    blur = 8.dp,
                    spread = -2.dp,
                ),
            lg =
                SemanticEffectTokens.Shadow(
                    x = 0.dp,
                    y = 4.dp,
                    blur = 12.dp,
                    spread = -2.dp,
                ),
            lgLayer2 =
                SemanticEffectTokens.Shadow(
                    x = 0.dp,
                    y = 8.dp,
                    blur = 12.dp,
                    spread = -4.dp,
                ),
        )
}

// Maps a typography value token to a style with the resolved font family and weight.
private fun SemanticTypographyValueTokens.Style.toTypographyStyle(): SemanticTypeTokens.TypographyStyle {
    // Resolves the stored family token into the font family carried by the resulting style.
    val family = SemanticTypeTokens.toFontFamily(fontFamily)
    // Resolves the stored weight token the same way, through SemanticTypeTokens.
    val weight = SemanticTypeTokens.toFontWeight(fontWeight)
    // The arguments are passed by position, in the order size, line height, letter spacing,
    // weight, family. Weight and family have their own resolved types. The first three are not
    // named, so if the constructor ever reorders parameters of the same type, the call would still
    // compile but assign the values to the wrong fields.
    return SemanticTypeTokens.TypographyStyle(fontSize, lineHeight, letterSpacing, weight, family)
}
