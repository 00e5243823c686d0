/*
 * LoggingParamsBase implementation with three non-nullable strings and two optional ones,
 * serialized under their SerializedName keys.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves a null paymentType or bankAccountType out of its output unless null serialization is
 * enabled.
 */
data class PayTimeFinishedParameters(

    @field:SerializedName("payType")
    val payType: kotlin.String,

    @field:SerializedName("workHoursType")
    val workHoursType: kotlin.String,

    @field:SerializedName("commuteType")
    val commuteType: kotlin.String,

    @field:SerializedName("paymentType")
    val paymentType: kotlin.String? = null,

    @field:SerializedName("bankAccountType")
    val bankAccountType: kotlin.String? = null
) : LoggingParamsBase {

}
