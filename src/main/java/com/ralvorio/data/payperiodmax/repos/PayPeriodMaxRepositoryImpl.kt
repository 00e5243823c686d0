/*
 * Implements the repository by writing each setter straight into one shared in-memory data source
 * and reading it back on demand. Values persist only as long as that data source instance does.
 * Until a setter runs, reads return HOME_SCREEN and DEFAULT.
 */
package com.ralvorio.data.payperiodmax.repos

import com.ralvorio.data.payperiodmax.model.PayPeriodMaxContext
import com.ralvorio.data.payperiodmax.model.PayPeriodMaxContextInMemoryDataSource
import com.ralvorio.data.payperiodmax.model.PayPeriodMaxEntryPoint
import com.ralvorio.data.payperiodmax.model.PayPeriodMaxLaunchMode

class PayPeriodMaxRepositoryImpl(
    private val inMemoryDataSource: PayPeriodMaxContextInMemoryDataSource
): PayPeriodMaxRepository {

    override fun setEntryPoint(entryPoint: PayPeriodMaxEntryPoint) {
        inMemoryDataSource.entryPoint = entryPoint
    }

    override fun setLaunchMode(launchMode: PayPeriodMaxLaunchMode) {
        inMemoryDataSource.launchMode = launchMode
    }

    /**
     * Builds a new context on each call, so a later setter call does not alter a context that was
     * already returned.
     */
    override fun getContext(): PayPeriodMaxContext {
        return PayPeriodMaxContext(
            entryPoint = inMemoryDataSource.entryPoint,
            launchMode = inMemoryDataSource.launchMode
        )
    }
}
