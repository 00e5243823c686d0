/*
 * Holds the spacing scale that the theme hands out: eight padding steps set by the caller, four
 * fixed sizes with defaults, and a set of read-only aliases. Each alias is a getter over a padding
 * step rather than a stored value, so a copy with a different step moves every alias of that step
 * with it. The aliases take no part in equals, hashCode or copy.
 */
package com.ralvorio.core.design.compose.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class RalvorioDimensions(
    val paddingXxxSmall: Dp,
    val paddingXxSmall: Dp,
    val paddingXSmall: Dp,
    val paddingSmall: Dp,
    val paddingMedium: Dp,
    val paddingLarge: Dp,
    val paddingXLarge: Dp,
    val paddingXxLarge: Dp,
    // Sizes off the padding scale; the theme's constructor calls leave them at these values.
    val borderWidth: Dp = 1.dp,
    val iconButtonSize: Dp = 24.dp,
    val minTextHeight: Dp = 20.dp,
    val d_20: Dp = 20.dp,
) {
    /*
     * The callers' names for steps of the padding scale (each read at three or more call sites),
     * named by role, size or dp value.
     */
    val xSmall: Dp get() = paddingXSmall
    val d_8: Dp get() = paddingXSmall
    val spacing8: Dp get() = paddingXSmall
    val itemSpacing: Dp get() = paddingXSmall
    val spacingS: Dp get() = paddingXSmall
    /**
     * Corner radii share the paddingXSmall step, so resizing that step also resizes every corner
     * that reads these two.
     */
    val borderRadius: Dp get() = paddingXSmall
    val cornerRadius: Dp get() = paddingXSmall
    /**
     * Despite its name this reads paddingXxSmall, one step below xSmall.
     */
    val spacingXs: Dp get() = paddingXxSmall
    val small: Dp get() = paddingSmall
    val spacingSmall: Dp get() = paddingSmall
    val space12: Dp get() = paddingSmall
    val x3: Dp get() = paddingSmall
    val space3: Dp get() = paddingSmall
    val medium: Dp get() = paddingMedium
    val spacingMedium: Dp get() = paddingMedium
    val spacingMd: Dp get() = paddingMedium
    val spacing: Dp get() = paddingMedium
    val padding: Dp get() = paddingMedium
    val cardPadding: Dp get() = paddingMedium
    val contentPadding: Dp get() = paddingMedium
    val screenPadding: Dp get() = paddingMedium
    val horizontal: Dp get() = paddingMedium
    val horizontalPadding: Dp get() = paddingMedium
    val space16: Dp get() = paddingMedium
    val d_16: Dp get() = paddingMedium
    val large: Dp get() = paddingLarge
    val spacingLarge: Dp get() = paddingLarge
    val spacingL: Dp get() = paddingLarge
    val lg: Dp get() = paddingLarge
    val sectionSpacing: Dp get() = paddingLarge
    val d_24: Dp get() = paddingLarge
    val feat6: Dp get() = paddingLarge
    val xl: Dp get() = paddingXLarge
    val xLarge: Dp get() = paddingXLarge
    /**
     * Another alias of paddingMedium, not a step of its own.
     */
    val m: Dp get() = paddingMedium
    val sectionPadding: Dp get() = paddingLarge
    val PP_SPACE_24: Dp get() = paddingLarge
}

