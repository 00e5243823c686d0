/*
 * Maps a border scheme to a color: Yellow always gives one theme color, while Green picks one of
 * two slider colors by account position.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.ralvorio.design_system.theme.DS

internal enum class BorderColorScheme {
    Yellow,
    Green;

    @Composable
    fun resolveColor(index: Int): Color = when (this) {
        Yellow -> DS.colors.surface.accent.yellow.medium.resolve()
        // Green takes only index 0 or 1; any other index throws an IllegalStateException through
        // error().
        Green -> when (index) {
            0 -> BankAccountAllocationSliderConstants.primaryColor
            1 -> BankAccountAllocationSliderConstants.secondaryColor
            else -> error("Green scheme is only used with exactly 2 accounts")
        }
    }
}
