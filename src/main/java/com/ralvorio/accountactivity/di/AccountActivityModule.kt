/*
 * Supplies the account activity component's bindings: trackers built on TrackingManager and
 * HomeStateSharedPrefs, the activity list use case assembled from repositories, a clock, a RUM
 * trace manager, an IO dispatcher and scope, and the NativeApi instance. Providers annotated
 * @AccountActivityScope return one cached instance per component, while the others build or fetch
 * a value on every injection.
 */
package com.ralvorio.accountactivity.di

import com.welmetor.v2.NativeApiHolder
import com.ralvorio.accountactivity.data.ActivityListUseCase
import com.ralvorio.accountactivity.data.ActivityListUseCaseImpl
import com.ralvorio.accountactivity.screens.empty.AccountActivityEmptyTracker
import com.ralvorio.accountactivity.screens.tracker.AccountTransactionsFilterTracker
import com.ralvorio.accountactivity.screens.tracker.ActivityDetailsTracker
import com.ralvorio.accountactivity.screens.tracker.ActivityListTracker
import com.ralvorio.accountactivity.usecase.IsLsUpgradeEligibleUseCase
import com.ralvorio.accountactivity.usecase.IsLsUpgradeEligibleUseCaseImpl
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.clockProvider
import com.ralvorio.data.accountactivity.repos.AccountActivityRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
internal class AccountActivityModule {

    /**
     * Hands out the top-level clockProvider value instead of building a clock here.
     */
    @Provides
    fun provideClockProvider(): ClockProvider = clockProvider

    @AccountActivityScope
    @Provides
    fun provideActivityListTracker(
            manager: TrackingManager,
            homeStateSharedPrefs: HomeStateSharedPrefs
    ): ActivityListTracker {
        return ActivityListTracker(manager, homeStateSharedPrefs)
    }

    @AccountActivityScope
    @Provides
    fun provideTransactionDetailsTracker(
            manager: TrackingManager,
            homeStateSharedPrefs: HomeStateSharedPrefs
    ): ActivityDetailsTracker {
        return ActivityDetailsTracker(manager, homeStateSharedPrefs)
    }

    @Provides
    fun provideContextRumTraceManager(
            factory: ContextRumTraceManager.Factory): ContextRumTraceManager {
        // Unscoped, so each injection asks the factory for a new manager under the same fixed
        // trace name.
        return factory.create("live_pay_rum")
    }

    @AccountActivityScope
    @Provides
    fun provideAccountTransactionsFilterTracker(
            manager: TrackingManager
    ): AccountTransactionsFilterTracker {
        return AccountTransactionsFilterTracker(manager)
    }

    @AccountActivityScope
    @Provides
    fun provideAccountActivityEmptyTracker(
            manager: TrackingManager
    ): AccountActivityEmptyTracker {
        return AccountActivityEmptyTracker(manager)
    }

    @Provides
    fun provideIsLsUpgradeEligibleUseCase(): IsLsUpgradeEligibleUseCase {
        // Unscoped and argument-free, so each injection point receives its own
        // IsLsUpgradeEligibleUseCaseImpl.
        return IsLsUpgradeEligibleUseCaseImpl()
    }

    @AccountActivityScope
    @Provides
    fun provideActivityListUseCase(
            accountActivityRepository: AccountActivityRepository,
            ralvorioAccountDataSource: RalvorioAccountDataSource,
            homeRepository: HomeRepository,
            isLsUpgradeEligibleUseCase: IsLsUpgradeEligibleUseCase,
            productRepository: ProductRepository
    ): ActivityListUseCase {
        // Scoped, so this use case and the eligibility check passed into it are shared by
        // everything injected from one component instance.
        return ActivityListUseCaseImpl(
                accountActivityRepository = accountActivityRepository,
                ralvorioAccountDataSource = ralvorioAccountDataSource,
                homeRepository = homeRepository,
                isLsUpgradeEligibleUseCase = isLsUpgradeEligibleUseCase,
                productRepository = productRepository
        )
    }

    @Provides
    fun provideHomeCoroutineScope(): CoroutineScope {
        // Calls provideCoroutineDispatcher directly instead of through Dagger, so the scope always
        // runs on Dispatchers.IO; being unscoped, each injection gets a fresh scope with its own
        // Job.
        return CoroutineScope(provideCoroutineDispatcher())
    }

    @Provides
    fun provideCoroutineDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    @Provides
    fun provideNativeApi(): NativeApi =
            NativeApiHolder.nativeApi ?: throw IllegalStateException("NativeApi not initialized.")
}
