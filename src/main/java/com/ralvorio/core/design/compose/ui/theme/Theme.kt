/*
 * Builds the app's Compose theme from a single light palette. RalvorioTheme sets the system bar
 * colors in a side effect and then hands off to InternalRalvorioTheme. That function keeps one
 * remembered RalvorioColors copy per call site, overwrites its tokens from the chosen palette on
 * each pass, and provides it with a padding scale through LocalColors and LocalDimensions. Inside
 * those locals it installs a MaterialTheme with placeholder colors and text styles, and inside
 * that the design system's theme, which composes the content. RalvorioDefaultTheme, AppTheme and
 * LevelUpTileTheme are thin entry points over these two.
 */
package com.ralvorio.core.design.compose.ui.theme

import androidx.compose.ui.unit.sp
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

/**
 * The one palette the theme reads token values from, and also what LocalColors yields with no
 * provider. RalvorioColors is mutable, so a write to this shared instance would show everywhere it
 * is read; the theme writes to its own remembered copy instead.
 */
val lightColors = RalvorioColors(
    baseYellow = BaseYellow,
    basePink = BasePink,
    baseBlue = BaseBlue,
    basePurple = BasePurple,
    baseSuccess = BaseSuccess,
    baseWarning = BaseWarning,
    baseError = BaseError,
    backgroundPrimaryPink = BackgroundPrimaryPink,
    backgroundPrimaryWhite = BackgroundPrimaryWhite,
    backgroundPrimaryTint = BackgroundPrimaryTint,
    backgroundSecondaryWhite = BackgroundSecondaryWhite,
    backgroundSecondaryTint = BackgroundSecondaryTint,
    backgroundTertiaryTint = BackgroundTertiaryTint,
    backgroundToastNeutral = BackgroundToastNeutral,
    backgroundSuccess = BackgroundSuccess,
    backgroundWarning = BackgroundWarning,
    backgroundError = BackgroundError,
    backgroundOverlay = BackgroundOverlay,
    contentPrimary = ContentPrimary,
    contentSecondary = ContentSecondary,
    contentTertiary = ContentTertiary,
    contentFill = ContentFill,
    contentFillLight = ContentFillLight,
    contentShadow = ContentShadow,
    contentPlaceholder = ContentPlaceholder,
    contentPrimaryOnColor = ContentPrimaryOnColor,
    contentSecondaryOnColor = ContentSecondaryOnColor,
    contentTertiaryOnColor = ContentTertiaryOnColor,
    contentSuccess = ContentSuccess,
    contentWarning = ContentWarning,
    contentError = ContentError,
    buttonColor = ButtonColor,
    buttonColorLight = ButtonColorLight,
    buttonDisabledColor = ButtonDisabledColor,
    radioButtonColor = RadioButtonColor,
    buttonDisabledBackgroundColor = ButtonDisabledBackgroundColor,
    buttonColorPressed = ButtonColorPressed
)

/**
 * The same instance as lightColors, so darkTheme true and false pick identical tokens; dark mode
 * reaches only Material's isLight flag and the design system's theme.
 */
val darkColors = lightColors

/**
 * Because this is a static local, providing a different value recomposes the whole subtree below
 * the provider, not just its readers. The theme therefore keeps providing one RalvorioColors
 * instance and changes the values inside it.
 */
val LocalColors =
    staticCompositionLocalOf {
        // Readers outside any theme get the shared lightColors itself, not a copy.
        lightColors
    }

/**
 * Fallback used outside a theme. It holds the same paddings that InternalRalvorioTheme provides.
 */
val LocalDimensions = staticCompositionLocalOf {
    RalvorioDimensions(
        PaddingXxxSmall,
        PaddingXxSmall,
        PaddingXSmall,
        PaddingSmall,
        PaddingMedium,
        PaddingLarge,
        PaddingXLarge,
        PaddingXxLarge
    )
}

/**
 * Entry point that applies system bar colors and then delegates to InternalRalvorioTheme. A null
 * statusBarColor or statusBarDarkIcons leaves that setting unchanged, but the navigation bar color
 * is set on every pass.
 */
