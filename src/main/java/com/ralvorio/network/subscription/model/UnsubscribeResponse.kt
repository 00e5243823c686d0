/*
 * Holds deleteSubscription's result as an outcome code and cancellation details, both nullable and
 * null by default.
 */
package com.ralvorio.network.subscription.model

import com.google.gson.annotations.SerializedName

data class UnsubscribeResponse (

    @SerializedName(value = "code")
    val code: OperationResponseCode? = null,

    @SerializedName(value = "unsubscribeResponseDetails")
    val unsubscribeResponseDetails: UnsubscribeResponseDetails? = null

)
