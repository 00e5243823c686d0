/*
 * Gson-mapped payload carrying a savings user's settings together with a tip jar object.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class InitializeSavingsUserResponse (

  @SerializedName("savingsUserSettings")
  val savingsUserSettings: SavingsUserSettings,

  @SerializedName("newTipTar")
  val newTipTar: TipJarMobile

)
