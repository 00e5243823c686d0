/*
 * Pairs a required enum reason with an optional free-text message for an enrollment error, and
 * Gson writes the reason as its SerializedName string.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class RewardsEnrollErrorParams (

    @SerializedName(value = "errorReason")
    val errorReason: RewardsEnrollErrorParams.ErrorReason,

    @SerializedName(value = "errorMessage")
    val errorMessage: kotlin.String? = null

) : LoggingParamsBase {
    /**
     * Enum fields print by constant name, so a DaveBlocker reason shows as
     * errorReason=DaveBlocker, not daveBlocker, and an omitted message shows as errorMessage=null.
     */
    override fun toString(): String {
        return "RewardsEnrollErrorParams(errorReason=$errorReason, errorMessage=$errorMessage)"
    }

    /**
     * Values: unknown,daveBlocker
     */

    @Suppress("EnumClassName")
    enum class ErrorReason (val value: kotlin.String) {

        @SerializedName(value = "unknown")
        Unknown("unknown"),

        @SerializedName(value = "daveBlocker")
        DaveBlocker("daveBlocker");

    }

}
