/*
 * Gson model pairing an image URL with the screen density it targets.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("Url") val url: String,
    @SerializedName("Resolution") val resolution: Resolution
) {
    enum class Resolution(private val value: String) {
        @SerializedName("hdpi") Hdpi("hdpi"),
        @SerializedName("mdpi") Mdpi("mdpi"),
        @SerializedName("xhdpi") Xhdpi("xhdpi"),
        @SerializedName("xxhdpi") Xxhdpi("xxhdpi"),
        @SerializedName("xxxhdpi") Xxxhdpi("xxxhdpi")
    }
}
