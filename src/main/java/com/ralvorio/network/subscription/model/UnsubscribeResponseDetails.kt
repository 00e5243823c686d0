/*
 * Describes a cancelled subscription inside UnsubscribeResponse, mirroring the subscribe details
 * but with endDate and without fees. All fields are nullable, and endDate remains an unparsed
 * string.
 */
package com.ralvorio.network.subscription.model

import com.google.gson.annotations.SerializedName

data class UnsubscribeResponseDetails (

    @SerializedName(value = "subscriptionGuid")
    val subscriptionGuid: kotlin.String? = null,

    @SerializedName(value = "subscriptionPlanId")
    val subscriptionPlanId: kotlin.Int? = null,

    @SerializedName(value = "subscriptionName")
    val subscriptionName: kotlin.String? = null,

    @SerializedName(value = "endDate")
    val endDate: kotlin.String? = null,

    @SerializedName(value = "message")
    val message: kotlin.String? = null

)
