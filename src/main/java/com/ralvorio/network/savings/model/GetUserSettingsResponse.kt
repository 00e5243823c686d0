/*
 * Gson wrapper that carries a single SavingsUserSettings object in the settings response.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class GetUserSettingsResponse(
  @SerializedName("savingsUserSettings")
  val savingsUserSettings: SavingsUserSettings
)
