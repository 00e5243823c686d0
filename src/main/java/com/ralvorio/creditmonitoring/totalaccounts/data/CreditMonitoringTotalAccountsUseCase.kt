package com.ralvorio.creditmonitoring.totalaccounts.data

import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringTotalAccountDataSource

/**
 * Holds only the total-accounts data source, exposed as a public property.
 */
class CreditMonitoringTotalAccountsUseCase(
    val creditMonitoringTotalAccountDataSource: CreditMonitoringTotalAccountDataSource
)
