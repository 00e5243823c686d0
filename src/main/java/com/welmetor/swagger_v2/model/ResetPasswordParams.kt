/*
 * Gson model holding a single user name under the JSON key UserName.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class ResetPasswordParams (

    @SerializedName("UserName")
    val userName: kotlin.String
) {

}
