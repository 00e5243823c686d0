package com.ralvorio.core.design.compose.ui.theme

import androidx.compose.ui.unit.dp

/** The padding scale of Dimens.kt under the names screens import it by. */
val paddingXxxSmall = PaddingXxxSmall
val paddingXxSmall = PaddingXxSmall
val paddingXSmall = PaddingXSmall
val paddingSmall = PaddingSmall
val paddingMedium = PaddingMedium
val paddingLarge = PaddingLarge
val paddingXLarge = PaddingXLarge

/*
 * Lower-case names that some screens import for DefaultPadding and DefaultSpacing; they live in
 * this file because beside those in Dimens.kt their JVM getters would share one name.
 */
val defaultPadding = DefaultPadding
val defaultSpacing = DefaultSpacing

/* Lower-case sizes screens import; kept apart from Dimens.kt, whose capitalised twins share JVM getter names. */
val buttonBottomPadding = PaddingMedium
val buttonHorizontalPadding = PaddingMedium
val cardCornerRadius = PaddingXSmall
val cardHorizontalPadding = PaddingMedium
val cardPadding = PaddingMedium
val cardSpacing = PaddingMedium
val cardTopSpacing = PaddingMedium
val cardVerticalPadding = PaddingSmall
val contentPadding = PaddingMedium
val cornerRadius = PaddingXSmall
val d5 = PaddingMedium
val d6 = PaddingLarge
val defaultCornerRadius = PaddingXSmall
val detailRowSpacing = PaddingXSmall
val horizontalPadding = PaddingMedium
val horizontalScreenPadding = PaddingMedium
val itemSpacing = PaddingXSmall
val labelSpacing = PaddingXxSmall
val levelUpSectionsSpaceBetween = PaddingMedium
val pillTopPadding = PaddingXSmall
val rowPadding = PaddingMedium
val screenPadding = PaddingMedium
val sectionSpacing = PaddingLarge
val smallSpacing = PaddingXSmall
val spacing = PaddingXSmall
val spacingL = PaddingLarge
val spacingLarge = PaddingLarge
val spacingM = PaddingMedium
val spacingMedium = PaddingMedium
val spacingSmall = PaddingSmall
val standardPadding = PaddingMedium
val textBottomPadding = PaddingXSmall
val textSpacing = PaddingXxSmall
val titleStartPadding = PaddingMedium
val titleTopPadding = PaddingMedium
val verticalScreenPadding = PaddingMedium
val borderWidth = 1.dp
val iconSize = 24.dp
val logoSize = 40.dp
val progressBarHeight = 8.dp
val toggleHeight = 24.dp
