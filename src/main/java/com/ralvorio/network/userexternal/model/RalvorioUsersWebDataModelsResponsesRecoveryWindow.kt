/*
 * Holds the start and end of one recovery window as raw, unparsed strings, each of which may be
 * null.
 */
package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

data class RalvorioUsersWebDataModelsResponsesRecoveryWindow (

  @SerializedName("startOfRecoveryWindow")
  val startOfRecoveryWindow: String? = null,

  @SerializedName("endOfRecoveryWindow")
  val endOfRecoveryWindow: String? = null

)
