/*
 * Gson model that wraps a list of integer employer IDs under the employerIds key.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class SuggestedEmployerData (

    @SerializedName("employerIds")
    val employerIds: List<Int>
)
