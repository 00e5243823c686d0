/*
 * Enrolls in balance shield by sending the tip amount in cents to the native API, then passes the
 * returned settings to the callback, or null on an API error.
 */
package com.ralvorio.balanceshield.models

import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.model.BalanceShieldEnrollRequest
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsControllerData

suspend fun ShieldEnrollmentDataModel.postBalanceShieldModel(tipInCents: Int, callback: (BalanceShieldSettingsControllerData?) -> Unit) {

  val balanceShieldEnrollRequest = BalanceShieldEnrollRequest(
    tipInCents = tipInCents
  )

  when (val response = nativeApi.signUpForBalanceShield(balanceShieldEnrollRequest)) {
    is ApiResponse.Success -> {
      callback(response.data)
    }
    is ApiResponse.Error -> {
      // Error details are dropped, so callers see only null.
      callback(null)
    }
  }
}
