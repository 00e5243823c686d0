/*
 * Sends one settings update through the model's native API and reports the result to a callback
 * after the suspend call returns.
 */
package com.ralvorio.balanceshieldV3.data

import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsControllerData
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsRequest

// Updates Balance Shield settings; the callback gets the settings on success, null on an error response.
class UpdateBlock(
    private val enabled: Boolean,
    private val tipInCents: Int,
    private val model: ShieldEnrollmentDataModel,
    private val callback: (BalanceShieldSettingsControllerData?) -> Unit,
) {
    suspend operator fun invoke() {
        val request = BalanceShieldSettingsRequest(enabled = enabled, tipInCents = tipInCents)
        // A Success passes the returned settings and an Error passes null; any other ApiResponse
        // type falls into the empty branch, so the callback is not called at all.
        when (val response = model.nativeApi.updateBalanceShield(request)) {
            is ApiResponse.Success -> callback(response.data)
            is ApiResponse.Error -> callback(null)
            else -> {}
        }
    }
}
