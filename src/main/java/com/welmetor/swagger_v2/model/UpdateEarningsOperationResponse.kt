package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Response of an earnings update. Contains:   LastUpdate: The last time that this worker's earnings were updated.   EarningsInCents: The total amount of earnings for this worker.
 */
data class UpdateEarningsOperationResponse (

    @SerializedName("LastUpdate")
    val lastUpdate: kotlin.String? = null,

    @SerializedName("EarningsInCents")
    val earningsInCents: kotlin.Int? = null

)
