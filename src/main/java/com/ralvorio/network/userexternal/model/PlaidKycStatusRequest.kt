package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

/**
 * @param preFill Is the user pre-filling the form.
 */
data class PlaidKycStatusRequest(

  @SerializedName("preFill")
  val preFill: Boolean

)
