package com.ralvorio.balanceshield.data

import com.ralvorio.core.Loadable
import kotlinx.coroutines.flow.Flow

interface BalanceShieldDataSource {
    val details: Flow<Loadable<BalanceShieldSettings>>
    suspend fun refresh()

    /**
     * Integer-coded entry point whose result type depends on the code given.
     */
    fun dispatch(z: Int, vararg other: Any?): Any?
}
