/*
 * Describes one restore: its amount and tips fee in whole cents, and its date kept as an unparsed
 * string; every field may be null.
 */
package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

data class RalvorioUsersWebDataModelsResponsesRestoreDetail (

  @SerializedName("restoreAmountInCents")
  val restoreAmountInCents: Int? = null,

  @SerializedName("restoreDate")
  val restoreDate: String? = null,

  @SerializedName("restoreTipsFeeAmountInCents")
  val restoreTipsFeeAmountInCents: Int? = null

)
