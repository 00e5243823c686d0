/*
 * Holds optional activation settings, a category list and a public or private visibility, each
 * null when absent from the JSON.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class ActivationMetadata (

    @SerializedName("categories")
    val categories: kotlin.collections.List<kotlin.String>? = null,

    @SerializedName("visibility")
    val visibility: ActivationMetadata.Visibility? = null
) {

    /**
     * Values: Public, Private
     */
    enum class Visibility(val value: kotlin.String) {

        /**
         * Any other visibility string reads as null.
         */
        @SerializedName(value = "Public")
        Public("Public"),
        @SerializedName(value = "Private")
        Private("Private");
    }
}
