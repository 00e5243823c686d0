/*
 * Builds one fixed Style by mapping Global primitive tokens onto semantic groups: border radius,
 * border width, brand colors, sizing, spacing and typography. Each group is a private val
 * assembled when the object is first used, and the public style field gathers them, deriving both
 * the light and the dark palette from one brand value. Leaf entries are Global tokens, Global
 * colors with an opacity step applied, pairs of Global spacings, font weights or font families. In
 * typography, superscript styles copy their base counterparts except heading2, heading3,
 * labelLarge and labelMedium, which take a lower-numbered line height, and marketing display uses
 * Normal weight where base display uses SemiBold.
 */
package com.ralvorio.design_system.style

import androidx.compose.ui.text.font.FontWeight
import com.ralvorio.design_system.resources.primaryFontFamily
import com.ralvorio.design_system.resources.secondaryFontFamily
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.style.semantic.SemanticBorderRadiusTokens
import com.ralvorio.design_system.style.semantic.SemanticBorderWidthTokens
import com.ralvorio.design_system.style.semantic.SemanticColorTokens
import com.ralvorio.design_system.style.semantic.SemanticSizingTokens
import com.ralvorio.design_system.style.semantic.SemanticSpacingTokens
import com.ralvorio.design_system.style.semantic.SemanticTypeTokens
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Kotlin builds an object's fields the first time the object is accessed, so every token group
 * below is created together, once, on first use, and every reader then shares those same
 * instances. Being internal, the object is visible only within its module; implementing
 * StyleProvider lets this one fixed Style be handed out wherever a provider is expected.
 */
internal object HardcodedStyleProvider : StyleProvider {
    /**
     * Buttons, avatars and icons all point at Global.BorderRadius.full, so changing that single
     * Global value reshapes all three together; to round one of them differently, give it its own
     * Global value here instead of editing full. default takes medium rather than small, and none
     * maps to zero. The Style built at the end exposes this same BorderRadius instance.
     */
    private val borderRadius = SemanticBorderRadiusTokens.BorderRadius(
        none = Global.BorderRadius.zero,
        small = Global.BorderRadius.small,
        default = Global.BorderRadius.medium,
        buttons = Global.BorderRadius.full,
        avatars = Global.BorderRadius.full,
        icons = Global.BorderRadius.full,
    )

    /**
     * Names here do not map one to one onto Global widths: default is thin, xs is thick, small and
     * medium both use heavy, and navBar shares thick with xs, so editing Global.BorderWidth.heavy
     * moves both small and medium. Icon outlines depend on placement: contained icons stay thin
     * for xs, small and medium and use medium from large up, while standalone icons use medium
     * from small already and thick at xl and xxl. The two icon blocks are independent lists, so a
     * change to one placement does not carry over to the other.
     */
    private val borderWidth = SemanticBorderWidthTokens.BorderWidth(
        none = Global.BorderWidth.none,
        default = Global.BorderWidth.thin,
        xs = Global.BorderWidth.thick,
        small = Global.BorderWidth.heavy,
        medium = Global.BorderWidth.heavy,
        icons = SemanticBorderWidthTokens.Icons(
            contained = SemanticBorderWidthTokens.IconsContained(
                xs = Global.BorderWidth.thin,
                small = Global.BorderWidth.thin,
                medium = Global.BorderWidth.thin,
                large = Global.BorderWidth.medium,
                xl = Global.BorderWidth.medium,
                xxl = Global.BorderWidth.medium,
            ),
            standalone = SemanticBorderWidthTokens.IconsStandalone(
                xs = Global.BorderWidth.thin,
                small = Global.BorderWidth.medium,
                medium = Global.BorderWidth.medium,
                large = Global.BorderWidth.medium,
                xl = Global.BorderWidth.thick,
                xxl = Global.BorderWidth.thick,
            ),
        ),
        navBar = Global.BorderWidth.thick,
    )

