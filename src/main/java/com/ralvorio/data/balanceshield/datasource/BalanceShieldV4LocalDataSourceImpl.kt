/*
 * Keeps the last saved alerts and auto-transfer models in memory, each stamped with the clock time
 * of its save. A read returns the model only within 60,000 ms of that save. After that, or before
 * any save, the read clears the field and returns null. Saving null also stamps the time, so later
 * reads return null either way.
 */
package com.ralvorio.data.balanceshield.datasource

import com.ralvorio.core.time.ClockProvider

class BalanceShieldV4LocalDataSourceImpl(private val clockProvider: ClockProvider) : BalanceShieldV4LocalDataSource {
    private var alertsModel: BalanceShieldAlertsModel? = null
    private var autoTransferModel: BalanceShieldAutoTransferModel? = null

    private var alertsModelTimestamp: Long? = null
    private var autoTransferModelTimestamp: Long? = null

    override fun getCachedAutoTransferModel(): BalanceShieldAutoTransferModel? {
        // Example: a save at 10,000 ms and a read at 70,001 ms give a gap of 60,001, which is over
        // 60,000, so the model is dropped; a gap of exactly 60,000 still returns it.
        if (autoTransferModelTimestamp == null
            || clockProvider.clock().millis() - autoTransferModelTimestamp!! > 1000 * 60
        ) autoTransferModel = null
        return autoTransferModel
    }

    override fun saveAlertsModel(alertsModel: BalanceShieldAlertsModel?) {
        alertsModelTimestamp = clockProvider.clock().millis()
        this.alertsModel = alertsModel
    }

    override fun saveAutoTransferModel(autoTransferModel: BalanceShieldAutoTransferModel?) {
        autoTransferModelTimestamp = clockProvider.clock().millis()
        this.autoTransferModel = autoTransferModel
    }

    override fun getCachedAlertsModel(): BalanceShieldAlertsModel? {
        if (alertsModelTimestamp == null
            || clockProvider.clock().millis() - alertsModelTimestamp!! > 1000 * 60
        ) alertsModel = null
        return alertsModel
    }
}
