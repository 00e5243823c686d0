package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

data class ResendOtpResponse(
        @SerializedName("resultCode") val resultCode: ResendOtpResultCodes? = null
)
