package com.ralvorio.core.design.compose.ui.theme

import androidx.compose.ui.unit.dp

/** The padding scale RalvorioDimensions carries, smallest to largest. */
val PaddingXxxSmall = 2.dp
val PaddingXxSmall = 4.dp
val PaddingXSmall = 8.dp
val PaddingSmall = 12.dp
val PaddingMedium = 16.dp
val PaddingLarge = 24.dp
val PaddingXLarge = 32.dp
val PaddingXxLarge = 40.dp

/** The sizes screens import under their own names: steps of the scale above, and the icon size. */
val DefaultPadding = PaddingMedium
val ScreenPadding = PaddingMedium
val ScreenHorizontalPadding = PaddingMedium
val itemPadding = PaddingMedium
val containerPadding = PaddingMedium
val SpacingM = PaddingMedium
val SpacingMedium = PaddingMedium
val SpacingL = PaddingLarge
val SpacingLarge = PaddingLarge
val SpacingSmall = PaddingSmall
val rowTopPadding = PaddingSmall
val SpacingS = PaddingXSmall
val spacingXSmall = PaddingXSmall
val SmallSpacing = PaddingXSmall
val ItemSpacing = PaddingXSmall
val DefaultSpacing = PaddingXSmall
val verticalPadding = PaddingXSmall
val SpacingXs = PaddingXxSmall
val IconSize = 24.dp

/** More sizes screens import by their own names, on the same scale. */
val ActionVerticalPadding = PaddingXSmall
val CardCornerRadius = PaddingXSmall
val CardPadding = PaddingMedium
val CardSpacing = PaddingMedium
val CardVerticalPadding = PaddingSmall
val ContainerPaddingHorizontal = PaddingMedium
val ContentPaddingTop = PaddingMedium
val ContentSpacing = PaddingMedium
val CornerRadius = PaddingXSmall
val CtaTopPadding = PaddingLarge
val DimensionHorizontalScreenPadding = PaddingMedium
val DimensionScreenHorizontal = PaddingMedium
val DimensionScreenVertical = PaddingMedium
val DimensionVerticalPaddingL = PaddingLarge
val DimensionVerticalPaddingM = PaddingMedium
val LargeSpacing = PaddingLarge
val MEDIUM = PaddingMedium
val Radius2XL = PaddingLarge
val Radius2XS = PaddingXxSmall
val Radius3XL = PaddingXLarge
val ScreenBottomSpacing = PaddingLarge
val SpaceVerticalM = PaddingMedium
val SpaceVerticalS = PaddingXSmall
val SpacingXl = PaddingXLarge
val SpacingXxs = PaddingXxxSmall
val SubtitleHorizontalPadding = PaddingMedium
val SubtitleTopPadding = PaddingXSmall
val TextIconSpacing = PaddingXSmall
val TitlePadding = PaddingMedium
