package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Response returned when accessing user email
 *
 * @param email The email associated to this user
 */
data class EmailResponse (

    @SerializedName("Email")
    val email: kotlin.String? = null

)