@Composable
fun RalvorioTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    statusBarColor: Color? = null,
    statusBarDarkIcons: Boolean? = null,
    content: @Composable () -> Unit
) {
    // Used only for the navigation bar below; the tokens that content reads come from
    // InternalRalvorioTheme's own copy.
    val colors = if (darkTheme) {
        darkColors
    } else {
        lightColors
    }
    // SideEffect runs after each composition of this function is applied, so the bars track the
    // latest arguments, and a null argument keeps whatever an earlier pass or another caller set.
    rememberSystemUiController().also { systemUiController ->
        SideEffect {
            statusBarColor?.also {
                systemUiController.setStatusBarColor(it)
            }
            statusBarDarkIcons?.also {
                systemUiController.statusBarDarkContentEnabled = it
            }
            // With either darkTheme value this resolves to the same backgroundPrimaryTint, because
            // darkColors is lightColors.
            systemUiController.setNavigationBarColor(colors.backgroundPrimaryTint)
        }
    }
    // Composed on every pass whatever the bar settings are; the side effect above runs only after
    // this subtree has been applied as well.
    InternalRalvorioTheme(darkTheme, content)
}

/**
 * Shared body of RalvorioTheme and RalvorioDefaultTheme: it provides colors and dimensions, then
 * nests MaterialTheme and the design system's theme around content, in that order, so content sees
 * all three.
 */
