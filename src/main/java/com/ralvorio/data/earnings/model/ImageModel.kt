/*
 * Parcelable image URL tagged with one of five Resolution density buckets.
 */
package com.ralvorio.data.earnings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageModel(
    val url: String,
    val resolution: Resolution
) : Parcelable {

    enum class Resolution {
        HDPI,
        MDPI,
        XHDPI,
        XXDHPI,
        XXXHDPI
    }
}
