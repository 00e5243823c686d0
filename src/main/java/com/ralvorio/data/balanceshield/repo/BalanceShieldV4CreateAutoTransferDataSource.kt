/*
 * Declares how a balance shield auto transfer is set up from a request model, with the outcome
 * returned inside a Try rather than thrown.
 */
package com.ralvorio.data.balanceshield.repo

import com.ralvorio.core.Try
import com.ralvorio.data.balanceshield.model.BalanceShieldAutoTransferRequestModel
import com.ralvorio.network.cashout.model.BalanceShieldAutoTransferResponse

interface BalanceShieldV4CreateAutoTransferDataSource {
  suspend fun createBalanceShieldAutoTransfer(
    request: BalanceShieldAutoTransferRequestModel,
  ): Try<BalanceShieldAutoTransferResponse>
}
