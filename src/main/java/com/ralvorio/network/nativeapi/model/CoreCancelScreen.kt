/*
 * Describes a cancel screen as a headline, a subhead and a list of home buttons. Its JSON keys are
 * capitalised, unlike the property names.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class CoreCancelScreen(

        @SerializedName("Subhead")
        val subhead: TextFormat,

        @SerializedName("Buttons")
        val buttons: List<CoreHomeButton>,

        @SerializedName("Headline")
        val headline: TextFormat
) {
}
