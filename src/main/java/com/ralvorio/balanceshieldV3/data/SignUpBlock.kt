package com.ralvorio.balanceshieldV3.data

import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.model.BalanceShieldEnrollRequest
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsControllerData

// Signs up for Balance Shield; the callback gets the settings on success, null on an error response.
class SignUpBlock(
    private val tipInCents: Int,
    private val model: ShieldEnrollmentDataModel,
    private val callback: (BalanceShieldSettingsControllerData?) -> Unit,
) {
    /**
     * Runs the request on the calling coroutine and reports through the callback rather than a
     * return value.
     */
    suspend operator fun invoke() {
        val request = BalanceShieldEnrollRequest(tipInCents = tipInCents)
        // Any response that is neither Success nor Error leaves the callback uncalled, so callers
        // must not wait on it.
        when (val response = model.nativeApi.signUpForBalanceShield(request)) {
            is ApiResponse.Success -> callback(response.data)
            is ApiResponse.Error -> callback(null)
            else -> {}
        }
    }
}
