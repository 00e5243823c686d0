/*
 * Creates an automatic transfer through CashoutApi by copying the request model into the network
 * request type. Threshold and tip cents pass through unchanged. The transfer method is mapped
 * between the two enums by constant name, and the API result is converted with toTry.
 */
package com.ralvorio.balanceshieldv4.autotransfersettings.repo

import com.ralvorio.balanceshieldv4.autotransfersettings.data.BalanceShieldAutoTransferRequestModel
import com.ralvorio.core.Try
import com.ralvorio.network.cashout.api.CashoutApi
import com.ralvorio.network.cashout.model.BalanceShieldAutoTransferRequest
import com.ralvorio.network.cashout.model.BalanceShieldAutoTransferResponse
import com.ralvorio.network.cashout.model.BalanceShieldTransferMethod
import com.ralvorio.network.util.extensions.toTry

class BalanceShieldV4CreateAutoTransferDataSourceImpl(private val cashoutApi: CashoutApi) :
    BalanceShieldV4CreateAutoTransferDataSource {

    override suspend fun createBalanceShieldAutoTransfer(request: BalanceShieldAutoTransferRequestModel): Try<BalanceShieldAutoTransferResponse> {
        // Enum valueOf throws IllegalArgumentException if the network enum has no constant with
        // the same name, so both enums must keep matching names.
        return cashoutApi.createBalanceShieldAutoTransfer(
                BalanceShieldAutoTransferRequest(
                    request.selectedAutoTransferThresholdInCents,
                    BalanceShieldTransferMethod.valueOf(request.automaticTransferOption.name),
                    request.tipInCents
                )
            ).toTry()
    }
}