@Composable
fun InternalRalvorioTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    // Chosen again on every pass, so unlike the remembered copy below it follows a change of
    // darkTheme.
    val palette = if (darkTheme) darkColors else lightColors
    val colors = palette.run {
        // remember has no keys, so the copy is built once per call site from whichever palette was
        // active first, and later palette changes reach it only through the writes below. Because
        // it is a copy and not the palette itself, those writes never touch the shared
        // lightColors.
        androidx.compose.runtime.remember {
            RalvorioColors(
                baseYellow = baseYellow,
                basePink = basePink,
                baseBlue = baseBlue,
                basePurple = basePurple,
                baseSuccess = baseSuccess,
                baseWarning = baseWarning,
                baseError = baseError,
                backgroundPrimaryPink = backgroundPrimaryPink,
                backgroundPrimaryWhite = backgroundPrimaryWhite,
                backgroundPrimaryTint = backgroundPrimaryTint,
                backgroundSecondaryWhite = backgroundSecondaryWhite,
                backgroundSecondaryTint = backgroundSecondaryTint,
                backgroundTertiaryTint = backgroundTertiaryTint,
                backgroundToastNeutral = backgroundToastNeutral,
                backgroundSuccess = backgroundSuccess,
                backgroundWarning = backgroundWarning,
                backgroundError = backgroundError,
                backgroundOverlay = backgroundOverlay,
                contentPrimary = contentPrimary,
                contentSecondary = contentSecondary,
                contentTertiary = contentTertiary,
                contentFill = contentFill,
                contentFillLight = contentFillLight,
                contentShadow = contentShadow,
                contentPlaceholder = contentPlaceholder,
                contentPrimaryOnColor = contentPrimaryOnColor,
                contentSecondaryOnColor = contentSecondaryOnColor,
                contentTertiaryOnColor = contentTertiaryOnColor,
                contentSuccess = contentSuccess,
                contentWarning = contentWarning,
                contentError = contentError,
                buttonColor = buttonColor,
                buttonColorLight = buttonColorLight,
                buttonDisabledColor = buttonDisabledColor,
                radioButtonColor = RadioButtonColor,
                buttonDisabledBackgroundColor = buttonDisabledBackgroundColor,
                buttonColorPressed = buttonColorPressed
            )
        }
    }
    // Each pass writes the palette's token values into the remembered copy. Each token is snapshot
    // state, so readers of a token recompose when its value changes without a new instance being
    // provided. A token left out of this list keeps the value the copy was built with for as long
    // as the call site lives.
    with(colors) {
        basePink = palette.basePink
        baseBlue = palette.baseBlue
        basePurple = palette.basePurple
        baseSuccess = palette.baseSuccess
        baseWarning = palette.baseWarning
        baseError = palette.baseError
        backgroundPrimaryPink = palette.backgroundPrimaryPink
        backgroundPrimaryWhite = palette.backgroundPrimaryWhite
        backgroundPrimaryTint = palette.backgroundPrimaryTint
        backgroundSecondaryWhite = palette.backgroundSecondaryWhite
        backgroundSecondaryTint = palette.backgroundSecondaryTint
        backgroundTertiaryTint = palette.backgroundTertiaryTint
        backgroundToastNeutral = palette.backgroundToastNeutral
        backgroundSuccess = palette.backgroundSuccess
        backgroundWarning = palette.backgroundWarning
        backgroundError = palette.backgroundError
        backgroundOverlay = palette.backgroundOverlay
        contentPrimary = palette.contentPrimary
        contentSecondary = palette.contentSecondary
        contentTertiary = palette.contentTertiary
        contentFill = palette.contentFill
        contentFillLight = palette.contentFillLight
        contentShadow = palette.contentShadow
        contentPlaceholder = palette.contentPlaceholder
        contentPrimaryOnColor = palette.contentPrimaryOnColor
        contentSecondaryOnColor = palette.contentSecondaryOnColor
        contentTertiaryOnColor = palette.contentTertiaryOnColor
        contentSuccess = palette.contentSuccess
        contentWarning = palette.contentWarning
        contentError = palette.contentError
        buttonColor = palette.buttonColor
        buttonColorLight = palette.buttonColorLight
        buttonDisabledColor = palette.buttonDisabledColor
        buttonDisabledBackgroundColor = palette.buttonDisabledBackgroundColor
        buttonColorPressed = palette.buttonColorPressed


    }
    // Rebuilt each pass from the same padding constants as the LocalDimensions fallback, so code
    // reads the same scale inside a theme and outside one. As a data class, each rebuilt instance
    // equals the previous one.
    val dimensions = RalvorioDimensions(
        PaddingXxxSmall,
        PaddingXxSmall,
        PaddingXSmall,
        PaddingSmall,
        PaddingMedium,
        PaddingLarge,
        PaddingXLarge,
        PaddingXxLarge
    )

    // Both locals are provided before MaterialTheme is entered, so the Material and design system
    // layers below can already read RalvorioTheme.colors and dimensions.
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalDimensions provides dimensions
    ) {
        // Every Material color slot is Color.Unspecified, so components that take their defaults
        // from MaterialTheme.colors get no theme color and need one passed from
        // RalvorioTheme.colors. Only isLight follows darkTheme: darkTheme true gives isLight
        // false.
        val materialColors = lightColors.run {
            Colors(
                primary = Color.Unspecified,
                primaryVariant = Color.Unspecified,
                secondary = Color.Unspecified,
                secondaryVariant = Color.Unspecified,
                background = Color.Unspecified,
                surface = Color.Unspecified,
                error = Color.Unspecified,
                onPrimary = Color.Unspecified,
                onSecondary = Color.Unspecified,
                onBackground = Color.Unspecified,
                onSurface = Color.Unspecified,
                onError = Color.Unspecified,
                isLight = !darkTheme
            )
        }
        MaterialTheme(
            colors = materialColors,
            typography = Mori0.run {
                // A single 1 sp, light-weight text style in the platform default font family.
                TextStyle(
                    fontSize = 1.sp,
                    fontWeight = FontWeight.Light,
                    fontFamily = FontFamily.Default,
                )
            }.run {
                // Every Material text slot gets that one style, so Material text left without an
                // explicit style falls back to 1 sp rather than a readable size.
                Typography(
                    h1 = this,
                    h2 = this,
                    h3 = this,
                    h4 = this,
                    h5 = this,
                    h6 = this,
                    body1 = this,
                    body2 = this,
                    button = this,
                    subtitle1 = this,
                    subtitle2 = this,
                    caption = this,
                    overline = this,
                )
            },
            shapes = cornerShape,
            // The design system's components (DS.colors, ...) read its locals, which the design
            // system's theme provides.
            content = { DS.DesignSystemTheme(darkTheme = darkTheme, content = content) },
        )
    }
}

/**
 * The same theme content as RalvorioTheme, but without setting any status or navigation bar colors.
 */
@Composable
fun RalvorioDefaultTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    InternalRalvorioTheme(darkTheme, content)
}

/**
 * The theme as the app's fragments call it: RalvorioTheme, with the status bar in [primaryColor]
 * (a colour int, as read from resources) when one is given.
 */
@Composable
fun AppTheme(primaryColor: Int? = null, content: @Composable () -> Unit) {
    // Color(Int) reads the int as packed ARGB. A null primaryColor passes a null statusBarColor,
    // which leaves the status bar as it was, and darkTheme falls back to the system setting.
    RalvorioTheme(statusBarColor = primaryColor?.let { Color(it) }, content = content)
}

/** The theme of the home feed's tiles: hosted inside a list, so it leaves the system bars alone. */
@Composable
fun LevelUpTileTheme(content: @Composable () -> Unit) {
    RalvorioDefaultTheme(content = content)
}
