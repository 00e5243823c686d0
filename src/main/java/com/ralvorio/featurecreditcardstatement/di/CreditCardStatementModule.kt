/*
 * Binds the statement data source and repository: the data source gets its own coroutine scope,
 * the default dispatcher and the shared clock provider, and the repository combines it with home
 * and account data.
 */
package com.ralvorio.featurecreditcardstatement.di

import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.time.clockProvider
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.featurecreditcardstatement.data.CreditCardStatementDataSource
import com.ralvorio.featurecreditcardstatement.data.CreditCardStatementDataSourceImpl
import com.ralvorio.featurecreditcardstatement.data.CreditCardStatementRepository
import com.ralvorio.network.creditcardstatement.api.CreditCardStatementApi
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
internal object CreditCardStatementModule {


    /**
     * Each call creates a fresh scope; with SupervisorJob, one failed child coroutine does not
     * cancel its siblings, and the work runs on Dispatchers.Default.
     */
    @Provides
    fun provideCreditMonitoringCoroutineScope(): CoroutineScope {
        return CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    @Provides
    fun providesCreditCardStatementDataSource(
        creditCardStatementApi: CreditCardStatementApi,
        scope: CoroutineScope,
        @DefaultDispatcher dispatcher: CoroutineDispatcher
    ) : CreditCardStatementDataSource =
        CreditCardStatementDataSourceImpl(
            creditCardStatementApi = creditCardStatementApi,
            scope = scope,
            dispatcher = dispatcher,
            clockProvider = clockProvider
        )

    /**
     * HomeRepository and RalvorioAccountDataSource are not provided by these modules; they must come
     * from the dependency components.
     */
    @Provides
    fun providesCreditCardStatementRepository(
        creditCardStatementDataSource: CreditCardStatementDataSource,
        homeApiDataSource: HomeRepository,
        ralvorioAccountDataSource: RalvorioAccountDataSource
    ): CreditCardStatementRepository =
        CreditCardStatementRepository(
            creditCardStatementDataSource = creditCardStatementDataSource,
            homeApiDataSource = homeApiDataSource,
            ralvorioAccountDataSource = ralvorioAccountDataSource
        )
}
