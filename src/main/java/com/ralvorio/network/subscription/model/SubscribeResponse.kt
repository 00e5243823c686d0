/*
 * Holds postSubscription's result as an outcome code and subscription details, both nullable with
 * null defaults.
 */
package com.ralvorio.network.subscription.model

import com.google.gson.annotations.SerializedName

data class SubscribeResponse (

    @SerializedName(value = "code")
    val code: OperationResponseCode? = null,

    @SerializedName(value = "subscriptionDetails")
    val subscriptionDetails: SubscribeResponseDetails? = null

)
