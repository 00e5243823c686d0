package com.ralvorio.design_system.components.shared.circularloader

import androidx.compose.ui.unit.Dp
import com.ralvorio.design_system.resources.ColorData

/**
 * There are no defaults, so every caller sets size, padding, stroke and both colors. Colors stay
 * ColorData until the loader is composed.
 */
object DSCircularLoader {

    /**
     * Properties of the DSCircularLoader
     * @param size size of the circular indicator
     * @param padding the padding around the circular indicator
     * @param strokeWidth the wideness of the circular border
     * @param indicatorColor color of the circular indicator
     * @param trackColor color of the track
     */
    data class Properties(
        val size: Dp,
        val padding: Dp,

        val strokeWidth: Dp,

        val trackColor: ColorData,
        val indicatorColor: ColorData,
    )
}
