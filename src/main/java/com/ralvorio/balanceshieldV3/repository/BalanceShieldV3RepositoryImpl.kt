/*
 * Turns the domain request model into a network request and sends it to the create or update
 * endpoint. It passes the threshold, alerts flag, tip and mapped transfer method, then converts
 * the API result into a Try. Enroll and update build identical requests and differ only in which
 * endpoint they call.
 */
package com.ralvorio.balanceshieldV3.repository

import com.ralvorio.balanceshieldV3.data.BalanceShieldRequestModel
import com.ralvorio.balanceshieldV3.data.mapToNetworkTransferMethod
import com.ralvorio.core.Try
import com.ralvorio.network.cashout.api.CashoutApi
import com.ralvorio.network.cashout.model.BalanceShieldRequest
import com.ralvorio.network.cashout.model.BalanceShieldResponse
import com.ralvorio.network.util.extensions.toTry

class BalanceShieldV3RepositoryImpl(
    private val cashoutApi: CashoutApi
) : BalanceShieldV3Repository {

    override suspend fun enrollBalanceShield(balanceShieldRequest: BalanceShieldRequestModel): Try<BalanceShieldResponse> {
        // The arguments are positional, so their order must match the BalanceShieldRequest
        // constructor's parameter order; a mismatch between same-typed fields would not be caught
        // at compile time.
        return cashoutApi.createBalanceShield(
                BalanceShieldRequest(
                    balanceShieldRequest.selectedThresholdInCents,
                    balanceShieldRequest.alertsEnabled,
                    balanceShieldRequest.tipInCents,
                    balanceShieldRequest.bashTransferMethod.mapToNetworkTransferMethod()
                )
            ).toTry()
    }

    override suspend fun updateBalanceShield(balanceShieldRequest: BalanceShieldRequestModel): Try<BalanceShieldResponse> {
        return cashoutApi.updateBalanceShield(
                BalanceShieldRequest(
                    balanceShieldRequest.selectedThresholdInCents,
                    balanceShieldRequest.alertsEnabled,
                    balanceShieldRequest.tipInCents,
                    balanceShieldRequest.bashTransferMethod.mapToNetworkTransferMethod()
                )
            ).toTry()
    }

}
