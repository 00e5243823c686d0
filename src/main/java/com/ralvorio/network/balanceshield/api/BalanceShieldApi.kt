/*
 * Declares the single suspending call that sends a BalanceShieldRequest to update the user's
 * balance shield and wraps the reply in ApiResponse.
 */
package com.ralvorio.network.balanceshield.api

import com.ralvorio.network.balanceshield.model.BalanceShieldRequest
import com.ralvorio.network.balanceshield.model.BalanceShieldResponse
import com.ralvorio.network.infrastructure.ApiResponse

interface BalanceShieldApi {

    /**
     * Updates the user's balance shield
     *
     * @param balanceShieldRequest
     * @return [BalanceShieldResponse]
     */
    suspend fun updateBalanceShield(balanceShieldRequest: BalanceShieldRequest): ApiResponse<BalanceShieldResponse>
}
