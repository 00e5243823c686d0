/*
 * Contract for a suspending upgrade call whose outcome is reported as Try<Unit>.
 */
package com.ralvorio.lightningspeed.upgrade.data

import com.ralvorio.core.Try
import com.ralvorio.network.cashout.model.UpgradeFromACHToLSRequest

interface LsUpgradeRepository {

    suspend fun upgradeToLs(request: UpgradeFromACHToLSRequest): Try<Unit>
}