    /**
     * Accent-tinted values follow the theme: the accent is Blue.shade500 on light surfaces and
     * Blue.shade200 on dark ones, and each opacity ramp is built by let from that same shade, so
     * its eight entries share one base color with alpha steps from opacity04 to opacity84 applied
     * by withAlpha. Changing a theme's accent therefore means changing its let receiver too, or
     * the ramp will no longer match it. The accent ramp lists the eight Blue shades in order.
     * State colors are primary white and accent black on light, and black for both on dark; the
     * shadow ramp starts from Neutral.shade700, the same color as shadow.color.
     */
    private val brand = SemanticColorTokens.Brand(
        onLight = SemanticColorTokens.OnLight(
            primary = Global.Color.Base.black,
            accent = Global.Color.Blue.shade500,
        ),
        onDark = SemanticColorTokens.OnDark(
            primary = Global.Color.Opacity.White.overlay098,
            accent = Global.Color.Blue.shade200,
        ),
        background = SemanticColorTokens.Background(
            primary = Global.Color.Yellow.shade400,
        ),
        accent = SemanticColorTokens.Accent(
            shade100 = Global.Color.Blue.shade100,
            shade200 = Global.Color.Blue.shade200,
            shade300 = Global.Color.Blue.shade300,
            shade400 = Global.Color.Blue.shade400,
            shade500 = Global.Color.Blue.shade500,
            shade600 = Global.Color.Blue.shade600,
            shade700 = Global.Color.Blue.shade700,
            shade800 = Global.Color.Blue.shade800,
        ),
        state = SemanticColorTokens.State(
            onLight = SemanticColorTokens.StateTheme(
                primary = Global.Color.Base.white,
                accent = Global.Color.Base.black,
            ),
            onDark = SemanticColorTokens.StateTheme(
                primary = Global.Color.Base.black,
                accent = Global.Color.Base.black,
            ),
        ),
        opacity = SemanticColorTokens.Opacity(
            onLight = Global.Color.Blue.shade500.let { color ->
                SemanticColorTokens.OpacityAccent(
                    opacity4 = color.withAlpha(Global.Opacity.opacity04),
                    opacity8 = color.withAlpha(Global.Opacity.opacity08),
                    opacity12 = color.withAlpha(Global.Opacity.opacity12),
                    opacity16 = color.withAlpha(Global.Opacity.opacity16),
                    opacity24 = color.withAlpha(Global.Opacity.opacity24),
                    opacity48 = color.withAlpha(Global.Opacity.opacity48),
                    opacity64 = color.withAlpha(Global.Opacity.opacity64),
                    opacity84 = color.withAlpha(Global.Opacity.opacity84),
                )
            },
            onDark = Global.Color.Blue.shade200.let { color ->
                SemanticColorTokens.OpacityAccent(
                    opacity4 = color.withAlpha(Global.Opacity.opacity04),
                    opacity8 = color.withAlpha(Global.Opacity.opacity08),
                    opacity12 = color.withAlpha(Global.Opacity.opacity12),
                    opacity16 = color.withAlpha(Global.Opacity.opacity16),
                    opacity24 = color.withAlpha(Global.Opacity.opacity24),
                    opacity48 = color.withAlpha(Global.Opacity.opacity48),
                    opacity64 = color.withAlpha(Global.Opacity.opacity64),
                    opacity84 = color.withAlpha(Global.Opacity.opacity84),
                )
            },
        ),
        shadow = SemanticColorTokens.Shadow(
            color = Global.Color.Neutral.shade700,
            opacity = SemanticColorTokens.ShadowOpacity(
                opacity2 = Global.Color.Neutral.shade700.withAlpha(Global.Opacity.opacity02),
                opacity4 = Global.Color.Neutral.shade700.withAlpha(Global.Opacity.opacity04),
                opacity6 = Global.Color.Neutral.shade700.withAlpha(Global.Opacity.opacity04Alt),
                opacity8 = Global.Color.Neutral.shade700.withAlpha(Global.Opacity.opacity08),
                opacity12 = Global.Color.Neutral.shade700.withAlpha(Global.Opacity.opacity12),
                opacity16 = Global.Color.Neutral.shade700.withAlpha(Global.Opacity.opacity16),
                opacity18 = Global.Color.Neutral.shade700.withAlpha(Global.Opacity.opacity18),
            ),
        ),
    )

    /**
     * All four scales are SizingType with the same six steps, xs to xxl. Standalone elements take
     * a higher-numbered Global size than contained ones at every step, for example medium is
     * size24 contained and size48 standalone, ending at size84 against size36. icons.standalone
     * repeats the contained element scale exactly, size16 through size36, so editing one without
     * the other breaks that match. icons.contained runs lower, from size12 to size30, so at each
     * step a contained icon takes a lower-numbered size than a standalone one.
     */
    private val sizing = SemanticSizingTokens.Sizing(
        contained = SemanticSizingTokens.SizingType(
            xs = Global.Size.size16,
            small = Global.Size.size20,
            medium = Global.Size.size24,
            large = Global.Size.size28,
            xl = Global.Size.size32,
            xxl = Global.Size.size36,
        ),
        standalone = SemanticSizingTokens.SizingType(
            xs = Global.Size.size28,
            small = Global.Size.size36,
            medium = Global.Size.size48,
            large = Global.Size.size60,
            xl = Global.Size.size72,
            xxl = Global.Size.size84,
        ),
        icons = SemanticSizingTokens.Icons(
            contained = SemanticSizingTokens.SizingType(
                xs = Global.Size.size12,
                small = Global.Size.size14,
                medium = Global.Size.size16,
                large = Global.Size.size20,
                xl = Global.Size.size24,
                xxl = Global.Size.size30,
            ),
            standalone = SemanticSizingTokens.SizingType(
                xs = Global.Size.size16,
                small = Global.Size.size20,
                medium = Global.Size.size24,
                large = Global.Size.size28,
                xl = Global.Size.size32,
                xxl = Global.Size.size36,
            ),
        ),
    )

