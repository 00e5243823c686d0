package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
* Contract describing the data types required to be collected.
*/

data class CredentialType (

  @SerializedName("DisplayName")
  val displayName: kotlin.String,

  @SerializedName("CredentialTypeId")
  val credentialTypeId: kotlin.Int,

  @SerializedName("Name")
  val name: kotlin.String,

  @SerializedName("InputType")
  val inputType: kotlin.String,

  @SerializedName("DefaultValue")
  val defaultValue: kotlin.String

)
