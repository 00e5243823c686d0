/*
 * Gson maps this response body onto the single tip jar it holds.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class CreateStandardTipJarResponse (

    @SerializedName("tipJar")
    val tipJar: TipJarMobile

)
