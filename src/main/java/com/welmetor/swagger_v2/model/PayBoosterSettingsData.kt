/*
 * Gson model pairing a point count with the data-sharing flag; both are non-nullable.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class PayBoosterSettingsData(

    @field:SerializedName("numberOfPoints")
    val numberOfPoints: Int,

    @field:SerializedName("allowDataSharing")
    val allowDataSharing: Boolean
) {

}
