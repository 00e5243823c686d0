package com.ralvorio.core.design.compose.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The palette tokens that Theme.kt builds lightColors from (written for the build: the first
 * commit names them but does not hold their values; the shades are the design system's global
 * ones where a token names a hue it has).
 */
val BaseYellow = Color(0xFFFAD000)
val BasePink = Color(0xFFE8457C)
val BaseBlue = Color(0xFF2E40D9)
val BasePurple = Color(0xFF7417BA)
val BaseSuccess = Color(0xFF2C8435)
val BaseWarning = Color(0xFF896806)
val BaseError = Color(0xFFC53630)
val BackgroundPrimaryPink = Color(0xFFFFF3F3)
val BackgroundPrimaryWhite = Color(0xFFFFFFFF)
val BackgroundPrimaryTint = Color(0xFFF6F6F7)
val BackgroundSecondaryWhite = Color(0xFFFFFFFF)
val BackgroundSecondaryTint = Color(0xFFF0F0F2)
val BackgroundTertiaryTint = Color(0xFFE1E2E4)
val BackgroundToastNeutral = Color(0xFF2B2C30)
val BackgroundSuccess = Color(0xFFEDFEEF)
val BackgroundWarning = Color(0xFFFFFADF)
val BackgroundError = Color(0xFFFEE8E7)
val BackgroundOverlay = Color(0x80000000)
val ContentPrimary = Color(0xFF1D1E21)
val ContentSecondary = Color(0xFF565760)
val ContentTertiary = Color(0xFF878994)
val ContentFill = Color(0xFFC3C4CA)
val ContentFillLight = Color(0xFFE1E2E4)
val ContentShadow = Color(0x1F000000)
val ContentPlaceholder = Color(0xFFA5A7AF)
val ContentPrimaryOnColor = Color(0xFFFFFFFF)
val ContentSecondaryOnColor = Color(0xB3FFFFFF)
val ContentTertiaryOnColor = Color(0x80FFFFFF)
val ContentSuccess = Color(0xFF2C8435)
val ContentWarning = Color(0xFF896806)
val ContentError = Color(0xFFC53630)
val ButtonColor = BasePink
val ButtonColorLight = Color(0xFFFFF3F3)
val ButtonDisabledColor = Color(0xFFA5A7AF)
val RadioButtonColor = BaseBlue
val ButtonDisabledBackgroundColor = Color(0xFFE1E2E4)
val ButtonColorPressed = Color(0xFFC23566)

// Tokens that RalvorioColors holds beyond its constructor, from the design system's global palette.
val Black = Color(0xFF000000)
val Gray30 = Color(0xFF878994)
val Gray150 = Color(0xFF6B6D78)
val Slate = Color(0xFF6B6D78)
val Acadia = Color(0xFF2B2C30)
val Highlight = Color(0xFFFFFADF)
val ChartLine = BaseBlue
val ChartPoint = BaseBlue

// Colours screens import under their own names.
val TextSecondary = ContentSecondary
val SecondaryTextColor = ContentSecondary
val ScreenBackground = BackgroundPrimaryTint
val LinkColor = BaseBlue
val lavender = Color(0xFFD5C2FE)
val gray28 = Color(0xFFF0F0F2)

// More colours screens import by their own names, from the same palette.
val AlertBannerColor = BackgroundWarning
val AmountTextColor = ContentPrimary
val BackgroundColor = BackgroundPrimaryTint
val BorderGray = ContentFillLight
val CardBackground = BackgroundSecondaryWhite
val ColorMustard = Color(0xFF896806)
val ColorTangerine = Color(0xFFF0736E)
val ColorWhite = BackgroundPrimaryWhite
val CoralD = Color(0xFFC53630)
val GrayF2 = Color(0xFFF0F0F2)
val GrayLight1 = ContentFillLight
val HeartTintColor = BasePink
val HyperlinkColor = BaseBlue
val LoadingIndicatorColor = BasePink
val MutedText = ContentTertiary
val OverlayColor = BackgroundOverlay
val PlaceholderGray = ContentPlaceholder
val PrimaryTextColor = ContentPrimary
val ProgressBackgroundColor = BackgroundTertiaryTint
val ProgressColor = BaseBlue
val ProgressHighColor = BaseSuccess
val ProgressLowColor = BaseWarning
val ProgressTrackColor = BackgroundTertiaryTint
val SecondaryText = ContentSecondary
val TextPrimary = ContentPrimary
val TextTertiary = ContentTertiary
// Colours that ImpactLevel keeps as ARGB longs: error, warning and success shades.
val HighImpactColor = 0xFFC53630
val MediumImpactColor = 0xFF896806
val LowImpactColor = 0xFF2C8435
val AlertAccentColor = BaseWarning
val ErrorColor = BaseError
val ErrorAccentColor = BackgroundError
val Tangerine = ColorTangerine
