/*
 * Carries the nullable subscription type that is sent when enrolling a user.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

data class EnrollUserInformation(
  @SerializedName("subscriptionType")
  val subscriptionType: SubscriptionType? = null
)
