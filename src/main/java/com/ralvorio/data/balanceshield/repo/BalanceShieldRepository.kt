package com.ralvorio.data.balanceshield.repo

import com.ralvorio.core.Try
import com.ralvorio.data.balanceshield.model.BalanceShieldSettings

/**
 * The user's balance shield settings: fetch reads them, update saves them and tells whether the
 * server took them.
 */
interface BalanceShieldRepository {
    suspend fun fetch(): Try<BalanceShieldSettings>

    suspend fun update(balanceShieldSettings: BalanceShieldSettings): Boolean
}
