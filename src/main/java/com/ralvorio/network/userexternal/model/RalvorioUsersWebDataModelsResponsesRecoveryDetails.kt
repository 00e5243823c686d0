/*
 * Holds a recovery amount and its tips fee, both as whole cents in Int, together with the list of
 * recovery windows; every field may be null.
 */
package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

data class RalvorioUsersWebDataModelsResponsesRecoveryDetails (

  @SerializedName("recoveryAmountInCents")
  val recoveryAmountInCents: Int? = null,

  @SerializedName("recoveryTipsFeeAmountInCents")
  val recoveryTipsFeeAmountInCents: Int? = null,

  @SerializedName("recoveryWindows")
  val recoveryWindows: List<RalvorioUsersWebDataModelsResponsesRecoveryWindow>? = null

)
