/*
 * Supplies the coroutine scope and the cached bank-selection data source for the bank-connection
 * graph. Both are scoped, so one component instance creates each only once, and the scope provided
 * here is the one injected into the data source below.
 */
package com.ralvorio.data.bankconnection.di

import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.defaultClock
import com.ralvorio.data.bankconnection.datasource.PlaidBankSelectionCachedDataSource
import com.ralvorio.network.bankexternal.api.BankExternalApi
import com.ralvorio.network.bankexternal.model.BankSelection
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
object BankConnectionCachedDataSourceDataModule {
    /**
     * SupervisorJob keeps a failing child coroutine from cancelling the scope and its other
     * children.
     */
    @Provides
    @BankConnectionDataScope
    fun provideEarningsDataCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Provides
    @BankConnectionDataScope
    fun providesPlaidBankSelectionCachedDataSource(
        bankExternalApi: BankExternalApi,
        @DefaultDispatcher dispatcher: CoroutineDispatcher,
        coroutineScope: CoroutineScope
    ): CachedFlowDataSource<Void?, BankSelection> {
        return PlaidBankSelectionCachedDataSource(bankExternalApi, coroutineScope, dispatcher, defaultClock)
    }
}
