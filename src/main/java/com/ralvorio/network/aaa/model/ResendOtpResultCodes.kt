/*
 * Result codes for resending an OTP; Gson maps JSON strings to constants by @SerializedName.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

enum class ResendOtpResultCodes(private val value: String) {

    @SerializedName("Success")
    Success("Success"),
    @SerializedName("RequiresCooldown")
    RequiresCooldown("RequiresCooldown");
}
