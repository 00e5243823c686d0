package com.ralvorio.core.design.compose.ui.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils

/**
 * Color tokens for the theme. Each token is a property backed by its own snapshot state instead of
 * a plain Color field. This lets one instance be kept for the life of a theme call site and
 * repointed to another palette in place rather than rebuilt, and readers recompose when a token
 * changes. The constructor arguments are only the starting values.
 */
class RalvorioColors(
     baseYellow: Color,
     basePink: Color,
     baseBlue: Color,
     basePurple: Color,
     baseSuccess: Color,
     baseWarning: Color,
     baseError: Color,
     backgroundPrimaryPink: Color,
     backgroundPrimaryWhite: Color,
     backgroundPrimaryTint: Color,
     backgroundSecondaryWhite: Color,
     backgroundSecondaryTint: Color,
     backgroundTertiaryTint: Color,
     backgroundToastNeutral: Color,
     backgroundSuccess: Color,
     backgroundWarning: Color,
     backgroundError: Color,
     backgroundOverlay: Color,
     contentPrimary: Color,
     contentSecondary: Color,
     contentTertiary: Color,
     contentFill: Color,
     contentFillLight: Color,
     contentShadow: Color,
     contentPlaceholder: Color,
     contentPrimaryOnColor: Color,
     contentSecondaryOnColor: Color,
     contentTertiaryOnColor: Color,
     contentSuccess: Color,
     contentWarning: Color,
     contentError: Color,
     buttonColor: Color,
     buttonColorLight: Color,
     buttonDisabledColor: Color,
     radioButtonColor: Color,
     buttonDisabledBackgroundColor: Color,
     buttonColorPressed: Color
) {
    /**
     * Each property shadows the constructor parameter of the same name. Inside the initializer,
     * the right-hand name is still the raw Color that was passed in, not the property being
     * declared.
     */
    var baseYellow by ManualPaymentViewUtils.mutableState(baseYellow)
    var basePink by ManualPaymentViewUtils.mutableState(basePink)
    var baseBlue by ManualPaymentViewUtils.mutableState(baseBlue)
    var basePurple by ManualPaymentViewUtils.mutableState(basePurple)
    var baseSuccess by ManualPaymentViewUtils.mutableState(baseSuccess)
    var baseWarning by ManualPaymentViewUtils.mutableState(baseWarning)
    var baseError by ManualPaymentViewUtils.mutableState(baseError)
    var backgroundPrimaryPink by ManualPaymentViewUtils.mutableState(backgroundPrimaryPink)
    var backgroundPrimaryWhite by ManualPaymentViewUtils.mutableState(backgroundPrimaryWhite)
    var backgroundPrimaryTint by ManualPaymentViewUtils.mutableState(backgroundPrimaryTint)
    var backgroundSecondaryWhite by ManualPaymentViewUtils.mutableState(backgroundSecondaryWhite)
    var backgroundSecondaryTint by ManualPaymentViewUtils.mutableState(backgroundSecondaryTint)
    var backgroundTertiaryTint by ManualPaymentViewUtils.mutableState(backgroundTertiaryTint)
    var backgroundToastNeutral by ManualPaymentViewUtils.mutableState(backgroundToastNeutral)
    var backgroundSuccess by ManualPaymentViewUtils.mutableState(backgroundSuccess)
    var backgroundWarning by ManualPaymentViewUtils.mutableState(backgroundWarning)
    var backgroundError by ManualPaymentViewUtils.mutableState(backgroundError)
    var backgroundOverlay by ManualPaymentViewUtils.mutableState(backgroundOverlay)
    var contentPrimary by ManualPaymentViewUtils.mutableState(contentPrimary)
    var contentSecondary by ManualPaymentViewUtils.mutableState(contentSecondary)
    var contentTertiary by ManualPaymentViewUtils.mutableState(contentTertiary)
    var contentFill by ManualPaymentViewUtils.mutableState(contentFill)
    var contentFillLight by ManualPaymentViewUtils.mutableState(contentFillLight)
    var contentShadow by ManualPaymentViewUtils.mutableState(contentShadow)
    var contentPlaceholder by ManualPaymentViewUtils.mutableState(contentPlaceholder)
    var contentPrimaryOnColor by ManualPaymentViewUtils.mutableState(contentPrimaryOnColor)
    var contentSecondaryOnColor by ManualPaymentViewUtils.mutableState(contentSecondaryOnColor)
    var contentTertiaryOnColor by ManualPaymentViewUtils.mutableState(contentTertiaryOnColor)
    var contentSuccess by ManualPaymentViewUtils.mutableState(contentSuccess)
    var contentWarning by ManualPaymentViewUtils.mutableState(contentWarning)
    var contentError by ManualPaymentViewUtils.mutableState(contentError)
    var buttonColor by ManualPaymentViewUtils.mutableState(buttonColor)
    var buttonColorLight by ManualPaymentViewUtils.mutableState(buttonColorLight)
    var buttonDisabledColor by ManualPaymentViewUtils.mutableState(buttonDisabledColor)
    var radioButtonColor by ManualPaymentViewUtils.mutableState(radioButtonColor)
    var buttonDisabledBackgroundColor by ManualPaymentViewUtils.mutableState(buttonDisabledBackgroundColor)
    var buttonColorPressed by ManualPaymentViewUtils.mutableState(buttonColorPressed)

    /** The default text colour of RalvorioText: the primary content colour. */
    val text: Color
        get() = contentPrimary

    /** The colour of links in styled text: the palette's blue. */
    val link: Color
        get() = baseBlue

    /** The softer content colour that dismiss icons are tinted with: the secondary content colour. */
    val contentVariation: Color
        get() = contentSecondary

    /*
     * The callers' names for tokens above (each read at three or more call sites): they read the
     * token they stand for, so a palette change reaches them too.
     */
    val textPrimary: Color get() = contentPrimary
    val primaryText: Color get() = contentPrimary
    val textSecondary: Color get() = contentSecondary
    val iconTint: Color get() = contentSecondary
    val textTertiary: Color get() = contentTertiary
    val textInverse: Color get() = contentPrimaryOnColor
    val buttonContent: Color get() = contentPrimaryOnColor
    val textLink: Color get() = link
    val placeholder: Color get() = contentPlaceholder
    val divider: Color get() = contentFillLight
    val shimmerDivider: Color get() = contentFillLight
    val border: Color get() = contentFill
    val neutral: Color get() = contentFill
    val controlInactive: Color get() = contentFill
    val surface: Color get() = backgroundPrimaryWhite
    val cardBackground: Color get() = backgroundSecondaryWhite
    val background: Color get() = backgroundPrimaryTint
    val sectionBackground: Color get() = backgroundSecondaryTint
    val shimmer: Color get() = backgroundTertiaryTint
    val shimmerBase: Color get() = backgroundTertiaryTint
    val bgInverse: Color get() = backgroundToastNeutral
    val primary: Color get() = basePink
    val textButtonTint: Color get() = buttonColor
    val accent: Color get() = baseBlue
    val radioButton: Color get() = radioButtonColor

    /** Tokens of their own for the hues and roles that the tokens above don't cover. */
    var black by ManualPaymentViewUtils.mutableState(Black)
    var gray30 by ManualPaymentViewUtils.mutableState(Gray30)
    var gray150 by ManualPaymentViewUtils.mutableState(Gray150)
    var slate by ManualPaymentViewUtils.mutableState(Slate)
    var acadia by ManualPaymentViewUtils.mutableState(Acadia)
    var highlight by ManualPaymentViewUtils.mutableState(Highlight)
    var chartLine by ManualPaymentViewUtils.mutableState(ChartLine)
    var chartPoint by ManualPaymentViewUtils.mutableState(ChartPoint)
}
