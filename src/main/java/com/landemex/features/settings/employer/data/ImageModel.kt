/*
 * Pairs an image URL with the screen density it is meant for.
 */
package com.landemex.features.settings.employer.data

data class ImageModel(
    val url: String,
    val resolution: Resolution
) {
    enum class Resolution {
        HDPI,
        MDPI,
        XHDPI,
        XXDHPI,
        XXXHDPI
    }
}
