/*
 * Changes the tip and on/off state through the same update endpoint used for alerts, passing the
 * returned settings, or null on an API error, to the callback.
 */
package com.ralvorio.balanceshield.models

import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsControllerData
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsRequest

suspend fun ShieldEnrollmentDataModel.putBalanceShieldModel(tipInCents: Int, enabled: Boolean, callback: (BalanceShieldSettingsControllerData?) -> Unit) {

  // Alert fields are left unset here, so only tip and enabled are sent.
  val balanceShieldSettingsRequest = BalanceShieldSettingsRequest(
    enabled = enabled,
    tipInCents = tipInCents
  )

  when (val response = nativeApi.updateBalanceShield(balanceShieldSettingsRequest)) {
    is ApiResponse.Success -> {
      callback(response.data)
    }
    is ApiResponse.Error -> {
      callback(null)
    }
  }
}
