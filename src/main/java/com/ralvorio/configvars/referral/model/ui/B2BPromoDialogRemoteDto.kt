/*
 * Gson-mapped holder for a dialog's title, body, a required call-to-action and an optional second
 * one.
 */
package com.ralvorio.configvars.referral.model.ui

import com.google.gson.annotations.SerializedName

data class B2BPromoDialogRemoteDto(
  @SerializedName("title") val title: String,
  @SerializedName("body") val body: String,
  @SerializedName("cta") val cta: String,
  @SerializedName("cta2") val cta2: String? = null,
)
