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

/**
 * Default palette, also returned by LocalColors when no theme has provided one.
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

val darkColors = lightColors

/**
 * Because this is a static local, providing a different value recomposes the whole subtree below
 * the provider, not just its readers. The theme therefore keeps providing one RalvorioColors
 * instance and changes the values inside it.
 */
val LocalColors =
    staticCompositionLocalOf {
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
    val colors = if (darkTheme) {
        darkColors
    } else {
        lightColors
    }
    // SideEffect runs after each successful composition, so the bar colors are applied again every
    // time this recomposes, for example when darkTheme changes.
    rememberSystemUiController().also { systemUiController ->
        SideEffect {
            statusBarColor?.also {
                systemUiController.setStatusBarColor(it)
            }
            statusBarDarkIcons?.also {
                systemUiController.statusBarDarkContentEnabled = it
            }
            // The navigation bar takes the primary tint background of the palette chosen above.
            systemUiController.setNavigationBarColor(colors.getBackgroundPrimaryTint())
        }
    }
    InternalRalvorioTheme(darkTheme, content)
}

@Composable
fun InternalRalvorioTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    // The palette is picked again on every composition, because darkTheme can differ from one
    // composition to the next.
    val palette = if (darkTheme) darkColors else lightColors
    val colors = palette.run {
        // This remember has no keys, so the instance is created once per call site and then kept.
        // A later darkTheme change does not rebuild it; the copy block below is what keeps its
        // values current.
        androidx.compose.runtime.remember {
            RalvorioColors(
                baseYellow = baseYellow.value,
                basePink = getBasePink(),
                baseBlue = getBaseBlue(),
                basePurple = basePurple.value,
                baseSuccess = baseSuccess.value,
                baseWarning = baseWarning.value,
                baseError = baseError.value,
                backgroundPrimaryPink = backgroundPrimaryPink.value,
                backgroundPrimaryWhite = getBackgroundPrimaryWhite(),
                backgroundPrimaryTint = getBackgroundPrimaryTint(),
                backgroundSecondaryWhite = backgroundSecondaryWhite.value,
                backgroundSecondaryTint = backgroundSecondaryTint.value,
                backgroundTertiaryTint = backgroundTertiaryTint.value,
                backgroundToastNeutral = backgroundToastNeutral.value,
                backgroundSuccess = backgroundSuccess.value,
                backgroundWarning = backgroundWarning.value,
                backgroundError = backgroundError.value,
                backgroundOverlay = backgroundOverlay.value,
                contentPrimary = getContentPrimary(),
                contentSecondary = getContentSecondary(),
                contentTertiary = getContentTertiary(),
                contentFill = getContentFill(),
                contentFillLight = getContentFillLight(),
                contentShadow = getContentShadow(),
                contentPlaceholder = getContentPlaceholder(),
                contentPrimaryOnColor = getContentPrimaryOnColor(),
                contentSecondaryOnColor = contentSecondaryOnColor.value,
                contentTertiaryOnColor = contentTertiaryOnColor.value,
                contentSuccess = contentSuccess.value,
                contentWarning = contentWarning.value,
                contentError = contentError.value,
                buttonColor = getButtonColor(),
                buttonColorLight = getButtonColorLight(),
                buttonDisabledColor = getButtonDisabledColor(),
                radioButtonColor = RadioButtonColor,
                buttonDisabledBackgroundColor = getButtonDisabledBackgroundColor(),
                buttonColorPressed = getButtonColorPressed()
            )
        }
    }
    // Runs on every composition, and must come after the remembered instance exists. It copies the
    // current palette into that instance in place, so a palette switch reaches LocalColors readers
    // without a new object being provided.
    with(colors) {
        basePink.value = palette.getBasePink()
        baseBlue.value = palette.getBaseBlue()
        basePurple.value = palette.basePurple.value
        baseSuccess.value = palette.baseSuccess.value
        baseWarning.value = palette.baseWarning.value
        baseError.value = palette.baseError.value
        backgroundPrimaryPink.value = palette.backgroundPrimaryPink.value
        backgroundPrimaryWhite.value = palette.getBackgroundPrimaryWhite()
        backgroundPrimaryTint.value = palette.getBackgroundPrimaryTint()
        backgroundSecondaryWhite.value = palette.backgroundSecondaryWhite.value
        backgroundSecondaryTint.value = palette.backgroundSecondaryTint.value
        backgroundTertiaryTint.value = palette.backgroundTertiaryTint.value
        backgroundToastNeutral.value = palette.backgroundToastNeutral.value
        backgroundSuccess.value = palette.backgroundSuccess.value
        backgroundWarning.value = palette.backgroundWarning.value
        backgroundError.value = palette.backgroundError.value
        backgroundOverlay.value = palette.backgroundOverlay.value
        contentPrimary.value = palette.getContentPrimary()
        contentSecondary.value = palette.getContentSecondary()
        contentTertiary.value = palette.getContentTertiary()
        contentFill.value = palette.getContentFill()
        contentFillLight.value = palette.getContentFillLight()
        contentShadow.value = palette.getContentShadow()
        contentPlaceholder.value = palette.getContentPlaceholder()
        contentPrimaryOnColor.value = palette.getContentPrimaryOnColor()
        contentSecondaryOnColor.value = palette.contentSecondaryOnColor.value
        contentTertiaryOnColor.value = palette.contentTertiaryOnColor.value
        contentSuccess.value = palette.contentSuccess.value
        contentWarning.value = palette.contentWarning.value
        contentError.value = palette.contentError.value
        buttonColor.value = palette.getButtonColor()
        buttonColorLight.value = palette.getButtonColorLight()
        buttonDisabledColor.value = palette.getButtonDisabledColor()
        buttonDisabledBackgroundColor.value = palette.getButtonDisabledBackgroundColor()
        buttonColorPressed.value = palette.getButtonColorPressed()


    }
    // Rebuilt on each composition with the same paddings as the LocalDimensions default.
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

    CompositionLocalProvider(
        LocalColors provides colors,
        LocalDimensions provides dimensions
    ) {
        // MaterialTheme needs a Material Colors set; its isLight flag follows darkTheme.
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
                TextStyle(
                    fontSize = 1.sp,
                    fontWeight = FontWeight.Light,
                    fontFamily = FontFamily.Default,
                )
            }.run {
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
            content = content,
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
