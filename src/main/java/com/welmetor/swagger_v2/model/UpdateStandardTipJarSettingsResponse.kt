/*
 * Gson-mapped response carrying the updated tip jar, which is required.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class UpdateStandardTipJarSettingsResponse (

    @SerializedName("tipJar")
    val tipJar: TipJarMobile

)
