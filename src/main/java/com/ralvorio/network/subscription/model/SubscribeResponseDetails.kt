/*
 * Describes a newly created subscription as returned inside SubscribeResponse. Every field is
 * nullable with a null default, startDate stays an unparsed string, and the fee amounts are nested
 * in SubscriptionFees.
 */
package com.ralvorio.network.subscription.model

import com.google.gson.annotations.SerializedName

data class SubscribeResponseDetails (

    @SerializedName(value = "subscriptionGuid")
    val subscriptionGuid: kotlin.String? = null,

    @SerializedName(value = "subscriptionPlanId")
    val subscriptionPlanId: kotlin.Int? = null,

    @SerializedName(value = "subscriptionName")
    val subscriptionName: kotlin.String? = null,

    @SerializedName(value = "startDate")
    val startDate: kotlin.String? = null,

    @SerializedName(value = "subscriptionFees")
    val subscriptionFees: SubscriptionFees? = null,

    @SerializedName(value = "message")
    val message: kotlin.String? = null

)
