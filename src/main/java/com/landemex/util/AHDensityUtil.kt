package com.landemex.util

import android.content.res.Resources
import com.welmetor.swagger.model.Image

/**
 * Picks, among a logo's images, the one made for the screen density nearest to the device's.
 */
object AHDensityUtil {

    private val densityOrder = listOf(
        Image.ResolutionEnum.mdpi,
        Image.ResolutionEnum.hdpi,
        Image.ResolutionEnum.xhdpi,
        Image.ResolutionEnum.xxhdpi,
        Image.ResolutionEnum.xxxhdpi,
    )

    @JvmStatic
    fun getScreenDPI(): Image.ResolutionEnum {
        val density = Resources.getSystem().displayMetrics.density
        return when {
            density <= 1.0f -> Image.ResolutionEnum.mdpi
            density <= 1.5f -> Image.ResolutionEnum.hdpi
            density <= 2.0f -> Image.ResolutionEnum.xhdpi
            density <= 3.0f -> Image.ResolutionEnum.xxhdpi
            else -> Image.ResolutionEnum.xxxhdpi
        }
    }

    @JvmStatic
    @JvmOverloads
    fun getImageWithClosestDensity(images: List<Image>?, screenDpi: Image.ResolutionEnum = getScreenDPI()): Image? {
        if (images.isNullOrEmpty()) return null
        images.firstOrNull { it.resolution == screenDpi }?.let { return it }
        val wanted = densityOrder.indexOf(screenDpi)
        return images.minByOrNull { image ->
            val index = densityOrder.indexOf(image.resolution)
            if (index < 0) Int.MAX_VALUE else Math.abs(wanted - index)
        }
    }

    /** The resolution named by [imageSize] ("hdpi", "xhdpi", ...), or null when it names none. */
    @JvmStatic
    fun convertImageResolution(imageSize: String?): Image.ResolutionEnum? =
        Image.ResolutionEnum.values().firstOrNull { it.name.equals(imageSize?.trim(), ignoreCase = true) }
}
