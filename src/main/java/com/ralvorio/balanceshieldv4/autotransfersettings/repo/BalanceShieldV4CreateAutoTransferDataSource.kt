/*
 * Abstraction for creating an automatic transfer from a request model, returning the network
 * response wrapped in Try.
 */
package com.ralvorio.balanceshieldv4.autotransfersettings.repo

import com.ralvorio.balanceshieldv4.autotransfersettings.data.BalanceShieldAutoTransferRequestModel
import com.ralvorio.core.Try
import com.ralvorio.network.cashout.model.BalanceShieldAutoTransferResponse

interface BalanceShieldV4CreateAutoTransferDataSource {
    /**
     * Suspending, so callers must invoke it from a coroutine.
     */
    suspend fun createBalanceShieldAutoTransfer(request: BalanceShieldAutoTransferRequestModel): Try<BalanceShieldAutoTransferResponse>
}
