/*
 * Builds the account-activity data layer. Both repositories wrap RalvorioAccountApi. The two
 * activity data sources take the activity repository, a shared coroutine scope, the default
 * dispatcher and a clock provider, in that order. Every binding except the clock provider is
 * scoped, so one component instance hands out a single repository, scope and data source of each
 * kind.
 */
package com.ralvorio.data.accountactivity.di

import com.ralvorio.configvars.accountactivity.AccountActivityConfigVar
import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.clockProvider
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse
import com.ralvorio.data.accountactivity.repos.AccountActivityRepository
import com.ralvorio.data.accountactivity.repos.AccountActivityRepositoryImpl
import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepository
import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepositoryImpl
import com.ralvorio.data.accountactivity.state.RecentActivityDataSource
import com.ralvorio.data.accountactivity.state.TransferOutActivityDataSource
import com.ralvorio.data.accountactivity.state.TransferOutActivityDataSourceImpl
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
object AccountActivityDataModule {
    @Provides
    @AccountActivityDataScope
    fun provideAccountActivityRepository(
        ralvorioAccountApi: RalvorioAccountApi,
        accountActivityConfigVar: AccountActivityConfigVar,
    ): AccountActivityRepository {
        return AccountActivityRepositoryImpl(ralvorioAccountApi, accountActivityConfigVar)
    }

    /**
     * SupervisorJob stops one failed child coroutine from cancelling the scope and its siblings.
     * Because this binding is scoped, both data sources launch into the same scope.
     */
    @Provides
    @AccountActivityDataScope
    fun provideAccountActivityCoroutineScope(): CoroutineScope {
        return CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    /**
     * This binding is unscoped, but it returns the shared top-level clockProvider rather than
     * creating a new object.
     */
    @Provides
    fun provideClockProvider(): ClockProvider {
        return clockProvider
    }

    @Provides
    @AccountActivityDataScope
    fun provideRecentActivityDataSource(
        scope: CoroutineScope,
        @DefaultDispatcher
        dispatcher: CoroutineDispatcher,
        repo: AccountActivityRepository,
        clockProvider: ClockProvider
    ): FlowDataSource<Void, DomainRalvorioAccountActivityStreamAndBalanceResponse> =
        RecentActivityDataSource(repo, scope, dispatcher, clockProvider)

    @Provides
    @AccountActivityDataScope
    fun providePendingTransferOutActivityDataSource(
        repo: AccountActivityRepository,
        scope: CoroutineScope,
        @DefaultDispatcher
        dispatcher: CoroutineDispatcher,
        clockProvider: ClockProvider
    ): TransferOutActivityDataSource =
        TransferOutActivityDataSourceImpl(repo, scope, dispatcher, clockProvider)

    /**
     * The JsonSerializer is not provided by this module, so it must come from a component this
     * graph depends on.
     */
    @Provides
    @AccountActivityDataScope
    fun providePaycheckRouterRepository(
        ralvorioAccountApi: RalvorioAccountApi,
        serializer: JsonSerializer,
    ): PaycheckRouterRepository =
        PaycheckRouterRepositoryImpl(ralvorioAccountApi, serializer)
}
