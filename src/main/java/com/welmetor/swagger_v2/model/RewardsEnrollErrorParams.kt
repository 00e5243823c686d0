/*
 * Logging payload for a rewards enrollment error: a required reason from a two-value enum plus an
 * optional free-text message.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class RewardsEnrollErrorParams (
    @SerializedName("errorReason")
    val errorReason: ErrorReason,

    @SerializedName("errorMessage")
    val errorMessage: String? = null
    ) : LoggingParamsBase {

    enum class ErrorReason(val value: String) {
        
        @SerializedName("unknown") Unknown("unknown"),
        
        @SerializedName("daveBlocker") DaveBlocker("daveBlocker"); }

}
