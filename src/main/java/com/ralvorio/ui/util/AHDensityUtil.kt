package com.ralvorio.ui.util

import android.content.Context
import com.ralvorio.network.nativeapi.model.Image
import kotlin.math.abs

/**
 * The resolution is computed once and then kept for the life of the process, so later calls ignore
 * the context they are given.
 */
object AHDensityUtil {
    private var cachedResolution: Image.Resolution? = null

    /**
     * Maps the resolution enum to a numeric density index so we can measure
     * "distance" between resolutions when no exact match is available.
     */
    private fun densityIndex(resolution: Image.Resolution?): Int = when (resolution) {
        Image.Resolution.Mdpi -> 1
        Image.Resolution.Hdpi -> 2
        Image.Resolution.Xhdpi -> 3
        Image.Resolution.Xxhdpi -> 4
        Image.Resolution.Xxxhdpi -> 5
        else -> 1
    }

    /**
     * Finds the image closest to the desired density.
     * If an exact match exists, it is returned. Otherwise the nearest neighbor is chosen.
     */
    fun findClosestImage(
        images: List<Image>?,
        desiredDensity: Image.Resolution,
    ): Image? {
        if (images.isNullOrEmpty()) return null
        val exactByResolution = images.find { it.resolution == desiredDensity }
        if (exactByResolution != null) return exactByResolution
        val desiredIdx = densityIndex(desiredDensity)

        // Find the image with the smallest density distance
        return images.minByOrNull { image ->
            val imageIdx = densityIndex(image.resolution)
            abs(desiredIdx - imageIdx)
        }
    }

    fun resolveResolution(context: Context): Image.Resolution {
        cachedResolution?.let { return it }
        return context.resources.displayMetrics.density.let { density ->
            val r = when {
                // Both this branch and the next map to Mdpi. A density of 2.625 lands on Xxhdpi,
                // and anything above 4.0 falls back to Mdpi.
                density <= 0.75 -> Image.Resolution.Mdpi
                density <= 1.0 -> Image.Resolution.Mdpi
                density <= 1.5 -> Image.Resolution.Hdpi
                density <= 2.0 -> Image.Resolution.Xhdpi
                density <= 3.0 -> Image.Resolution.Xxhdpi
                density <= 4.0 -> Image.Resolution.Xxxhdpi
                else -> Image.Resolution.Mdpi
            }
            cachedResolution = r
            r
        }
    }
}
