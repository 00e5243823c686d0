/*
 * Carries a subscription's guid, plan id, status and expected fee debit date, all non-null, plus a
 * nullable failed amount in cents.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class SubscriptionInfo(
    @SerializedName("subscriptionGuid")
    val subscriptionGuid: String,
    @SerializedName("subscriptionPlanId")
    val subscriptionPlanId: Int,
    @SerializedName("subscriptionStatus")
    val subscriptionStatus: String,
    @SerializedName("subscriptionFeeExpectedDebitDate")
    val subscriptionFeeExpectedDebitDate: String,
    @SerializedName("failedAmountCents")
    val failedAmountCents: Int? = null
)
