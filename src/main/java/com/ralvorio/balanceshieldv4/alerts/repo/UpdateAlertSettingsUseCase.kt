/*
 * Converts the request model into a network request, sends it through the data source, and maps a
 * successful response into the shared alerts model.
 */
package com.ralvorio.balanceshieldv4.alerts.repo

import com.ralvorio.core.Try
import com.ralvorio.data.balanceshield.datasource.BalanceShieldAlertsModel
import com.ralvorio.network.cashout.model.BalanceShieldAlertRequest

class UpdateAlertSettingsUseCase(private val balanceShieldV4DataSource: BalanceShieldV4CreateAlertsDataSource) {

    suspend fun execute(model: BalanceShieldAlertRequestModel): BalanceShieldAlertsModel? {
        val alertRequest = BalanceShieldAlertRequest(
            selectedAlertThresholdInCents = model.selectedAlertThresholdInCents,
            alertsEnabled = model.alertsEnabled
        )

        // Any outcome other than Try.Success returns null, so callers can't tell failure kinds
        // apart.
        return when (val response = balanceShieldV4DataSource.createBalanceShieldAlert(alertRequest)) {
            is Try.Success -> {
                with(response.value) {
                    // Renames fields: maxThresholdsInCents becomes maxAlertThresholdsInCents, and
                    // alertsEnabled becomes enabled.
                    BalanceShieldAlertsModel(
                        selectedAlertThresholdInCents = selectedAlertThresholdInCents,
                        maxAlertThresholdsInCents = maxThresholdsInCents,
                        enabled = alertsEnabled
                    )
                }
            }
            else -> null
        }
    }
}