    /**
     * run returns its last expression, the Spacing built below, so x and y exist here only as
     * local values that the card and input paddings read directly instead of repeating Global
     * values. Because of that, editing x.contained changes the contained card paddings and all six
     * input paddings at once, and editing y.medium or y.xs changes the comfort or condensed cards
     * together with their parent value. x holds only three entries, none, contained and
     * standalone, so there is no x step between space16 and space24.
     */
    private val spacing = run {
        // Card and input paddings are derived from these horizontal and vertical scales
        val x = SemanticSpacingTokens.X(
            none = Global.Spacing.space0,
            contained = Global.Spacing.space16,
            standalone = Global.Spacing.space24,
        )
        // y is the vertical step scale with eight entries, none and xxs to xxl, running space0,
        // space4, space8, space12, space16, space20, space24 and space32. Within this file only
        // medium and xs are read again, by the card paddings; the rest reach callers only through
        // the Spacing result. y.none is the same Global.Spacing.space0 as x.none and gap.none, so
        // all three move together if that Global value changes.
        val y = SemanticSpacingTokens.Y(
            none = Global.Spacing.space0,
            xxs = Global.Spacing.space4,
            xs = Global.Spacing.space8,
            small = Global.Spacing.space12,
            medium = Global.Spacing.space16,
            large = Global.Spacing.space20,
            xl = Global.Spacing.space24,
            xxl = Global.Spacing.space32,
        )
        // Button, card and input entries are Pairs made with to. In card the first element comes
        // from x and the second from y: comfort contained is space16 with space16, condensed
        // contained is space16 with space8, and fullBleed pairs x.none with the y value. Comfort
        // and condensed differ only in that y value, which parent also holds alone. Inputs keep
        // x.contained at every size and vary the second value, from space2 at xs to space14 at
        // xxl. Button pairs raise both values together, from space8 with space2 at xxs to space32
        // with space24 at xxl. gap.xs is space6, not y.xs's space8.
        SemanticSpacingTokens.Spacing(
            x = x,
            y = y,
            gap = SemanticSpacingTokens.Gap(
                none = Global.Spacing.space0,
                xxs = Global.Spacing.space4,
                xs = Global.Spacing.space6,
                small = Global.Spacing.space8,
                medium = Global.Spacing.space12,
                large = Global.Spacing.space16,
                xl = Global.Spacing.space24,
                xxl = Global.Spacing.space32,
            ),
            button = SemanticSpacingTokens.Button(
                xxs = Global.Spacing.space8 to Global.Spacing.space2,
                xs = Global.Spacing.space12 to Global.Spacing.space6,
                small = Global.Spacing.space16 to Global.Spacing.space8,
                medium = Global.Spacing.space20 to Global.Spacing.space12,
                large = Global.Spacing.space24 to Global.Spacing.space16,
                xl = Global.Spacing.space28 to Global.Spacing.space20,
                xxl = Global.Spacing.space32 to Global.Spacing.space24,
            ),
            card = SemanticSpacingTokens.Card(
                comfort = SemanticSpacingTokens.CardComfort(
                    contained = x.contained to y.medium,
                    standalone = x.standalone to y.medium,
                    fullBleed = x.none to y.medium,
                    parent = y.medium,
                ),
                condensed = SemanticSpacingTokens.CardCondensed(
                    contained = x.contained to y.xs,
                    standalone = x.standalone to y.xs,
                    fullBleed = x.none to y.xs,
                    parent = y.xs,
                ),
            ),
            inputs = SemanticSpacingTokens.Inputs(
                xs = x.contained to Global.Spacing.space2,
                small = x.contained to Global.Spacing.space4,
                medium = x.contained to Global.Spacing.space8,
                large = x.contained to Global.Spacing.space10,
                xl = x.contained to Global.Spacing.space12,
                xxl = x.contained to Global.Spacing.space14,
            ),
        )
    }

