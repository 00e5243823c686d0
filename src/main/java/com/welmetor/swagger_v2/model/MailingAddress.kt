/*
 * Holds a postal address that Gson maps to and from the JSON keys named in each SerializedName
 * annotation.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * The first seven properties have no defaults and non-null types, while addressee, street2 and
 * secondary default to null; metadata is typed Any, so its JSON shape is not fixed here.
 */
data class MailingAddress (

  @SerializedName("FullText") val fullText: String,
  @SerializedName("Street") val street: String,
  @SerializedName("City") val city: String,
  @SerializedName("State") val state: String,
  @SerializedName("Zipcode") val zipcode: String,
  @SerializedName("ZipType") val zipType: String,
  @SerializedName("Metadata") val metadata: Any,
  @SerializedName("Addressee") val addressee: String? = null,
  @SerializedName("Street2") val street2: String? = null,
  @SerializedName("Secondary") val secondary: String? = null

)
