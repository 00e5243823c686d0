/*
 * Updates alert settings by sending the alerts flag and an optional balance threshold in cents,
 * then passes the returned settings, or null on an API error, to the callback.
 */
package com.ralvorio.balanceshield.models

import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsControllerData
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsRequest

suspend fun ShieldEnrollmentDataModel.putBalanceShieldAlertsModel(alertsEnabled: Boolean, bankBalanceAlertThresholdInCents: Int?, callback: (BalanceShieldSettingsControllerData?) -> Unit) {

  // Tip and enabled are left unset, so this request carries only the alert fields.
  val balanceShieldSettingsRequest = BalanceShieldSettingsRequest(
    alertsEnabled = alertsEnabled,
    bankBalanceAlertThresholdInCents = bankBalanceAlertThresholdInCents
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
