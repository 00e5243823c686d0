/*
 * Declares a store of balance shield status with two suspending fetch calls, flows of nullable
 * values to observe, and plain setters. observeAutoTransfer is the flow the auto transfer creator
 * reads to choose between update and creation.
 */
package com.ralvorio.data.balanceshield.repo

import com.ralvorio.data.balanceshield.datasource.BalanceShieldAlertsModel
import com.ralvorio.data.balanceshield.datasource.BalanceShieldAutoTransferModel
import kotlinx.coroutines.flow.Flow

interface BalanceShieldV4StatusRepository {
  suspend fun fetchAutoTransfer()
  suspend fun fetchAlerts()
  fun observeEnrollment(): Flow<BalanceShieldAlertsModel?>
  fun observeAutoTransfer(): Flow<BalanceShieldAutoTransferModel?>
  fun observeAlerts(): Flow<Boolean?>
  fun setAutoTransfer(autoTransfer: BalanceShieldAutoTransferModel)
  fun setAutoTransferEnabled(enrolled: Boolean?)
  fun setAlerts(alerts: BalanceShieldAlertsModel)
}
