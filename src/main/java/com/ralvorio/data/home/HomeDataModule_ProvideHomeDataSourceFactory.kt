/*
 * Dagger factory that supplies HomeDataSource as a HomeApiDataSource. Every get() call pulls one
 * value from each provider, in constructor order, and builds a new instance.
 */
package com.ralvorio.data.home

import com.ralvorio.core.time.ClockProvider
import com.ralvorio.network.home.api.HomeApi
import com.ralvorio.platform.services.logger.LoggerManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class HomeDataModule_ProvideHomeDataSourceFactory(
    private val homeApiProvider: Provider<HomeApi>,
    private val scopeProvider: Provider<CoroutineScope>,
    private val dispatcherProvider: Provider<CoroutineDispatcher>,
    private val clockProvider: Provider<ClockProvider>,
    private val loggerManagerProvider: Provider<LoggerManager>,
) : Factory<HomeDataSource> {
  override fun get(): HomeDataSource {
    // If the provided value is null, checkNotNullFromProvides throws instead of returning it, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides<HomeDataSource>(
        HomeApiDataSource(
            homeApiProvider.get(),
            scopeProvider.get(),
            dispatcherProvider.get(),
            clockProvider.get(),
            loggerManagerProvider.get(),
        )
    )
  }
}
