/*
 * Carries a negotiator's id, alias name and profile image URL as nullable strings that Gson reads.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class NegotiatorInfo (

  @SerializedName("NegotiatorId") val negotiatorId: String? = null,
  @SerializedName("AliasName") val aliasName: String? = null,
  @SerializedName("ProfileImageUrl") val profileImageUrl: String? = null
)
