/*
 * Request body for postSubscription, wrapping the optional plan id under the JSON key
 * subscriptionPlanId.
 */
package com.ralvorio.network.subscription.model

import com.google.gson.annotations.SerializedName

data class SubscriptionPlanId (

    @SerializedName(value = "subscriptionPlanId")
    val subscriptionPlanId: kotlin.Int? = null

)
