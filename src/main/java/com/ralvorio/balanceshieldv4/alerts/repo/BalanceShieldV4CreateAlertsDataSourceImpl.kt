/*
 * Sends alert requests straight through the cashout API.
 */
package com.ralvorio.balanceshieldv4.alerts.repo

import com.ralvorio.network.cashout.api.CashoutApi
import com.ralvorio.network.cashout.model.BalanceShieldAlertRequest
import com.ralvorio.core.Try

class BalanceShieldV4CreateAlertsDataSourceImpl(
    private val cashoutApi: CashoutApi
) : BalanceShieldV4CreateAlertsDataSource {

    /**
     * Runs the call inside Try; the use case then branches on Try.Success.
     */
    override suspend fun createBalanceShieldAlert(request: BalanceShieldAlertRequest) =
        Try { cashoutApi.createBalanceShieldAlert(request) }
}
