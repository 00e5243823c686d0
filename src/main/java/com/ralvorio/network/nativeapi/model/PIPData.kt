/*
 * Gson model combining a LatLongData value with an integer radius, sequence number and place id,
 * plus an optional type.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key for the type is PIPType, capitalised unlike the other keys.
 */
data class PIPData(
    @SerializedName("latLong")
    val latLong: LatLongData,
    @SerializedName("radius")
    val radius: Int,
    @SerializedName("sequenceNum")
    val sequenceNum: Int,
    @SerializedName("placeId")
    val placeId: Int,
    @SerializedName("PIPType")
    val piPType: PiPType? = null
) {

    /**
     * The JSON uses the lowercase strings work, home and other.
     */
    enum class PiPType(val value: String) {
        @SerializedName("work")
        Work("work"),
        @SerializedName("home")
        Home("home"),
        @SerializedName("other")
        Other("other");
    }
}