    /**
     * Base styles use `primaryFontFamily` and marketing styles use `secondaryFontFamily`. Letter
     * spacing is set per group: display is tightest, headings tight, UI slightly tight, and
     * marketing none, except the marketing label. `text` and `label` share size and line
     * height at each step and differ only in weight.
     */
    private val typography = SemanticTypeTokens.Typography(
        base = SemanticTypeTokens.Base(
            display = SemanticTypeTokens.DisplayFontStyle(
                xl = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size96,
                    lineHeight = Global.LineHeight.line104,
                    letterSpacing = Global.LetterSpacing.tightest,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = primaryFontFamily,
                ),
                large = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size72,
                    lineHeight = Global.LineHeight.line80,
                    letterSpacing = Global.LetterSpacing.tightest,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = primaryFontFamily,
                ),
                medium = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size56,
                    lineHeight = Global.LineHeight.line64,
                    letterSpacing = Global.LetterSpacing.tightest,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = primaryFontFamily,
                ),
                small = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size42,
                    lineHeight = Global.LineHeight.line52,
                    letterSpacing = Global.LetterSpacing.tightest,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = primaryFontFamily,
                ),
            ),
            heading = SemanticTypeTokens.HeadingsFontStyle(
                heading1 = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size36,
                    lineHeight = Global.LineHeight.line42,
                    letterSpacing = Global.LetterSpacing.tight,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = primaryFontFamily,
                ),
                heading2 = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size30,
                    lineHeight = Global.LineHeight.line36,
                    letterSpacing = Global.LetterSpacing.tight,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = primaryFontFamily,
                ),
                heading3 = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size24,
                    lineHeight = Global.LineHeight.line32,
                    letterSpacing = Global.LetterSpacing.tight,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = primaryFontFamily,
                ),
            ),
            text = SemanticTypeTokens.TextStyle(
                xxl = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size30,
                    lineHeight = Global.LineHeight.line36,
                    letterSpacing = Global.LetterSpacing.slightlyTight,
                    fontWeight = FontWeight.Normal,
                    fontFamily = primaryFontFamily,
                ),
                xl = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size24,
                    lineHeight = Global.LineHeight.line32,
                    letterSpacing = Global.LetterSpacing.slightlyTight,
                    fontWeight = FontWeight.Normal,
                    fontFamily = primaryFontFamily,
                ),
                large = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size20,
                    lineHeight = Global.LineHeight.line28,
                    letterSpacing = Global.LetterSpacing.slightlyTight,
                    fontWeight = FontWeight.Normal,
                    fontFamily = primaryFontFamily,
                ),
                medium = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size16,
                    lineHeight = Global.LineHeight.line24,
                    letterSpacing = Global.LetterSpacing.slightlyTight,
                    fontWeight = FontWeight.Normal,
                    fontFamily = primaryFontFamily,
                ),
                small = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size14,
                    lineHeight = Global.LineHeight.line20,
                    letterSpacing = Global.LetterSpacing.slightlyTight,
                    fontWeight = FontWeight.Normal,
                    fontFamily = primaryFontFamily,
                ),
                xs = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size12,
                    lineHeight = Global.LineHeight.line16,
                    letterSpacing = Global.LetterSpacing.slightlyTight,
                    fontWeight = FontWeight.Normal,
                    fontFamily = primaryFontFamily,
                ),
            ),
            label = SemanticTypeTokens.TextStyle(
                xxl = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size30,
                    lineHeight = Global.LineHeight.line36,
                    letterSpacing = Global.LetterSpacing.slightlyTight,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = primaryFontFamily,
                ),
                xl = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size24,
                    lineHeight = Global.LineHeight.line32,
                    letterSpacing = Global.LetterSpacing.slightlyTight,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = primaryFontFamily,
                ),
                large = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size20,
                    lineHeight = Global.LineHeight.line28,
                    letterSpacing = Global.LetterSpacing.slightlyTight,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = primaryFontFamily,
                ),
                medium = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size16,
                    lineHeight = Global.LineHeight.line24,
                    letterSpacing = Global.LetterSpacing.slightlyTight,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = primaryFontFamily,
                ),
                small = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size14,
                    lineHeight = Global.LineHeight.line20,
                    letterSpacing = Global.LetterSpacing.slightlyTight,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = primaryFontFamily,
                ),
                xs = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size12,
                    lineHeight = Global.LineHeight.line16,
                    letterSpacing = Global.LetterSpacing.slightlyTight,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = primaryFontFamily,
                ),
            ),
            superscript = SemanticTypeTokens.SuperscriptStyle(
                displayMedium = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size56,
                    lineHeight = Global.LineHeight.line64,
                    letterSpacing = Global.LetterSpacing.tightest,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = primaryFontFamily,
                ),
                displaySmall = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size42,
                    lineHeight = Global.LineHeight.line52,
                    letterSpacing = Global.LetterSpacing.tightest,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = primaryFontFamily,
                ),
                heading1 = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size36,
                    lineHeight = Global.LineHeight.line42,
                    letterSpacing = Global.LetterSpacing.tight,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = primaryFontFamily,
                ),
                heading2 = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size30,
                    lineHeight = Global.LineHeight.line32,
                    letterSpacing = Global.LetterSpacing.tight,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = primaryFontFamily,
                ),
                heading3 = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size24,
                    lineHeight = Global.LineHeight.line28,
                    letterSpacing = Global.LetterSpacing.tight,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = primaryFontFamily,
                ),
                labelLarge = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size20,
                    lineHeight = Global.LineHeight.line24,
                    letterSpacing = Global.LetterSpacing.slightlyTight,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = primaryFontFamily,
                ),
                labelMedium = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size16,
                    lineHeight = Global.LineHeight.line20,
                    letterSpacing = Global.LetterSpacing.slightlyTight,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = primaryFontFamily,
                ),
            ),
        ),
        marketing = SemanticTypeTokens.Marketing(
            display = SemanticTypeTokens.MarketingDisplay(
                xl = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size96,
                    lineHeight = Global.LineHeight.line104,
                    letterSpacing = Global.LetterSpacing.none,
                    fontWeight = FontWeight.Normal,
                    fontFamily = secondaryFontFamily,
                ),
                l = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size72,
                    lineHeight = Global.LineHeight.line80,
                    letterSpacing = Global.LetterSpacing.none,
                    fontWeight = FontWeight.Normal,
                    fontFamily = secondaryFontFamily,
                ),
                m = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size56,
                    lineHeight = Global.LineHeight.line64,
                    letterSpacing = Global.LetterSpacing.none,
                    fontWeight = FontWeight.Normal,
                    fontFamily = secondaryFontFamily,
                ),
                s = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size42,
                    lineHeight = Global.LineHeight.line52,
                    letterSpacing = Global.LetterSpacing.none,
                    fontWeight = FontWeight.Normal,
                    fontFamily = secondaryFontFamily,
                ),
                xs = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size36,
                    lineHeight = Global.LineHeight.line42,
                    letterSpacing = Global.LetterSpacing.none,
                    fontWeight = FontWeight.Normal,
                    fontFamily = secondaryFontFamily,
                ),
            ),
            heading = SemanticTypeTokens.MarketingHeading(
                h1 = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size36,
                    lineHeight = Global.LineHeight.line42,
                    letterSpacing = Global.LetterSpacing.none,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = secondaryFontFamily,
                ),
                h2 = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size30,
                    lineHeight = Global.LineHeight.line36,
                    letterSpacing = Global.LetterSpacing.none,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = secondaryFontFamily,
                ),
                h3 = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size24,
                    lineHeight = Global.LineHeight.line32,
                    letterSpacing = Global.LetterSpacing.none,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = secondaryFontFamily,
                ),
            ),
            label = SemanticTypeTokens.MarketingLabel(
                medium = SemanticTypeTokens.TypographyStyle(
                    fontSize = Global.FontSize.size16,
                    lineHeight = Global.LineHeight.line20,
                    letterSpacing = Global.LetterSpacing.slightlyTight,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = secondaryFontFamily,
                ),
            ),
        ),
    )

    /**
     * Kotlin initializes an object's properties in declaration order, so style must stay below the
     * private groups it reads: placed above them, it would be built while those fields are still
     * null. The same brand value is passed to both SemanticColorTokens.Colors.ofLight and ofDark,
     * so one brand edit reaches both palettes, while sizing, spacing, border radius, border width
     * and typography are a single set shared by light and dark. The value is computed once, and
     * every read of style returns the same Style instance.
     */
    override val style = Style(
        sizing = sizing,
        spacing = spacing,
        lightColors = SemanticColorTokens.Colors.ofLight(brand = brand),
        darkColors = SemanticColorTokens.Colors.ofDark(brand = brand),
        borderRadius = borderRadius,
        borderWidth = borderWidth,
        typography = typography,
    ).also { MutableStateFlow(it) }
}
