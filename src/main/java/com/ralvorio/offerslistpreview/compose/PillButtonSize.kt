package com.ralvorio.offerslistpreview.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvorio.offerslistpreview.compose.theme.OffersTypography

/**
 * Sizes of [PillButton]: the pill's height and side padding, the label style and the arrow's size.
 */
enum class PillButtonSize(
    val height: Dp,
    val horizontalPadding: Dp,
    val textStyle: TextStyle,
    val iconSize: Dp,
) {
    XS(height = 28.dp, horizontalPadding = 12.dp, textStyle = OffersTypography.labelMedium, iconSize = 14.dp),
    SM(height = 36.dp, horizontalPadding = 16.dp, textStyle = OffersTypography.labelLarge, iconSize = 16.dp),
}
