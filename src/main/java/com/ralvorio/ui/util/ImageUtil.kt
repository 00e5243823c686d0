package com.ralvorio.ui.util

import com.ralvorio.network.nativeapi.model.Image.Resolution

object ImageUtil {
    /** The device's image resolution, worked out once from the screen density and shared. */
    var resolution: Resolution? = null

    /**
     * The image resolution at a density step, from Mdpi (1) to Xxxhdpi (5), the order the
     * Optimizely image lookup walks to a neighbouring density; any other step throws.
     */
    fun getResolution(index: Int): Resolution = when (index) {
        1 -> Resolution.Mdpi
        2 -> Resolution.Hdpi
        3 -> Resolution.Xhdpi
        4 -> Resolution.Xxhdpi
        5 -> Resolution.Xxxhdpi
        else -> throw IllegalArgumentException("No resolution at step $index")
    }
}
