/*
 * Contract for a store of the alerts and auto-transfer models, where saves accept null and reads
 * may return null.
 */
package com.ralvorio.data.balanceshield.datasource

interface BalanceShieldV4LocalDataSource {
    fun getCachedAutoTransferModel(): BalanceShieldAutoTransferModel?
    fun saveAlertsModel(alertsModel: BalanceShieldAlertsModel?)
    fun saveAutoTransferModel(autoTransferModel: BalanceShieldAutoTransferModel?)
    fun getCachedAlertsModel(): BalanceShieldAlertsModel?
}
