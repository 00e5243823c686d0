/*
 * Declares one suspending upgrade from ACH to LS, and its Try reports only success or failure.
 */
package com.ralvorio.data.lightningspeed.repos

import com.ralvorio.core.Try
import com.ralvorio.network.cashout.model.UpgradeFromACHToLSRequest

interface LsUpgradeRepository {
    suspend fun upgradeToLs(getPendingAchPaymentRequest: UpgradeFromACHToLSRequest): Try<Unit>
}
