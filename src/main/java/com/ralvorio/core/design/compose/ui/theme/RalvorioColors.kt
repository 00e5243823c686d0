package com.ralvorio.core.design.compose.ui.theme

import androidx.compose.ui.graphics.Color
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils

/**
 * Color tokens for the theme. Each token sits in its own holder with a settable value instead of
 * being a plain Color. This lets one instance be kept for the life of a theme call site and
 * repointed to another palette in place rather than rebuilt. The constructor arguments are only
 * the starting values, so read a token through its holder or getter to get the current one.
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
    val baseYellow = ManualPaymentViewUtils.mutableState(baseYellow)
    val basePink = ManualPaymentViewUtils.mutableState(basePink)
    val baseBlue = ManualPaymentViewUtils.mutableState(baseBlue)
    val basePurple = ManualPaymentViewUtils.mutableState(basePurple)
    val baseSuccess = ManualPaymentViewUtils.mutableState(baseSuccess)
    val baseWarning = ManualPaymentViewUtils.mutableState(baseWarning)
    val baseError = ManualPaymentViewUtils.mutableState(baseError)
    val backgroundPrimaryPink = ManualPaymentViewUtils.mutableState(backgroundPrimaryPink)
    val backgroundPrimaryWhite = ManualPaymentViewUtils.mutableState(backgroundPrimaryWhite)
    val backgroundPrimaryTint = ManualPaymentViewUtils.mutableState(backgroundPrimaryTint)
    val backgroundSecondaryWhite = ManualPaymentViewUtils.mutableState(backgroundSecondaryWhite)
    val backgroundSecondaryTint = ManualPaymentViewUtils.mutableState(backgroundSecondaryTint)
    val backgroundTertiaryTint = ManualPaymentViewUtils.mutableState(backgroundTertiaryTint)
    val backgroundToastNeutral = ManualPaymentViewUtils.mutableState(backgroundToastNeutral)
    val backgroundSuccess = ManualPaymentViewUtils.mutableState(backgroundSuccess)
    val backgroundWarning = ManualPaymentViewUtils.mutableState(backgroundWarning)
    val backgroundError = ManualPaymentViewUtils.mutableState(backgroundError)
    val backgroundOverlay = ManualPaymentViewUtils.mutableState(backgroundOverlay)
    val contentPrimary = ManualPaymentViewUtils.mutableState(contentPrimary)
    val contentSecondary = ManualPaymentViewUtils.mutableState(contentSecondary)
    val contentTertiary = ManualPaymentViewUtils.mutableState(contentTertiary)
    val contentFill = ManualPaymentViewUtils.mutableState(contentFill)
    val contentFillLight = ManualPaymentViewUtils.mutableState(contentFillLight)
    val contentShadow = ManualPaymentViewUtils.mutableState(contentShadow)
    val contentPlaceholder = ManualPaymentViewUtils.mutableState(contentPlaceholder)
    val contentPrimaryOnColor = ManualPaymentViewUtils.mutableState(contentPrimaryOnColor)
    val contentSecondaryOnColor = ManualPaymentViewUtils.mutableState(contentSecondaryOnColor)
    val contentTertiaryOnColor = ManualPaymentViewUtils.mutableState(contentTertiaryOnColor)
    val contentSuccess = ManualPaymentViewUtils.mutableState(contentSuccess)
    val contentWarning = ManualPaymentViewUtils.mutableState(contentWarning)
    val contentError = ManualPaymentViewUtils.mutableState(contentError)
    val buttonColor = ManualPaymentViewUtils.mutableState(buttonColor)
    val buttonColorLight = ManualPaymentViewUtils.mutableState(buttonColorLight)
    val buttonDisabledColor = ManualPaymentViewUtils.mutableState(buttonDisabledColor)
    val radioButtonColor = ManualPaymentViewUtils.mutableState(radioButtonColor)
    val buttonDisabledBackgroundColor = ManualPaymentViewUtils.mutableState(buttonDisabledBackgroundColor)
    val buttonColorPressed = ManualPaymentViewUtils.mutableState(buttonColorPressed)

    /**
     * Each getter returns the holder's value at call time, which can differ from the constructor
     * argument once the theme copies in another palette. Only some tokens have a getter; the
     * others are read through their holder's value directly.
     */
    fun getBackgroundPrimaryTint(): Color {
        return backgroundPrimaryTint.value
    }

    fun getBackgroundPrimaryWhite(): Color {
        return backgroundPrimaryWhite.value
    }

    fun getBaseBlue(): Color {
        return baseBlue.value
    }

    fun getBasePink(): Color {
        return basePink.value
    }

    fun getButtonColor(): Color {
        return buttonColor.value
    }

    fun getButtonColorLight(): Color {
        return buttonColorLight.value
    }

    fun getButtonColorPressed(): Color {
        return buttonColorPressed.value
    }

    fun getButtonDisabledBackgroundColor(): Color {
        return buttonDisabledBackgroundColor.value
    }

    fun getButtonDisabledColor(): Color {
        return buttonDisabledColor.value
    }

    fun getContentFill(): Color {
        return contentFill.value
    }

    fun getContentFillLight(): Color {
        return contentFillLight.value
    }

    fun getContentPlaceholder(): Color {
        return contentPlaceholder.value
    }

    fun getContentPrimary(): Color {
        return contentPrimary.value
    }

    fun getContentPrimaryOnColor(): Color {
        return contentPrimaryOnColor.value
    }

    fun getContentSecondary(): Color {
        return contentSecondary.value
    }

    fun getContentShadow(): Color {
        return contentShadow.value
    }

    fun getContentTertiary(): Color {
        return contentTertiary.value
    }

    /** The default text colour of RalvorioText: the primary content colour. */
    val text: Color
        get() = getContentPrimary()

    /** The colour of links in styled text: the palette's blue. */
    val link: Color
        get() = getBaseBlue()
}
