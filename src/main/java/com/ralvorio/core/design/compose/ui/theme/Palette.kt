package com.ralvorio.core.design.compose.ui.theme

import androidx.compose.ui.graphics.Color

/*
 * Lower-case colour names screens import, from the palette of Color.kt; kept apart from it because
 * capitalised twins there (Black, ContentPrimary) would share JVM getter names.
 */
val black = Black
val cardColor = BackgroundSecondaryWhite
val cardStateTextColor = ContentSecondary
val chipColor = BackgroundSecondaryTint
val contentPrimary = ContentPrimary
val gaugeTrack = BackgroundTertiaryTint
val grayF2 = Color(0xFFF0F0F2)
val iconColor = ContentSecondary
val labelTextColor = ContentSecondary
val linkTextColor = BaseBlue
val onboardingBackgroundColor = BackgroundPrimaryTint
val outlineColor = ContentFill
val primaryBlueTint = Color(0xFFEBF0FF)
val textSecondary = ContentSecondary
val valueTextColor = ContentPrimary
val violet = BasePurple
val white = BackgroundPrimaryWhite
