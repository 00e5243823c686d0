/*
 * Declares two suspending calls, one to create and one to change a balance shield. Both take the
 * same request model and return the network response wrapped in a Try.
 */
package com.ralvorio.balanceshieldV3.repository

import com.ralvorio.balanceshieldV3.data.BalanceShieldRequestModel
import com.ralvorio.core.Try
import com.ralvorio.network.cashout.model.BalanceShieldResponse

interface BalanceShieldV3Repository {
    suspend fun enrollBalanceShield(balanceShieldRequest: BalanceShieldRequestModel): Try<BalanceShieldResponse>
    suspend fun updateBalanceShield(balanceShieldRequest: BalanceShieldRequestModel): Try<BalanceShieldResponse>
}
