/*
 * Publishes loadable BalanceShield settings as a flow that can be refreshed on demand.
 */
package com.ralvorio.balanceshield.data

import com.ralvorio.core.Loadable
import kotlinx.coroutines.flow.Flow

interface BalanceShieldDataSource {
    val details: Flow<Loadable<BalanceShieldSettings>>
    suspend fun refresh()
}
