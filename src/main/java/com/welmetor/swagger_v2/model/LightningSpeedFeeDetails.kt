package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Model class of LightningSpeedFeeDetails schema
 *
 * @param feeInCents fee in cents
 */
data class LightningSpeedFeeDetails(

    @SerializedName("FeeInCents")
    val feeInCents: Int
)
