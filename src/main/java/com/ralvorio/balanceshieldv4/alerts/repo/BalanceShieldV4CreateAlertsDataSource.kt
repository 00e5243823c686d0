/*
 * Contract that submits an alert request and returns the response wrapped in Try for callers to
 * branch on.
 */
package com.ralvorio.balanceshieldv4.alerts.repo

import com.ralvorio.core.Try
import com.ralvorio.network.cashout.model.BalanceShieldAlertRequest
import com.ralvorio.network.cashout.model.BalanceShieldAlertResponse

interface BalanceShieldV4CreateAlertsDataSource {
    suspend fun createBalanceShieldAlert(request: BalanceShieldAlertRequest): Try<BalanceShieldAlertResponse>
}
