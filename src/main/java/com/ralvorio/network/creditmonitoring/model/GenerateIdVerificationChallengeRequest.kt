/*
 * Request body that asks for an identity challenge for a required subscription type.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

data class GenerateIdVerificationChallengeRequest(
  @SerializedName("subscriptionType")
  val subscriptionType: SubscriptionType
)
