/*
 * Gson-mapped reply of a balance-shield call: a result code plus an optional failure text, which
 * defaults to null.
 */
package com.ralvorio.network.balanceshield.model

import com.google.gson.annotations.SerializedName
import com.ralvorio.network.subscription.model.OperationResponseCode

data class BalanceShieldResponse(
  @SerializedName("code")
  val code: OperationResponseCode,

  @SerializedName("failureMessage")
  val failureMessage: String? = null,
)
