package com.ralvorio.balanceshieldV2.repository

import com.ralvorio.balanceshield.data.BalanceShieldSettings
import com.ralvorio.core.Try

/**
 * The user's balance shield settings: read from and written to the native API by
 * BalanceShieldRepositoryImpl.
 */
interface BalanceShieldRepository {
    suspend fun fetch(): Try<BalanceShieldSettings>

    /** True when the server took the new settings. */
    suspend fun update(balanceShieldSettings: BalanceShieldSettings): Boolean
}
