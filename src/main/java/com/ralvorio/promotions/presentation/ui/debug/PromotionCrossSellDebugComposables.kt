package com.ralvorio.promotions.presentation.ui.debug

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.google.android.gms.internal.mlkit_vision_barcode.B5

/**
 * Only draws the icon with no click handling, so the caller must supply the close action.
 */
@Composable
internal fun PromotionCrossSellDebugCloseButton() {
    val colors = RalvorioTheme.colors
    Icon(
        imageVector = B5.b(),
        contentDescription = "Close",
        tint = colors.iconDefault
    )
}
