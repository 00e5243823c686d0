/*
 * Holds Compose state flags for primary and secondary content visibility, the tooltip and the
 * sheet, and derives a screen size from the two visibility flags. A positioning callback updates
 * secondaryVisible and then recomputes screenSize.
 */
package com.ralvorio.bankconnection.bankexplainV2.compose

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import com.ralvorio.bankconnection.bankexplainV2.ScreenSizeUtils

class VisibilityState(val screenHeightPx: Float) {
    val primaryVisible = mutableStateOf(true)
    val secondaryVisible = mutableStateOf(true)
    val secondaryIsVisible get() = secondaryVisible.value
    val screenSize = mutableStateOf(ScreenSizeUtils.ScreenSize.Normal)
    val tooltipVisible = mutableStateOf(false)
    val sheetVisible = mutableStateOf(false)

    /**
     * The secondary bullet list counts as visible while its bottom edge lies within the screen
     * height; the screen size is then re-evaluated.
     */
    fun onSecondaryBulletPointsPositioned(coordinates: LayoutCoordinates) {
        // Example: a top at 1500 px and a height of 400 px give 1900, which is within a 2000 px
        // screen, so the list counts as visible.
        secondaryVisible.value = coordinates.positionInRoot().y + coordinates.size.height <= screenHeightPx
        updateScreenSize()
    }

    /**
     * Mixed visibility keeps the previous size, so the value only switches when both flags agree.
     */
    fun updateScreenSize() {
        screenSize.value = when {
            primaryVisible.value && secondaryIsVisible -> ScreenSizeUtils.ScreenSize.Normal
            !primaryVisible.value && !secondaryIsVisible -> ScreenSizeUtils.ScreenSize.Smaller
            else -> screenSize.value
        }
    }
}
