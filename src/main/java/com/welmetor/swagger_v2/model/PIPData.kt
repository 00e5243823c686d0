/*
 * Gson model: a required LatLongData point, an integer radius and an optional PIPType read from
 * three lowercase strings.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class PIPData (

    @SerializedName("latLong")
    val latLong: LatLongData,

    @SerializedName("radius")
    val radius: Int,

    @SerializedName("PIPType")
    val piPType: PiPType? = null

) {
    /**
     * Values: work,home,other
     */
    enum class PiPType(val value: String) {
        /**
         * Use value, not name, for the lowercase wire string.
         */
        @SerializedName("work") Work("work"),
        @SerializedName("home") Home("home"),
        @SerializedName("other") Other("other");
    }
    
}
