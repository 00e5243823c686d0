package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Gson maps an unrecognised resolution string to null, despite the non-null type.
 */
data class Image (

    @SerializedName("Url")
    val url: String,

    @SerializedName("Resolution")
    val resolution: Resolution
) {
    /**
     * Possible response image resolutions, names are self explanatory, these relate to Android dpi.
     */
    enum class Resolution(val value: String){
        /**
         * The annotation, not the constant name, must match the JSON; value repeats it for direct
         * use.
         */
        @SerializedName("hdpi")
        Hdpi("hdpi"),
        @SerializedName("mdpi")
        Mdpi("mdpi"),
        @SerializedName("xhdpi")
        Xhdpi("xhdpi"),
        @SerializedName("xxhdpi")
        Xxhdpi("xxhdpi"),
        @SerializedName("xxxhdpi")
        Xxxhdpi("xxxhdpi");

    }
}
