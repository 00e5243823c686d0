/*
 * Holds the employer ids from a JSON "employerIds" array, which may be empty.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class SuggestedEmployerData(

    @SerializedName("employerIds")
    val employerIds: kotlin.collections.List<kotlin.Int>
)
