package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * User pip info
 */
data class UserPip(
    @SerializedName("sequence_num")
    val sequenceNum: Int? = null,

    @SerializedName("place_id")
    val placeId: Int? = null
)
