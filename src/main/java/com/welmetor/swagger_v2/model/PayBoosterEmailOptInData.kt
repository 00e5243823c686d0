/*
 * Gson-mapped holder for one suggested email string.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class PayBoosterEmailOptInData(
    @SerializedName("suggestedEmail")
    val suggestedEmail: String
)
