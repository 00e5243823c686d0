/*
 * Holds the slider's fixed sizes and colors. horizontalPadding and verticalPadding both equal
 * thumbRadius, and minOffset is zero, so the track spans the full width of the box.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object BankAccountAllocationSliderConstants {
    val thumbRadius: Dp = 16.dp
    val borderWidth: Dp = 2.dp
    val horizontalPadding: Dp = thumbRadius
    val verticalPadding: Dp = horizontalPadding
    val labelSpacing: Dp = 12.dp
    val minOffset: Dp = 0.dp
    val rowPadding: Dp = 32.dp
    val primaryColor: Color = Color(0xFF2CA617)
    val secondaryColor: Color = Color(0xFF70C847)
}
