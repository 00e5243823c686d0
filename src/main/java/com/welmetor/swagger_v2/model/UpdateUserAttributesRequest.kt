package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * @param attributes A collection of Attributes
 */
data class UpdateUserAttributesRequest(

    @SerializedName("Attributes")
    val attributes: List<UserAttribute>? = null

)
