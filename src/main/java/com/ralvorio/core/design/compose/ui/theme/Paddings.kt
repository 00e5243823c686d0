package com.ralvorio.core.design.compose.ui.theme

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
